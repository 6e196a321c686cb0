/*
 * Builds SearchNewDeviceModel for Koin, registered in the view model module; invoke reads the
 * Application from the scope and ignores parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.change_phone.SearchNewDeviceModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SearchNewDeviceViewModelFactory :
    Function2<Scope, DefinitionParameters, SearchNewDeviceModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): SearchNewDeviceModel {
        val application: Application = scope.get()
        return SearchNewDeviceModel(application)
    }

    private object HOLDER {
        val INSTANCE = SearchNewDeviceViewModelFactory()
    }

    companion object {
        /**
         * Every reference returns the same factory object.
         */
        val instance: SearchNewDeviceViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
