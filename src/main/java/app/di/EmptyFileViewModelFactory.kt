/*
 * Produces EmptyFileViewModel for Koin's view model module; invoke resolves the Application from
 * the given scope, so that scope must be able to supply one.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.choose_file.EmptyFileViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class EmptyFileViewModelFactory :
    Function2<Scope, DefinitionParameters, EmptyFileViewModel> {


    /**
     * The parameters are unused; anything passed at injection is dropped.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters): EmptyFileViewModel {
        val application: Application = scope.get()
        return EmptyFileViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = EmptyFileViewModelFactory()
    }

    companion object {
        val instance: EmptyFileViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
