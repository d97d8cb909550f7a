/*
 * Retrofit declarations for the account endpoints: login, logout, SMS codes, two-step
 * registration, password restore, reading and editing the profile, device-token registration and
 * token refresh. Each call returns an RxJava Single or Completable that sends its request when
 * subscribed.
 */
package ru.syvivex.app.model.user

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import ru.syvivex.app.model.common.ApiResponse

interface UserApi {

    @FormUrlEncoded
    @POST("/api/auth/login")
    fun signIn(@Field("phone") phone: String,
               @Field("password") password: String): Single<ApiResponse<UserToken>>

    @POST("/api/auth/logout")
    fun signOut(): Single<ApiResponse<String>>

    @POST("/sms/send-code")
    fun sendSmsCode(@Query("phone") phone: String): Single<ApiResponse<String>>


    @FormUrlEncoded
    @POST("/api/user")
    fun signUpAndConfirmSms(@Field("phone") phone: String,
                            @Field("password") password: String,
                            @Field("password_confirmation") confirmPassword: String,
                            @Field("sms_code") smsCode: String): Single<ApiResponse<UserToken>>

    /**
     * Takes the same form fields as signUpAndConfirmSms except sms_code.
     */
    @FormUrlEncoded
    @POST("/api/user/validate")
    fun validateAndRequestSms(@Field("phone") phone: String,
                              @Field("password") password: String,
                              @Field("password_confirmation") confirmPassword: String): Single<ApiResponse<String>>

    /**
     * As a Completable it ignores any response body, so the caller sees only success or failure.
     */
    @FormUrlEncoded
    @POST("/api/user/restore-password")
    fun passwordRecovery(@Field("phone") phone: String,
                         @Field("password") password: String,
                         @Field("password_confirmation") confirmPassword: String,
                         @Field("sms_code") smsCode: String): Completable


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("api/user")
    fun getUser(): Single<ApiResponse<User>>

    @FormUrlEncoded
    @PATCH("/api/user")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun editProfile(@Field("firstname") firstname: String?,
                    @Field("lastname") lastname: String?,
                    @Field("surname") surname: String?,
                    @Field("email") email: String?,
                    @Field("is_notify") isNotify: Int,
                    @Field("password") password: String?,
                    @Field("password_confirmation") passwordConfirmation: String?,
                    @Field("old_password") oldPassword: String?): Single<ApiResponse<User>>

    /**
     * platform defaults to android, so Kotlin callers pass only the token.
     */
    @POST("/api/device-token")
    fun sendDeviceTokenToServer(@Query("value") token: String,
                                @Query("platform") platform: String = "android"): Completable

    @POST("/api/auth/refresh-token")
    fun refreshToken(): Single<ApiResponse<UserToken>>

}
