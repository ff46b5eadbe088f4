/*
 * Background worker that checks manga the user has read for newer chapters and posts a
 * notification for the first one found. doWork first reads a stored time from shared preferences
 * and stops early while that time is still ahead. Otherwise it calls synData, which walks the read
 * items, fetches details for those last checked four or more hours ago, and saves the item with
 * its newest chapter before returning it. doWork then builds an intent to DetailsActivity and a
 * high-priority notification from that chapter and item.
 */
package vn.talrolor.tranhtruyen.workmanager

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
import app.anime.model.Chapter
import app.anime.model.ItemAnime
import app.network.TasksRemoteDataSource
import en.manga.comics.guncelmanga.R
import kotlinx.coroutines.delay
import util.isSuccess
import util.unwrap
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SynDataNotifyWorkPriori (val context: Context, workerParameters: WorkerParameters, val tasksRemoteDataSource: TasksRemoteDataSource) :
    CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val timeUse = context.getSharedPreferences(
            context.getString(R.string.preference_time_onl),
            Context.MODE_PRIVATE)
        // The default is the current time, so a missing key lets the run go ahead; only a stored
        // time more than a second in the future stops it.
        val itemManga = timeUse.getLong("KeyNotifyUserOnl", System.currentTimeMillis())

        // Example: a stored time 5000 ms from now gives now+1000 <= stored, so the worker ends
        // with success and does no sync.
        if (System.currentTimeMillis() + 1 * 1000 <= itemManga) {
            return Result.success()
        }
        synData()?.let { data ->
            val itemManga = data.second
            val chapter = data.first
            val content = Intent(context, DetailsActivity::class.java)
            // These flags, together with the parent stack built below, open details in a fresh
            // task.
            content.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            content.putExtra("javaClass", itemManga)
            content.putExtra("isNorifyChapter", true)
            val pending = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(content)
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            val newChapter = context.getString(R.string.new_chapter)
            val builder = NotificationCompat.Builder(
                applicationContext,
                "SynDataChapter"
            ).apply {
                setContentIntent(pending)
                setContentTitle(itemManga.title)
                setContentText("$newChapter ${chapter.title}")
                setSmallIcon(R.drawable.ic_notifications_none_blac)
                setAutoCancel(true)
                // Android O and later need a notification channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    setPriority(
                        NotificationCompat.PRIORITY_MAX
                    )
                    val channel = NotificationChannel(
                        "SynDataChapter",
                        "WorkManagerApp",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.description = "Chanel notification new chapter"
                    notificationManager.createNotificationChannel(channel)
                }
            }
            with(NotificationManagerCompat.from(context)) {
                // The id is fixed at 1, so each new notification replaces the one posted before it
                // rather than stacking.
                notify(1, builder.build())
            }
        }
        return Result.success()
    }

    /**
     * Returns at the first item with a new chapter, so a run gives at most one result; null means
     * no checked item had anything new.
     */
    suspend fun synData(): Pair<Chapter, ItemAnime>? {
        tasksRemoteDataSource.getItemsAnimeReaded().forEach{ itemManga ->
            val href = itemManga.href
            // Items checked less than four hours ago are skipped with no request and no delay.
            val newTime = itemManga.time + TimeUnit.HOURS.toMillis(4)
            if (System.currentTimeMillis() >= newTime) {
                val pathMd5 = href.replace("//", "")
                val pathReuqest = pathMd5.substring(pathMd5.indexOf("/") + 1)
                val fetchResult = tasksRemoteDataSource.getDetailsDocument(pathReuqest)
                if (fetchResult.isSuccess) {
                    val data = fetchResult.unwrap()
                    if (data != null) {
                        val detailsManga = data.items
                        if (detailsManga != null) {
                            val listChapters = detailsManga.chapters
                            // A last-read title that is not in the list gives -1, which fails the
                            // range check, so the item is left unchanged.
                            val index = listChapters.indexOfFirst { it.title == itemManga.lastChapter }
                            if (index >= 0 && index < listChapters.size) {
                                // Chapters before the last read one are the new ones.
                                val listData = listChapters.subList(0, index)
                                if (listData.size > 0) {
                                    // The chapter at index 0 is the one recorded as lastChapter,
                                    // and its time is reset so the four-hour wait starts again.
                                    val chapter = listData.first()
                                    itemManga.lastChapter = chapter.title
                                    itemManga.time = Calendar.getInstance().timeInMillis
                                    itemManga.newAnimeUpdate = true
                                    tasksRemoteDataSource.updateAnime(itemManga)
                                    return Pair(chapter, itemManga)
                                }
                            }
                        }
                    }
                }
                // The pause comes after each fetched item that did not return a result, spacing
                // out requests in the loop.
                delay(300L)
            }
        }
        return null
    }
}
