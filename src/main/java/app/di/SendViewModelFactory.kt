/*
 * Definition function that Koin calls to create SendViewModel, using the Application found in the
 * resolving scope as its only constructor argument.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.transmission.SendViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SendViewModelFactory :
    Function2<Scope, DefinitionParameters, SendViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): SendViewModel {
        val application: Application = scope.get()
        return SendViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = SendViewModelFactory()
    }

    companion object {
        /**
         * Shared factory object, created on first access.
         */
        val instance: SendViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
