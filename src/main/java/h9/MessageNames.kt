package h9

/** Firebase's push message. */
typealias x_2 = com.google.firebase.messaging.RemoteMessage
