/*
 * Creates a RecordViewModel for Koin: invoke resolves the Application from the scope and passes it
 * to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.record.RecordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RecordViewModelFactory :
    Function2<Scope, DefinitionParameters, RecordViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): RecordViewModel {
        val application: Application = scope.get()
        return RecordViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = RecordViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: RecordViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
