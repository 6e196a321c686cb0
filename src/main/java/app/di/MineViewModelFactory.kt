/*
 * Creates a MineViewModel for Koin: invoke resolves the Application from the scope and passes it
 * to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MineViewModelFactory :
    Function2<Scope, DefinitionParameters, MineViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): MineViewModel {
        val application: Application = scope.get()
        return MineViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = MineViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: MineViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
