/*
 * Root Dagger component for the whole app, built once in App with the context and Cicerone bound
 * as instances; it injects the application, the Firebase messaging service, Converters and
 * DrugCard, and exposes Gson directly.
 */
package ru.syvivex.app.di

import android.content.Context

import com.google.gson.Gson

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

import ru.syvivex.app.App
import ru.syvivex.app.firebase.MyFirebaseMessagingService
import ru.syvivex.app.model.Converters
import ru.syvivex.app.presentation.drug.card.DrugCard
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

@Singleton
@Component(
    modules = [AndroidInjectionModule::class,
        ActivityModule::class,
        FragmentModule::class,
        AppModule::class,
        ViewModelModule::class]
)
interface AppComponent : AndroidInjector<App> {
    fun inject(myFirebaseMessagingService: MyFirebaseMessagingService)
    fun inject(converters: Converters)
    val gson: Gson
    fun inject(drugCard: DrugCard)

    /**
     * Factory parameters become bindings, so Context and Cicerone<Router> can be injected anywhere
     * in the graph without a provider method.
     */
    @Component.Factory
    interface Builder {
        public fun create(
            @BindsInstance context: Context,
            @BindsInstance cicerone: Cicerone<Router>
        ): AppComponent
    }

}
