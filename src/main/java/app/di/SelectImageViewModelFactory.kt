/*
 * Creates a SelectImageViewModel for Koin: invoke resolves the Application from the scope and
 * passes it to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.choose_file.SelectImageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectImageViewModelFactory :
    Function2<Scope, DefinitionParameters, SelectImageViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): SelectImageViewModel {
        val application: Application = scope.get()
        return SelectImageViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = SelectImageViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: SelectImageViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
