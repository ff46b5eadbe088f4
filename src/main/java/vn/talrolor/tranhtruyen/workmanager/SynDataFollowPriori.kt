/*
 * Background worker that checks followed titles for a newer chapter and shows a notification for
 * the first one it finds. doWork skips everything while the stored preference time is at least a
 * second ahead of now. Otherwise it calls synData, which walks the followed list and fetches
 * details for titles not checked in the last three hours. synData saves the updated title before
 * it returns. It returns on the first match, so each run updates and notifies at most one title.
 */
package vn.talrolor.tranhtruyen.workmanager

import app.anime.model.Chapter
import app.anime.model.ItemAnime
import kotlinx.coroutines.delay
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.network.TasksRemoteDataSource
import en.manga.comics.guncelmanga.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity

class SynDataFollowPriori(private val context: Context, workerParameters: WorkerParameters,
                          private val tasksRemoteDataSource: TasksRemoteDataSource) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_time_onl), Context.MODE_PRIVATE)
        // A missing key falls back to roughly now, which fails the check below, so the work runs.
        val time = sharedPreferences.getLong("KeyNotifyUserOnl",System.currentTimeMillis())
        // For example, a stored time of now+5000 ms makes now+1000 <= stored true, so the run ends
        // early with success.
        if(System.currentTimeMillis()+1000<=time)
            return Result.success()
       val result= synData()
       if(result!=null){
           // notify the user about the new chapter
           val (chapter,item)=result
           val intent = Intent(context, DetailsActivity::class.java)
           // These flags open the details screen in a fresh task instead of on top of whatever is
           // already open.
           intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
           intent.putExtra("javaClass", item)
           intent.putExtra("isNorifyChapter", true)

           val stackBuilder = TaskStackBuilder.create(context)
           // Any parent activities declared for DetailsActivity are placed ahead of it, so Back
           // leads to them rather than out of the app.
           stackBuilder.addNextIntentWithParentStack(intent)


           // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every run and
           // replaces its extras with the latest title.
           val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

           val notifyText = context.getString(R.string.new_chapter)
           val builder = NotificationCompat.Builder(applicationContext, "SynDataChapter")
                   .setContentIntent(pendingIntent).setContentTitle(item.title).setContentText(notifyText + " " + chapter.title)
                   .setSmallIcon(R.drawable.ic_notifications_none_blac)
                   .setAutoCancel(true)
            // Channels exist only from Android O on, and creating an existing channel id again
            // does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder.setPriority(NotificationCompat.PRIORITY_MAX)
                val chanel = NotificationChannel("SynDataChapter", "WorkManagerApp", NotificationManager.IMPORTANCE_HIGH)
                chanel.description = "Chanel notification new chapter"
                notificationManager.createNotificationChannel(chanel)
            }
            // The fixed id 1 makes a newer notification replace the earlier one.
            with(NotificationManagerCompat.from(context)) { notify(1, builder.build()) }
        }
        return Result.success()
    }

    private suspend fun synData():Pair<Chapter,ItemAnime>? {
        val list = tasksRemoteDataSource.getAllAnimeFollow()
        for (item in list) {
            val time = item.time
            // For example, a title last checked at 10:00 is skipped until 13:00.
            if (System.currentTimeMillis() < time + TimeUnit.HOURS.toMillis(3)) continue
            val href = item.href
            // Removes every "//" and then keeps what follows the first remaining slash, so
            // "//host/a/b" becomes "host/a/b" and then "a/b".
            val url = href.replace("//", "")
            val uri = url.substring(url.indexOf("/") + 1)
            val responseBodyOrFalse = tasksRemoteDataSource.getDetailsDocument(uri)
            if(responseBodyOrFalse.isSuccess){
                val details = responseBodyOrFalse.getData()?.items
                details?.run {
                    val chapters = chapters
                    // An index of -1 means the saved chapter title was not found, and the title is
                    // left unchanged.
                    val indexOfLastChapter = chapters.indexOfFirst { it.title == item.lastChapter }
                    if (indexOfLastChapter >= 0 && indexOfLastChapter < chapters.size) {

                        // Entries before the saved chapter are treated as newer, and the first of
                        // them as the newest. The list is empty when the saved chapter is already
                        // first.
                        val chapters2 = chapters.subList(0, indexOfLastChapter)
                        if (chapters2.size > 0) {
                            val newChapter = chapters2.first()
                            item.lastChapter = newChapter.title
                            item.time = Calendar.getInstance().timeInMillis
                            item.newAnimeUpdate = true
                            // The new last chapter and time are stored before returning, so the
                            // next run compares against them.
                            tasksRemoteDataSource.updateAnime(item)
                            return Pair(newChapter,item)
                        }
                    }
                }

            }
            // Pauses between requests. Titles skipped by the three-hour check do not wait.
            delay(300)
        }
        return null
    }
}
