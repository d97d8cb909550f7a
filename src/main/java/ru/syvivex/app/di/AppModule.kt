/*
 * Supplies the application-wide Dagger graph: JSON parsing, the HTTP stack, a Retrofit proxy for
 * each backend API interface, two Room databases, the repositories and Android helpers. Requests
 * flow from the API proxies through Retrofit's Gson converter and RxJava2 adapter into an
 * OkHttpClient that adds the bearer token and, on a 401, refreshes it through UserRepository.
 * UserRepository itself needs UserApi, which needs that client, so the client reaches it only
 * through Lazy. The file-backed database is cached in a field of the module instance, while the
 * in-memory one and the repositories are Singleton-scoped.
 */
package ru.syvivex.app.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager

import androidx.paging.PagedList
import androidx.room.Room

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executor

import javax.inject.Named

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.syvivex.app.Event
import ru.syvivex.app.EventBus
import ru.syvivex.app.di.schedulers.AppSchedulerProvider
import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.actual.ActualApi
import ru.syvivex.app.model.article.ArticleApi
import ru.syvivex.app.model.bonuscard.BonusCardApi
import ru.syvivex.app.model.cart.CartApi
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.catalog.CatalogApi
import ru.syvivex.app.model.catalog.CatalogRepository
import ru.syvivex.app.model.city.CityApi
import ru.syvivex.app.model.common.ServerErrors
import ru.syvivex.app.model.deserialize.DetailDescriptionDeserializer
import ru.syvivex.app.model.deserialize.ServerErrorsDeserializer
import ru.syvivex.app.model.drug.DescriptionHolder
import ru.syvivex.app.model.drug.DrugApi
import ru.syvivex.app.model.drug.DrugRepository
import ru.syvivex.app.model.drugstore.DrugStoreApi
import ru.syvivex.app.model.drugstore.DrugstoreRepository
import ru.syvivex.app.model.favorite.FavoriteApi
import ru.syvivex.app.model.favorite.FavoriteRepository
import ru.syvivex.app.model.feedback.FeedbackApi
import ru.syvivex.app.model.filters.FilterApi
import ru.syvivex.app.model.filters.FiltersSettings
import ru.syvivex.app.model.hits.HitsApi
import ru.syvivex.app.model.order.OrderApi
import ru.syvivex.app.model.promotion.PromotionApi
import ru.syvivex.app.model.sales.SalesApi
import ru.syvivex.app.model.search.SearchApi
import ru.syvivex.app.model.user.UserApi
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.model.user.settings.SettingsHolder
import ru.syvivex.app.model.user.settings.SharedPreferencesSettingsHolder
import ru.syvivex.app.model.user.settings.UserSettings
import ru.syvivex.app.presentation.common.Dagger
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

import javax.inject.Singleton

@Module
class AppModule {

