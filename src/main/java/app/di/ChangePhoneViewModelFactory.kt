/*
 * Creates ChangePhoneViewModel objects for Koin; invoke takes only the Application from the
 * resolving scope and builds a fresh view model on every call, since the definition is a factory.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.change_phone.ChangePhoneViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ChangePhoneViewModelFactory :
    Function2<Scope, DefinitionParameters, ChangePhoneViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): ChangePhoneViewModel {
        val application: Application = scope.get()
        return ChangePhoneViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = ChangePhoneViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, created on first access.
         */
        val instance: ChangePhoneViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
