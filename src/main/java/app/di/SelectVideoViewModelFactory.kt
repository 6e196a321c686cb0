/*
 * Builds SelectVideoViewModel when Koin resolves it; the scope must provide an Application, and
 * the injection parameters play no part.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.choose_file.SelectVideoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SelectVideoViewModelFactory :
    Function2<Scope, DefinitionParameters, SelectVideoViewModel> {


    /**
     * Called by Koin for each request, since the definition is registered as a factory rather than
     * a single.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters): SelectVideoViewModel {
        val application: Application = scope.get()
        return SelectVideoViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = SelectVideoViewModelFactory()
    }

    companion object {
        val instance: SelectVideoViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