    companion object {
        /**
         * The backend address. The system property of the same name replaces it, e.g. in tests.
         */
        const val BASE_URL = "http://127.0.0.1:8080/"
        const val BASE_URL_PROPERTY = "ru.syvivex.app.baseUrl"

        private const val DATABASE_NAME = "app_database"
        /**
         * Page size for PagedList; with no initial load size set, the paging library asks for
         * three pages first, 60 items.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * DaggerAppComponent asks for the database on every injection, so it is built once here.
     */
    private var appDatabase: AppDatabase? = null

    /**
     * Gson used by Retrofit's converter; the two adapters take over parsing of ServerErrors and
     * DescriptionHolder values in responses.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(ServerErrors::class.java, ServerErrorsDeserializer())
        .registerTypeAdapter(DescriptionHolder::class.java, DetailDescriptionDeserializer())
        .create()

    /**
     * Sends the stored token. On a 401 the token is refreshed once and the request repeated; when
     * that fails, Event.AUTHORIZATION tells the screen on top to sign the user out.
     */
    @Provides
    fun provideOkhttpClient(userRepository: Lazy<UserRepository>): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            val token = userRepository.get().authToken
            val request = chain.request()
            // Without a stored token the request goes out unchanged; header() replaces any
            // Authorization value the call already set.
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        })
        .authenticator(Authenticator { _, response ->
            // A refused refresh, or a refused repeat with the new token, is not repeated again.
            if (response.request().url().encodedPath().endsWith("/auth/refresh-token")) return@Authenticator null
            // priorResponse is null when this 401 answers the original request rather than a
            // redirect or an earlier retry, so a request that already carries a refreshed token is
            // not retried. The refresh runs synchronously on the OkHttp thread and counts as done
            // when blockingGet() returns null. The retry is rebuilt here with the new token
            // because follow-ups made by the authenticator do not pass through the application
            // interceptor again.
            if (response.priorResponse() == null && userRepository.get().refreshToken().blockingGet() == null) {
                response.request().newBuilder().header("Authorization", "Bearer ${userRepository.get().authToken}").build()
            } else {
                // Reached when the refresh fails or the request arrives after a redirect or retry;
                // returning null hands the 401 response back to the caller.
                EventBus.publishSubject.onNext(Event.AUTHORIZATION)
                null
            }
        })
        .build()

    /**
     * The base URL comes from the system property when set; Retrofit rejects a base URL whose path
     * does not end in '/'.
     */
    @Provides
    fun provideRetrofit(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each provider asks Retrofit for a proxy of the interface; calls on the proxy become HTTP
     * requests against the base URL, with bodies parsed by the Gson converter and results wrapped
     * by the RxJava2 adapter.
     */
    @Provides
    fun provideActualCategoryApi(retrofit: Retrofit): ActualApi = retrofit.create(ActualApi::class.java)

    @Provides
    fun provideArticleApi(retrofit: Retrofit): ArticleApi = retrofit.create(ArticleApi::class.java)

    @Provides
    fun provideBonusCardApi(retrofit: Retrofit): BonusCardApi = retrofit.create(BonusCardApi::class.java)

    @Provides
    fun provideCartApi(retrofit: Retrofit): CartApi = retrofit.create(CartApi::class.java)

    @Provides
    fun provideCatalogApi(retrofit: Retrofit): CatalogApi = retrofit.create(CatalogApi::class.java)

    @Provides
    fun provideCityApi(retrofit: Retrofit): CityApi = retrofit.create(CityApi::class.java)

    @Provides
    fun provideDrugApi(retrofit: Retrofit): DrugApi = retrofit.create(DrugApi::class.java)

    @Provides
    fun provideDrugStoreApi(retrofit: Retrofit): DrugStoreApi = retrofit.create(DrugStoreApi::class.java)

    @Provides
    fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi = retrofit.create(FavoriteApi::class.java)

    @Provides
    fun provideFeedbackApi(retrofit: Retrofit): FeedbackApi = retrofit.create(FeedbackApi::class.java)

    @Provides
    fun provideFilterApi(retrofit: Retrofit): FilterApi = retrofit.create(FilterApi::class.java)

    @Provides
    fun provideHitsApi(retrofit: Retrofit): HitsApi = retrofit.create(HitsApi::class.java)

    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    @Provides
    fun providePromotionApi(retrofit: Retrofit): PromotionApi = retrofit.create(PromotionApi::class.java)

    @Provides
    fun provideSalesApi(retrofit: Retrofit): SalesApi = retrofit.create(SalesApi::class.java)

    @Provides
    fun provideSearchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    /**
     * Screens read the database on the main thread.
     */
    @Provides
    @Synchronized
    fun provideAppDatabase(context: Context): AppDatabase =
        appDatabase ?: Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .build()
            .also { appDatabase = it }

    /**
     * Named database kept only in memory: Singleton scope gives one instance per component, and
     * its contents vanish when the process ends. The qualifier keeps it apart from the
     * unqualified, file-backed database that provideAppDatabase returns.
     */
    @Provides
    @Singleton
    @Named(Dagger.APP_DATABASE_IN_MEMORY)
    fun provideAppDatabaseInMemory(context: Context): AppDatabase =
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()

    /**
     * Catalog data goes to the in-memory database; the other repositories below get the
     * file-backed one.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(catalogApi: CatalogApi,
                                 @Named(Dagger.APP_DATABASE_IN_MEMORY) appDatabase: AppDatabase,
                                 filtersSettings: FiltersSettings): CatalogRepository =
        CatalogRepository(catalogApi, appDatabase, filtersSettings)

    /**
     * Shares the file-backed database and the same UserRepository singleton as the favorites
     * repository.
     */
    @Provides
    @Singleton
    fun provideDrugStoreRepository(schedulerProvider: SchedulerProvider, drugStoreApi: DrugStoreApi,
                                   appDatabase: AppDatabase, userRepository: UserRepository): DrugstoreRepository =
        DrugstoreRepository(schedulerProvider, drugStoreApi, appDatabase, userRepository)

    @Provides
    @Singleton
    fun provideFavoriteRepository(favoriteApi: FavoriteApi, appDatabase: AppDatabase,
                                  userRepository: UserRepository, drugRepository: DrugRepository): FavoriteRepository =
        FavoriteRepository(favoriteApi, appDatabase, userRepository, drugRepository)

    /**
     * This Singleton is the instance that the OkHttpClient's Lazy resolves to on its first
     * request, so the tokens read and refreshed by the HTTP stack belong to it.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userApi: UserApi, favoriteApi: FavoriteApi, appDatabase: AppDatabase,
                              userSettings: UserSettings, cartRepository: CartRepository,
                              reactiveLocationProvider: ReactiveLocationProvider): UserRepository =
        UserRepository(userApi, favoriteApi, appDatabase, userSettings, cartRepository, reactiveLocationProvider)

    /**
     * The data sources report no total count, so the list holds no placeholders.
     */
    @Provides
    fun provideDefaultPagedListConfig(): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(PAGE_SIZE)
        .build()

    @Provides
    fun provideMainExecutor(): Executor {
        val handler = Handler(Looper.getMainLooper())
        // Runs each task by posting it to the main looper, so it executes later on the main thread
        // even when execute is called from there.
        return Executor { handler.post(it) }
    }

    /**
     * One subject for the whole component; subscribers get only strings emitted after they
     * subscribe, and nothing is replayed.
     */
    @Provides
    @Singleton
    fun providePublishSubject(): PublishSubject<String> = PublishSubject.create()

    /**
     * Unscoped: each injection gets a new AppSchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    fun provideSettingsHolder(context: Context): SettingsHolder = SharedPreferencesSettingsHolder(context)

    /**
     * The default preferences file of the application package.
     */
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun provideReactiveLocationProvider(context: Context): ReactiveLocationProvider = ReactiveLocationProvider(context)

    /**
     * Router from a Cicerone supplied elsewhere in the graph; each injection returns that
     * Cicerone's router.
     */
    @Provides
    fun provideRouter(cicerone: Cicerone<Router>): Router = cicerone.router
}
