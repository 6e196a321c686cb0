/*
 * Creates a MainViewModel for Koin: invoke resolves the Application from the scope and passes it
 * to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MainViewModelFactory :
    Function2<Scope, DefinitionParameters, MainViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): MainViewModel {
        val application: Application = scope.get()
        return MainViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = MainViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: MainViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
