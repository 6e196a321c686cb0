package app.di

import beans.ProviderDefinition
import com.calviria.removal.module.change_phone.ChangePhoneViewModel
import com.calviria.removal.module.change_phone.SearchNewDeviceModel
import com.calviria.removal.module.change_phone.SearchOldDeviceModel
import com.calviria.removal.module.choose_file.ChooseFileViewModel
import com.calviria.removal.module.choose_file.EmptyFileViewModel
import com.calviria.removal.module.choose_file.SelectImageDetailViewModel
import com.calviria.removal.module.choose_file.SelectImageViewModel
import com.calviria.removal.module.choose_file.SelectVideoViewModel
import com.calviria.removal.module.choose_file.SendAndReceivViewModel
import com.calviria.removal.module.home.HomeViewModel
import com.calviria.removal.module.main.MainViewModel
import com.calviria.removal.module.mine.MineViewModel
import com.calviria.removal.module.qr_code.QrCodeViewModel
import com.calviria.removal.module.record.RecordViewModel
import com.calviria.removal.module.record.list.RecordDetailViewModel
import com.calviria.removal.module.record.list.RecordListViewModel
import com.calviria.removal.module.transmission.ApkManagerViewModel
import com.calviria.removal.module.transmission.ReceiveViewModel
import com.calviria.removal.module.transmission.SendViewModel
import com.calviria.removal.module.transmission.TransErroViewModel
import com.calviria.removal.module.transmission.TransSuccessViewModel
import com.calviria.removal.module.vip.VipViewModel
import modules.DependencyModule
import modules.ModuleDefinitions
import org.koin.core.definition.Kind
import viewmodel.ViewModelDefinitions

/**
 * Initializer that adds one factory definition per view model to the given module.
 */
class ViewModelModuleInit : Function1<DependencyModule, Unit> {
    // Registers every view model as a factory definition flagged as a view model.
    override fun invoke(module: DependencyModule) {
        // Receiver scope gives access to the module's scopeQualifier, definitions and makeOptions.
        module.run {
            // Each block builds a Factory definition with no secondary types, adds it to the
            // module, then marks it as a view model; without the mark it is registered as a plain
            // factory.
            ProviderDefinition(
                scopeQualifier,
                RecordDetailViewModel::class,
                RecordDetailViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Same pattern as above; Factory kind means a new instance on every resolution.
            ProviderDefinition(
                scopeQualifier,
                RecordListViewModel::class,
                RecordListViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Same Factory registration pattern, scoped by the module's scopeQualifier.
            ProviderDefinition(
                scopeQualifier,
                RecordViewModel::class,
                RecordViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registration order only sets insertion order; each type is keyed separately.
            ProviderDefinition(
                scopeQualifier,
                HomeViewModel::class,
                HomeViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Options are built with false, the same flag every definition here passes.
            ProviderDefinition(
                scopeQualifier,
                MainViewModel::class,
                MainViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others, with the Application-only factory.
            ProviderDefinition(
                scopeQualifier,
                MineViewModel::class,
                MineViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory is referenced but not among the shown files.
            ProviderDefinition(
                scopeQualifier,
                QrCodeViewModel::class,
                QrCodeViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory is referenced but not among the shown files.
            ProviderDefinition(
                scopeQualifier,
                ChooseFileViewModel::class,
                ChooseFileViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory is referenced but not among the shown files.
            ProviderDefinition(
                scopeQualifier,
                SelectImageViewModel::class,
                SelectImageViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                SelectImageDetailViewModel::class,
                SelectImageDetailViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }


            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                SelectVideoViewModel::class,
                SelectVideoViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                EmptyFileViewModel::class,
                EmptyFileViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Class name lacks "ViewModel" while its factory name has it; the pairing is by the
            // class literal, not by name.
            ProviderDefinition(
                scopeQualifier,
                SearchNewDeviceModel::class,
                SearchNewDeviceViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Same name mismatch as the previous entry; keep class and factory paired when
            // renaming.
            ProviderDefinition(
                scopeQualifier,
                SearchOldDeviceModel::class,
                SearchOldDeviceViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                ApkManagerViewModel::class,
                ApkManagerViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                ReceiveViewModel::class,
                ReceiveViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                SendViewModel::class,
                SendViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                TransErroViewModel::class,
                TransErroViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                TransSuccessViewModel::class,
                TransSuccessViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                VipViewModel::class,
                VipViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered like the others; its factory reads only the Application from the scope.
            ProviderDefinition(
                scopeQualifier,
                ChangePhoneViewModel::class,
                ChangePhoneViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

            // Registered last; adding a second definition for the same class here would duplicate
            // its key.
            ProviderDefinition(
                scopeQualifier,
                SendAndReceivViewModel::class,
                SendAndReceivViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { ModuleDefinitions.addDefinition(this.definitions, it) }
                .run { ViewModelDefinitions.markAsViewModel(this) }

        }
    }

    private object HOLDER {
        val INSTANCE = ViewModelModuleInit()
    }

    companion object {
        val instance: ViewModelModuleInit by lazy { HOLDER.INSTANCE }

    }
}
