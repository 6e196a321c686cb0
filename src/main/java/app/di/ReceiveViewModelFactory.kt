/*
 * Koin definition function for ReceiveViewModel: the module registers the shared instance, and
 * each resolution runs invoke to pair the scope's Application with a new view model.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.transmission.ReceiveViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ReceiveViewModelFactory :
    Function2<Scope, DefinitionParameters, ReceiveViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): ReceiveViewModel {
        val application: Application = scope.get()
        return ReceiveViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = ReceiveViewModelFactory()
    }

    companion object {
        /**
         * Created once, on first read.
         */
        val instance: ReceiveViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
