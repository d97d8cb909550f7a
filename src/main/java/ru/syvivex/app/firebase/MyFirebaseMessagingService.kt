/*
 * Handles Firebase Cloud Messaging callbacks: a new registration token and incoming push messages.
 * onCreate injects the UserRepository before either callback can run, because both paths depend on
 * it. A new token is stored on the repository and, for a signed-in user, sent to the server on the
 * io scheduler, with any error only logged. Each message becomes a notification whose tap opens
 * the splash screen with the push's type and order id.
 */
package ru.syvivex.app.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.FirebaseNotification
import ru.syvivex.app.presentation.splash.SplashScreenActivity

import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        /**
         * The channel and the builder must use the same id, or on Android O and later the
         * notification has no channel to post to.
         */
        private const val CHANNEL_ID = "notifications"
    }

    override fun onCreate() {
        super.onCreate()
        // Must follow super.onCreate and precede both callbacks, since the lateinit userRepository
        // throws if read before injection.
        App.appComponent.inject(this)
    }

    /**
     * The token is kept for the next sign-in, which sends it; a signed-in user sends it now.
     */
    override fun onNewToken(token: String) {
        userRepository.firebaseToken = token
        if (userRepository.isUserAuthorized()) {
            // Subscribed on io with no observeOn; the result is ignored, and a failure is only
            // logged through Timber.
            userRepository.sendDeviceTokenToServer()
                .subscribeOn(Schedulers.io())
                .subscribe({}, {
                    Timber.e(it)
                })
        }
    }

    /**
     * A tap opens the splash, which reads the push's type and order id from the extras.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val intent = Intent(this, SplashScreenActivity::class.java)
            .putExtra(FirebaseNotification.TYPE, data[FirebaseNotification.TYPE])
            .putExtra(FirebaseNotification.ORDER_ID, data[FirebaseNotification.ORDER_ID])
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The current time cut to an Int serves as both the PendingIntent request code and the
        // notification id. Each push therefore gets its own intent and notification instead of
        // replacing the previous one.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Creating a channel that already exists
        // leaves it as it is, so calling this on every message keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data["title"] ?: getString(R.string.app_name))
            .setContentText(data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(id, notification)
    }
}
