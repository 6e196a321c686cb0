/*
 * Creates a QrCodeViewModel for Koin: invoke resolves the Application from the scope and passes it
 * to the constructor, ignoring the definition parameters.
 */
package app.di

import android.app.Application
import com.calviria.removal.module.qr_code.QrCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class QrCodeViewModelFactory :
    Function2<Scope, DefinitionParameters, QrCodeViewModel> {


    override fun invoke(scope: Scope, param: DefinitionParameters): QrCodeViewModel {
        val application: Application = scope.get()
        return QrCodeViewModel(application)
    }

    private object HOLDER {
        val INSTANCE = QrCodeViewModelFactory()
    }

    companion object {
        /**
         * One shared factory, built when HOLDER is first read; the lazy delegate makes that first
         * read synchronized.
         */
        val instance: QrCodeViewModelFactory by lazy { HOLDER.INSTANCE }
    }
}
