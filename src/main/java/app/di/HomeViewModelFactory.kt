/*
 * Creates a HomeViewModel for Koin: invoke resolves the Application from the scope and passes it
 * to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomeViewModelFactory :
    Function2<Scope, DefinitionParameters, HomeViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): HomeViewModel {
        val application: Application = scope.get()
        return HomeViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = HomeViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: HomeViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
