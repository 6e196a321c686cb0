/*
 * Creates a SendAndReceivViewModel for Koin: invoke resolves the Application from the scope and
 * passes it to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.choose_file.SendAndReceivViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SendAndReceivViewModelFactory :
    Function2<Scope, DefinitionParameters, SendAndReceivViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): SendAndReceivViewModel {
        val application: Application = scope.get()
        return SendAndReceivViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = SendAndReceivViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: SendAndReceivViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
