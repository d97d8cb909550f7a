package ru.syvivex.app.model.user

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import ru.syvivex.app.model.common.ApiResponse

interface UserApi {

    @POST("/api/auth/login")
    fun signIn(@Query("phone") phone: String,
               @Query("password") password: String): Single<ApiResponse<UserToken>>

    @POST("/api/auth/logout")
    fun signOut(): Single<ApiResponse<String>>

    @POST("/sms/send-code")
    fun sendSmsCode(@Query("phone") phone: String): Single<ApiResponse<String>>


    @POST("/api/user")
    fun signUpAndConfirmSms(@Query("phone") phone: String,
                            @Query("password") password: String,
                            @Query("password_confirmation") confirmPassword: String,
                            @Query("sms_code") smsCode: String): Single<ApiResponse<UserToken>>

    @POST("/api/user/validate")
    fun validateAndRequestSms(@Query("phone") phone: String,
                              @Query("password") password: String,
                              @Query("password_confirmation") confirmPassword: String): Single<ApiResponse<String>>

    @POST("/api/user/restore-password")
    fun passwordRecovery(@Query("phone") phone: String,
                         @Query("password") password: String,
                         @Query("password_confirmation") confirmPassword: String,
                         @Query("sms_code") smsCode: String): Completable


    @GET("api/user")
    fun getUser(): Single<ApiResponse<User>>

    @PATCH("/api/user")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun editProfile(@Query("firstname") firstname: String?,
                    @Query("lastname") lastname: String?,
                    @Query("surname") surname: String?,
                    @Query("email") email: String?,
                    @Query("is_notify") isNotify: Int,
                    @Query("password") password: String?,
                    @Query("password_confirmation") passwordConfirmation: String?,
                    @Query("old_password") oldPassword: String?): Single<ApiResponse<User>>

    @POST("/api/device-token")
    fun sendDeviceTokenToServer(@Query("value") token: String,
                                @Query("platform") platform: String = "android"): Completable

    @POST("/api/auth/refresh-token")
    fun refreshToken(): Single<ApiResponse<UserToken>>

}
