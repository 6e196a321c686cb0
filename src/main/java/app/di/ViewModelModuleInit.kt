// rootScope and definitions are Koin's @PublishedApi internals, there for its inline viewModel { }
// DSL, which each block below spells out.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import org.koin.core.definition.BeanDefinition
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
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.definition.Kind

/**
 * Declaration function passed to Koin's module builder: invoke fills the given module with 22 view
 * model factory definitions by constructing BeanDefinition objects directly instead of going
 * through the inline viewModel DSL. Each definition pairs a class with its factory's shared
 * instance under the root scope, with no qualifier and no secondary types. Each one is added to
 * the module's definition set before being flagged as a view model; the flag is set on the same
 * object the set holds, so it still takes effect.
 */
class ViewModelModuleInit : Function1<Module, Unit> {
    // Registers every view model as a factory definition flagged as a view model.
    override fun invoke(module: Module) {
        // Receiver scope gives access to the module's rootScope, definitions and makeOptions.
        module.run {
            // Arguments in order: root scope qualifier, primary type, null qualifier, the
            // factory's shared instance, Kind.Factory, no secondary types, and options built with
            // override false. RecordDetailViewModel is the one entry whose factory needs a Bundle
            // parameter at resolution.
            BeanDefinition(
                rootScope,
                RecordDetailViewModel::class,
                null,
                RecordDetailViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // also hands the definition to addDefinition and returns it unchanged, so run then
            // flags that same registered object.
            BeanDefinition(
                rootScope,
                RecordListViewModel::class,
                null,
                RecordListViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // setIsViewModel sets the view model flag on RecordViewModel's definition, the same
            // flag the viewModel DSL would set.
            BeanDefinition(
                rootScope,
                RecordViewModel::class,
                null,
                RecordViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // A null qualifier means HomeViewModel is looked up by class alone; a second
            // unqualified block for it would clash with this one.
            BeanDefinition(
                rootScope,
                HomeViewModel::class,
                null,
                HomeViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // Empty secondary types: MainViewModel resolves only under its own class, not under a
            // supertype or interface.
            BeanDefinition(
                rootScope,
                MainViewModel::class,
                null,
                MainViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // makeOptions is a Module member, reachable here through the run receiver; false keeps
            // override off for MineViewModel.
            BeanDefinition(
                rootScope,
                MineViewModel::class,
                null,
                MineViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // Kind.Factory: Koin builds a new QrCodeViewModel on every resolution instead of
            // caching one as a single would.
            BeanDefinition(
                rootScope,
                QrCodeViewModel::class,
                null,
                QrCodeViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // ChooseFileViewModel joins the set through the same add-then-flag chain; block order
            // has no effect, since lookup goes by type.
            BeanDefinition(
                rootScope,
                ChooseFileViewModel::class,
                null,
                ChooseFileViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // SelectImageViewModel and SelectImageDetailViewModel below are separate keys, each
            // with its own factory object.
            BeanDefinition(
                rootScope,
                SelectImageViewModel::class,
                null,
                SelectImageViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // SelectImageDetailViewModel's factory reads only the Application, so nothing need be
            // passed when resolving it.
            BeanDefinition(
                rootScope,
                SelectImageDetailViewModel::class,
                null,
                SelectImageDetailViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }


            // SelectVideoViewModel is built from the Application alone by its factory's invoke.
            BeanDefinition(
                rootScope,
                SelectVideoViewModel::class,
                null,
                SelectVideoViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // EmptyFileViewModel, registered under the root scope qualifier like every other entry
            // in this module.
            BeanDefinition(
                rootScope,
                EmptyFileViewModel::class,
                null,
                EmptyFileViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // Registered under the class SearchNewDeviceModel, which is what callers must request;
            // the factory's name differs from the class name.
            BeanDefinition(
                rootScope,
                SearchNewDeviceModel::class,
                null,
                SearchNewDeviceViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // Same pattern for SearchOldDeviceModel, paired with SearchOldDeviceViewModelFactory's
            // shared instance.
            BeanDefinition(
                rootScope,
                SearchOldDeviceModel::class,
                null,
                SearchOldDeviceViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // The factory passed for ApkManagerViewModel is the lazily created shared one, so
            // building the module again makes no new factory object.
            BeanDefinition(
                rootScope,
                ApkManagerViewModel::class,
                null,
                ApkManagerViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // ReceiveViewModel and the two below share a package but are independent definitions.
            BeanDefinition(
                rootScope,
                ReceiveViewModel::class,
                null,
                ReceiveViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // SendViewModel's factory needs only the Application, which the root scope must
            // already hold when this is resolved.
            BeanDefinition(
                rootScope,
                SendViewModel::class,
                null,
                SendViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // TransErroViewModel is registered by its exact class; the key comes from the class
            // reference, not from the factory.
            BeanDefinition(
                rootScope,
                TransErroViewModel::class,
                null,
                TransErroViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // TransSuccessViewModel uses the same argument list; only the primary type and factory
            // change from block to block.
            BeanDefinition(
                rootScope,
                TransSuccessViewModel::class,
                null,
                TransSuccessViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // VipViewModel, built per request by VipViewModelFactory.instance, which ignores any
            // parameters given.
            BeanDefinition(
                rootScope,
                VipViewModel::class,
                null,
                VipViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // ChangePhoneViewModel gets a fresh object per resolution as well, because
            // Kind.Factory applies to every block here.
            BeanDefinition(
                rootScope,
                ChangePhoneViewModel::class,
                null,
                ChangePhoneViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

            // Last definition, for SendAndReceivViewModel; after it, this function has added 22
            // view model definitions.
            BeanDefinition(
                rootScope,
                SendAndReceivViewModel::class,
                null,
                SendAndReceivViewModelFactory.instance,
                Kind.Factory,
                emptyList(),
                makeOptions(false),
            )
                .also { this.definitions.addDefinition(it) }
                .run { setIsViewModel() }

        }
    }

    /**
     * Holds the one ViewModelModuleInit built by this code, which AppModules passes to module().
     */
    private object HOLDER {
        val INSTANCE = ViewModelModuleInit()
    }

    companion object {
        /**
         * Default synchronized lazy: the first read initialises HOLDER and later reads return the
         * same object.
         */
        val instance: ViewModelModuleInit by lazy { HOLDER.INSTANCE }

    }
}
