/*
 * Creates TransErroViewModel for Koin: invoke looks up the Application in the scope it is given
 * and returns a new view model, ignoring parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.transmission.TransErroViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class TransErroViewModelFactory :
    Function2<Scope, DefinitionParameters, TransErroViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): TransErroViewModel {
        val application: Application = scope.get()
        return TransErroViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = TransErroViewModelFactory()
    }

    companion object {
        /**
         * The same instance is registered in the view model module.
         */
        val instance: TransErroViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
