/*
 * Creates RecordDetailViewModel for Koin from two inputs: the Application resolved from the scope
 * and a Bundle taken from the injection parameters, so the view model gets per-request arguments.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.calviria.removal.module.record.list.RecordDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * One of the two factories here that read injection parameters; callers must pass a Bundle.
 */
class RecordDetailViewModelFactory :
    Function2<Scope, DefinitionParameters, RecordDetailViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): RecordDetailViewModel {
        val application: Application = scope.get()
        // The Bundle comes from the parameters, not the scope; resolving without one fails inside
        // Koin.
        return RecordDetailViewModel(application, param.get<Bundle>())
    }

    private object HOLDER {
        val INSTANCE = RecordDetailViewModelFactory()
    }

    companion object {
        val instance: RecordDetailViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
