/*
 * Implements the account contract over UserApi, the Room database and UserSettings. Sign-in and
 * sign-up store the access token, fetch and cache the profile, upload and then clear locally saved
 * favourites, and register the Firebase device token; sign-in also refreshes the cached cart. A
 * cached User row marks the user as signed in, so sign-out removes that row together with the
 * token.
 */
package ru.syvivex.app.model.user

import android.location.Location

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

import ru.syvivex.app.model.AppDatabase
import ru.syvivex.app.model.cart.CartRepository
import ru.syvivex.app.model.favorite.FavoriteApi
import ru.syvivex.app.model.user.settings.UserSettings

class UserRepository @Inject constructor(private val userApi: UserApi,
                                         private val favoriteApi: FavoriteApi,
                                         private val appDatabase: AppDatabase,
                                         private val userSettings: UserSettings,
                                         private val cartRepository: CartRepository,
                                         private val reactiveLocationProvider: ReactiveLocationProvider)
    : UserDataSource {

    override fun validateAndRequestSms(phone: String, password: String, passwordConfirm: String) =
            userApi.validateAndRequestSms(phone, password, passwordConfirm)

    /**
     * doOnSuccess stores the token before flatMap calls getUser, so the token is saved before the
     * profile is read. With an empty User table, getUser then fetches and inserts the profile.
     */
    override fun signUpAndConfirmSms(phone: String, password: String, passwordConfirm: String, smsCode: String): Completable {
        // sendDeviceTokenToServer() is called while this chain is built, so it reads firebaseToken
        // at that moment, not after sign-up finishes.
        return userApi.signUpAndConfirmSms(phone, password, passwordConfirm, smsCode)
                .doOnSuccess {
                    userSettings.authToken = it.data.accessToken
                }
                .flatMap { getUser() }
                .flatMapCompletable { sendLocalFavoriteToServer() }
                .andThen(sendDeviceTokenToServer())

    }

    override fun signIn(phone: String, password: String): Completable {

        return userApi.signIn(phone, password)
                .doOnSuccess {

                    userSettings.authToken = it.data.accessToken

                }
                .flatMap { getUser() }
                .flatMapCompletable { sendLocalFavoriteToServer() }
                .andThen(sendDeviceTokenToServer())
                .andThen(Completable.defer { cartRepository.updateCachedCart() })


    }

    override fun signOut(): Completable {
        // Here getUser returns the cached row when one exists, and that row is the one deleted.
        // The token, row, Firebase instance id and cart are cleared only after logout succeeds.
        return userApi.signOut()
                .flatMap { getUser() }
                .doOnSuccess {
                    userSettings.removeAuthToken()
                    deleteUser(it)
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                }
                .toCompletable()
                .andThen(Completable.fromAction { cartRepository.clearCachedCart() })

    }

    /**
     * The user returned by the server replaces the cached row through update, so Room matches the
     * server after an edit.
     */
    override fun editProfile(user: User, password: String?, passwordConfirmation: String?, oldPassword: String?) =

        userApi.editProfile(user.firstname, user.lastname, user.surname, user.email,
                    if (user.isNotify) 1 else 0, password, passwordConfirmation, oldPassword)
                .doOnSuccess { updateUser(it.data) }
                .toCompletable()

    override fun sendSms(phone: String) =
            userApi.sendSmsCode(phone)

    override fun passwordRecovery(phone: String, password: String, passwordConfirm: String, smsCode: String) =
        userApi.passwordRecovery(phone, password, passwordConfirm, smsCode)

    /**
     * Any cached row counts as signed in, and the first row is returned without a request. With an
     * empty table the profile is fetched, inserted and returned. The database is read when getUser
     * is called, not on subscription.
     */
    override fun getUser(): Single<User> {
        if (isUserAuthorized()) {
            return Single.just(appDatabase.userDao().getAll()[0])
        } else {
            return userApi.getUser()
                    .doOnSuccess { insertUser(it.data) }
                    .flatMap { Single.just(it.data) }
        }
    }

    /**
     * Reads every local favourite at call time and uploads each one with addFavorite, all at once.
     * The local table is cleared only if every upload completes. An empty list completes at once
     * and still clears.
     */
    private fun sendLocalFavoriteToServer(): Completable {
        return Observable.just(appDatabase.favoriteDao().getAll())
                .flatMap { Observable.fromIterable(it) }
                .flatMapCompletable { favoriteApi.addFavorite(it.id) }
                .andThen(Completable.fromAction { appDatabase.favoriteDao().clearLocalFavorite() })

    }

    /**
     * With no stored Firebase token, nothing is sent and a completed Completable is returned.
     */
    fun sendDeviceTokenToServer() =
            userSettings.firebaseToken?.let {
                userApi.sendDeviceTokenToServer(it) } ?: Completable.complete()

    /**
     * Replaces the stored access token with the one the server returns.
     */
    fun refreshToken() =
        userApi.refreshToken()
                .doOnSuccess { userSettings.authToken = it.data.accessToken }
                .toCompletable()


    override fun getUserLocation(): Observable<Location> {
        return reactiveLocationProvider.lastKnownLocation
    }

    /**
     * Sign-in state comes from the User table being non-empty, not from the stored token.
     */
    fun isUserAuthorized() = !appDatabase.userDao().getAll().isEmpty()

    /**
     * These token and selection properties keep no state here; they read and write UserSettings
     * directly.
     */
    var authToken: String?
        set(token) {
            userSettings.authToken = token
        }
        get() = userSettings.authToken

    var firebaseToken: String?
        set(token) {
            userSettings.firebaseToken = token
        }
        get() = userSettings.firebaseToken

    private fun insertUser(user: User) {
        appDatabase.userDao().insert(user)
    }

    private fun updateUser(user: User) {
        appDatabase.userDao().update(user)
    }

    private fun deleteUser(user: User) {
        appDatabase.userDao().delete(user)
    }


    var cityId: Int?
        set(cityId) {
            userSettings.cityId = cityId
        }
        get() {
            return userSettings.cityId
        }

    var drugStoreId: Int?
        set(drugStoreId) {
            userSettings.drugStoreId = drugStoreId
        }
        get() {
            return userSettings.drugStoreId
        }

}
