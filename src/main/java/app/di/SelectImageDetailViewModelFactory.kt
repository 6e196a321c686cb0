/*
 * Koin factory function for SelectImageDetailViewModel: called on each resolution, it pulls the
 * Application out of the scope and constructs the view model with it alone.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.choose_file.SelectImageDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SelectImageDetailViewModelFactory :
    Function2<Scope, DefinitionParameters, SelectImageDetailViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): SelectImageDetailViewModel {
        val application: Application = scope.get()
        return SelectImageDetailViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = SelectImageDetailViewModelFactory()
    }

    companion object {
        /**
         * Synchronized lazy: the HOLDER instance is the only one handed out.
         */
        val instance: SelectImageDetailViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
