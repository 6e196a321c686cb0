/*
 * Supplies SearchOldDeviceModel to Koin: invoke fetches the Application from the resolving scope
 * and passes it to the constructor, creating a new model per resolution.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.change_phone.SearchOldDeviceModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SearchOldDeviceViewModelFactory :
    Function2<Scope, DefinitionParameters, SearchOldDeviceModel> {


    /**
     * The DefinitionParameters argument is never read.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters): SearchOldDeviceModel {
        val application: Application = scope.get()
        return SearchOldDeviceModel(application)
    }

    private object HOLDER {
        val INSTANCE = SearchOldDeviceViewModelFactory()
    }

    companion object {
        val instance: SearchOldDeviceViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
