/*
 * Creates a RecordListViewModel for Koin from two sources: the Application comes from the scope,
 * the Bundle from the definition parameters.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.calviria.removal.module.record.list.RecordListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Like RecordDetailViewModelFactory, reads the Bundle from the injection parameters; callers must
 * pass one.
 */
class RecordListViewModelFactory :
    Function2<Scope, DefinitionParameters, RecordListViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): RecordListViewModel {
        val application: Application = scope.get()
        // Unlike the other factories here, this one reads the parameters: the Bundle is taken from
        // them at each creation, while the Application is resolved from the scope.
        return RecordListViewModel(application, param.get<Bundle>())
    }

    private object HOLDER {
        val INSTANCE = RecordListViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: RecordListViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
