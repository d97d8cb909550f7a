/*
 * Contract for user account work: two-step SMS registration, sign-in and sign-out, password
 * recovery, profile edits, reading the current user and the device's last location. Calls that
 * change the account return Completable, while SMS requests expose the raw server response.
 */
package ru.syvivex.app.model.user

import android.location.Location

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.syvivex.app.model.common.ApiResponse

interface UserDataSource {

    fun validateAndRequestSms(phone: String, password: String, passwordConfirm: String): Single<ApiResponse<String>>

    fun signUpAndConfirmSms(phone: String, password: String, passwordConfirm: String, smsCode: String): Completable

    fun signIn(phone: String, password: String): Completable

    fun signOut(): Completable

    fun sendSms(phone: String): Single<ApiResponse<String>>

    fun passwordRecovery(phone: String, password: String, passwordConfirm: String, smsCode: String): Completable

    /**
     * The password arguments default to null, so a plain profile edit sends no password change.
     */
    fun editProfile(user: User, password: String? = null, passwordConfirmation: String? = null, oldPassword: String? = null): Completable

    fun getUser(): Single<User>

    fun getUserLocation(): Observable<Location>


}
