/*
 * Turns incoming push messages into one tap-through notification, through two entry points.
 * onMessageReceived reads title and body from the data map or the notification block, while
 * handleIntent first clears the notifications Firebase posted itself and then reads the raw intent
 * extras. Both parse an optional JSON "payload" into NotificationResponse and pass its shareGroup
 * to sendNotification. sendNotification opens the group detail screen when a group is present and
 * the main screen otherwise. Every notification uses id 0 on the "Default" channel, so a new one
 * replaces the last.
 */
package com.ralletia.android.printer.ui.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import com.ralletia.android.printer.R
import com.ralletia.android.printer.data.models.Group
import com.ralletia.android.printer.data.models.NotificationResponse
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.ui.share.detail.MyGroupDetailActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class PrinterFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "PrinterFirebaseMessagingService"
    }

    private fun sendNotification(
        messageTitle: String?,
        messageBody: String?,
        shareGroup: Group?
    ) {
        val intent: Intent
        // With no group, a tap opens MainActivity; with a group, it opens MyGroupDetailActivity
        // with the group under the "group" extra, which requires Group to be Parcelable.
        if (shareGroup == null) {
            intent = Intent(this, MainActivity::class.java)
        } else {
            intent = Intent(this, MyGroupDetailActivity::class.java).apply {
                putExtra("group", shareGroup as Parcelable)
            }
        }
        // If the target activity is already in the task, the activities above it are cleared and
        // the existing instance gets onNewIntent instead of a new instance starting.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching pending intent, so
        // the newest group extra is the one delivered.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.ic_launcher_transparent)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(this.resources.getColor(R.color.colorWhite))
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // Notification channels exist only from Android O; the channel id must match the "Default"
        // id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Default",
                "Default channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new notification overwrites the one still showing.
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A value in the data map takes priority over the notification block; the title is null
        // when both are absent.
        val title = remoteMessage.data["title"]
            ?: remoteMessage.notification?.title
        val body = remoteMessage.data["body"]
            ?: remoteMessage.notification?.body
        var notificationResponse: NotificationResponse? = null
        try {
            // A missing payload leaves notificationResponse null, and malformed JSON throws into
            // the catch, so in both cases the notification opens MainActivity.
            val payloadString = remoteMessage.data["payload"]
            notificationResponse =
                Gson().fromJson(payloadString, NotificationResponse::class.java)
        } catch (exception: Exception) {
        }
        sendNotification(title, body, notificationResponse?.shareGroup)
    }

    // Cancels the notifications that Firebase posted on its own.
    private fun removeFirebaseOriginNotifications() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reading active notifications needs API 23 or later; a null result ends the cleanup
        // early.
        val activeNotifications = nm.activeNotifications ?: return

        for (sbn in activeNotifications) {
            sbn.tag?.let {
                if (it.contains("FCM-Notification")) {
                    // A tagged notification is keyed by its tag and id together, so both are
                    // passed to cancel it.
                    nm.cancel(sbn.tag, sbn.id)
                }
            }
        }
    }

    /**
     * Super runs the library's normal handling first; the duplicate Firebase notifications are
     * then removed and replaced by this service's own notification.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        removeFirebaseOriginNotifications()
        // FCM carries the notification block's fields in the intent extras under these
        // "gcm.notification" keys.
        val title = intent?.extras?.getString("gcm.notification.title")
        val body = intent?.extras?.getString("gcm.notification.body")
        var notificationResponse: NotificationResponse? = null
        try {
            val payloadString = intent?.extras?.getString("payload")
            notificationResponse = Gson().fromJson(
                payloadString,
                NotificationResponse::class.java
            )
        } catch (exception: Exception) {
        }
        // Here a notification is posted only when a title or body exists, whereas
        // onMessageReceived posts even when both are null.
        if (title != null || body != null) {
            sendNotification(title, body, notificationResponse?.shareGroup)
        }
    }

    override fun onNewToken(token: String) {
    }
}
