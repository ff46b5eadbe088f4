/*
 * Exposes an app-status number as LiveData, recomputed each time trigger gets a value. Online, it
 * reads the Firebase "AppStatusV1" node once through AppStatusListener; offline, it yields 0.
 */
package vn.talrolor.tranhtruyen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.AppStatusListener
import app.network.ConnectivityChecker
import kotlin.coroutines.resume

class ActivityHomeViewModel(
    val networkStatus: ConnectivityChecker
) : ViewModel() {

    val trigger = MutableLiveData<Int>()

    init {
        // Connectivity LiveData; the result is not kept
        liveData {
            emit(networkStatus.isOnline())
        }
    }

    val dataAppConfig: LiveData<Int> = trigger.switchMap {
        liveData {
            // Suspends until the continuation is resumed; the offline branch resumes at once with
            // a LiveData holding 0.
            val result = suspendCancellableCoroutine<MutableLiveData<Int>> { continuation ->
                if (networkStatus.isOnline()) {
                    val reference = FirebaseDatabase.getInstance().reference.child("AppStatusV1")
                    reference.addListenerForSingleValueEvent(AppStatusListener(continuation))
                    reference.keepSynced(true)
                } else {
                    continuation.resume(MutableLiveData(0))
                }
            }
            // emitSource forwards the returned LiveData, so later values set on it also reach
            // observers; switchMap drops the previous source on each new trigger.
            emitSource(result)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
