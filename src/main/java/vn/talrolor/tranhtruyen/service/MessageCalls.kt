package vn.talrolor.tranhtruyen.service

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

// The short names under which the push service reads a message and builds its notification.

/** The message's data payload. */
internal fun RemoteMessage.H(): Map<String, String> = data

/** The message's notification part, if any. */
internal val RemoteMessage.s: RemoteMessage.Notification?
    get() = notification

/** The notification's title, empty when the message has none. */
internal val RemoteMessage.Notification.a: String
    get() = title.orEmpty()

/** The notification's body, empty when the message has none. */
internal val RemoteMessage.Notification.b: String
    get() = body.orEmpty()

/** The content intent (read back from a built notification). */
internal var NotificationCompat.Builder.g: PendingIntent?
    get() = build().contentIntent
    set(value) {
        setContentIntent(value)
    }

/** The builder's small icon, set through s.icon. */
internal class SmallIcon(private val builder: NotificationCompat.Builder) {
    var icon: Int = 0
        set(value) {
            field = value
            builder.setSmallIcon(value)
        }
}

/** The notification's icon settings. */
internal val NotificationCompat.Builder.s: SmallIcon
    get() = SmallIcon(this)

/** setContentTitle. */
internal fun NotificationCompat.Builder.e(title: CharSequence?): NotificationCompat.Builder = setContentTitle(title)

/** setContentText. */
internal fun NotificationCompat.Builder.d(text: CharSequence?): NotificationCompat.Builder = setContentText(text)

/** setAutoCancel. */
internal fun NotificationCompat.Builder.c(autoCancel: Boolean): NotificationCompat.Builder = setAutoCancel(autoCancel)

/** setDefaults. */
internal fun NotificationCompat.Builder.f(defaults: Int): NotificationCompat.Builder = setDefaults(defaults)

/** build. */
internal fun NotificationCompat.Builder.a(): Notification = build()

/** notify. */
internal fun NotificationManagerCompat.b(id: Int, notification: Notification) = notify(id, notification)
