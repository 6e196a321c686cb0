/*
 * Supplies Koin with ApkManagerViewModel instances: a factory definition calls invoke, which
 * resolves the Application from the scope and ignores any parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.transmission.ApkManagerViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ApkManagerViewModelFactory :
    Function2<Scope, DefinitionParameters, ApkManagerViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): ApkManagerViewModel {
        val application: Application = scope.get()
        return ApkManagerViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = ApkManagerViewModelFactory()
    }

    companion object {
        /**
         * Synchronized lazy, so every caller gets the single HOLDER instance.
         */
        val instance: ApkManagerViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
