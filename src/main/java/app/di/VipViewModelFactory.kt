/*
 * Creates VipViewModel for Koin by resolving the Application from the scope; parameters are
 * ignored.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.vip.VipViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class VipViewModelFactory :
    Function2<Scope, DefinitionParameters, VipViewModel> {


    /**
     * Runs on every VipViewModel resolution, as the definition kind is Factory.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters): VipViewModel {
        val application: Application = scope.get()
        return VipViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = VipViewModelFactory()
    }

    companion object {
        val instance: VipViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
