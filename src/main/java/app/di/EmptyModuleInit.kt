package app.di

import org.koin.core.module.Module

/**
 * Module initializer that registers no definitions.
 */
class EmptyModuleInit : Function1<Module, Unit> {


    // Declares nothing, so the built module stays empty.
    override fun invoke(module: Module) {

    }

    private object HOLDER {
        val INSTANCE = EmptyModuleInit()
    }

    companion object {
        /**
         * Lazy delegate over the holder keeps a single shared initializer.
         */
        val instance: EmptyModuleInit by lazy { HOLDER.INSTANCE }

    }
}
