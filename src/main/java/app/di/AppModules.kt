package app.di

import dsl.ApiConfig

/**
 * Both modules are built eagerly when this object is first loaded, each from its shared singleton
 * initializer.
 */
object AppModules {
    @JvmField
    val viewModelModule = ApiConfig.module(ViewModelModuleInit.instance)
    @JvmField
    val emptyModule = ApiConfig.module(EmptyModuleInit.instance)
}
