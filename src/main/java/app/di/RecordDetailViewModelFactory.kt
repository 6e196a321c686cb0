package app.di

import android.app.Application
import android.os.Bundle
import com.calviria.removal.module.record.list.RecordDetailViewModel
import org.koin.core.scope.Scope
import parameters.InjectionParameters

/**
 * The only factory here that reads injection parameters; callers must pass a Bundle.
 */
class RecordDetailViewModelFactory :
    Function2<Scope, InjectionParameters, RecordDetailViewModel> {


    override fun invoke(scope: Scope, param: InjectionParameters): RecordDetailViewModel {
        val application: Application = scope.c(null, Application::class, null)
        // The Bundle is taken from the injection parameters by type, so requesting without one
        // fails.
        return RecordDetailViewModel(application, param.get(Bundle::class))
    }

    private object HOLDER {
        val INSTANCE = RecordDetailViewModelFactory()
    }

    companion object {
        val instance: RecordDetailViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
