/*
 * Builds the Koin modules; @JvmField exposes each as a static field to Java.
 */
package app.di

import org.koin.dsl.module

object AppModules {
    @JvmField
    val viewModelModule = module(moduleDeclaration = ViewModelModuleInit.instance)
    @JvmField
    val emptyModule = module(moduleDeclaration = EmptyModuleInit.instance)
}
