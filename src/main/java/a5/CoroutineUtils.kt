package a5

/** The name under which the follow worker pauses; it hands on to kotlinx.coroutines.delay. */
object CoroutineUtils {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
