/*
 * Supplies TransSuccessViewModel to Koin; each invoke resolves the Application from the scope and
 * constructs a fresh view model around it.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.transmission.TransSuccessViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class TransSuccessViewModelFactory :
    Function2<Scope, DefinitionParameters, TransSuccessViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): TransSuccessViewModel {
        // Resolution fails here if the scope has no Application definition.
        val application: Application = scope.get()
        return TransSuccessViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = TransSuccessViewModelFactory()
    }

    companion object {
        val instance: TransSuccessViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
