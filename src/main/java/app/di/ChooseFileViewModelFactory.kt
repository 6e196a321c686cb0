/*
 * Creates a ChooseFileViewModel for Koin: invoke resolves the Application from the scope and
 * passes it to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.choose_file.ChooseFileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ChooseFileViewModelFactory :
    Function2<Scope, DefinitionParameters, ChooseFileViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): ChooseFileViewModel {
        val application: Application = scope.get()
        return ChooseFileViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = ChooseFileViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: ChooseFileViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
