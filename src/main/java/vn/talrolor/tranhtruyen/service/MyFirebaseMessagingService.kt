/*
 * Turns each incoming push message into a system notification that opens MainActivity. The data
 * payload's "href" entry and the notification's title and body are copied into an FcmModel. That
 * model rides on the launch intent under the key "MyFirebaseMsgService", which MainActivity reads
 * back to open the link in a browser. On Android O and later the "fmc_notify" channel is created
 * before posting. Every message is posted under the same id, so a newer one replaces the one
 * shown.
 */
package vn.talrolor.tranhtruyen.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import app.anime.model.FcmModel
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import en.manga.comics.guncelmanga.R
import com.google.firebase.messaging.RemoteMessage
import vn.talrolor.tranhtruyen.ui.activity.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService()  {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val myShortcutModel = FcmModel()
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            val dataPayload = remoteMessage.data
            // A missing "href" entry leaves the model's own default href in place.
            val href: String? = dataPayload["href"]
            if(href != null) {
                myShortcutModel.href=href
            }


        }
        val notification: RemoteMessage.Notification?
        notification=remoteMessage.notification
        // Messages without a notification block keep the model's default title and body.
        if (notification!=null) {
            myShortcutModel.title=notification.title.orEmpty()
            myShortcutModel.messageBody=notification.body.orEmpty()
        }


        val myIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK makes a tap discard any existing task and start
        // MainActivity fresh, so setupUi sees the new extra.
        myIntent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        myIntent.putExtra("MyFirebaseMsgService", myShortcutModel)
        // Request code 0 is the same for every message, so with FLAG_UPDATE_CURRENT the one
        // PendingIntent is reused and its extras are replaced by the latest message's.
        val pendingToLogin = PendingIntent.getActivity(this,0,myIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(applicationContext,"fmc_notify")
        builder.setContentIntent(pendingToLogin)
        builder.setContentTitle(myShortcutModel.title)
        builder.setContentText(myShortcutModel.messageBody)
        builder.setSmallIcon(R.drawable.ic_notifications_none_blac)
        builder.setAutoCancel(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mNotificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            // The channel id must match the "fmc_notify" given to the builder. Creating a channel
            // that already exists does not reset its importance.
            val notificationChannel = NotificationChannel("fmc_notify", "fmc_notify", importance)
            notificationChannel.description = "chanel notification new app"
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationManager = NotificationManagerCompat.from(this)
        // The fixed id 1 means each new push overwrites the previous notification rather than
        // stacking.
        notificationManager.notify(1, builder.build())

    }
    override fun onNewToken(token: String) {
    }

}
