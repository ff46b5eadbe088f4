/*
 * A one-shot bridge from a Firebase value callback to a suspended caller, which gets a new
 * LiveData holding the status.
 */
package listener

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Reads the app status number once and resumes with it; a missing value or a cancelled read gives
 * 0, as offline does.
 */
class AppStatusListener(private val continuation: CancellableContinuation<MutableLiveData<Int>>) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // The isActive check keeps a completed or cancelled continuation from being resumed again.
        // Firebase gives whole numbers as Long, and toInt keeps only their low 32 bits. A value
        // that is not a number, such as a string, gives 0.
        if (continuation.isActive) continuation.resume(MutableLiveData((snapshot.getValue() as? Number)?.toInt() ?: 0))
    }

    override fun onCancelled(error: DatabaseError) {
        if (continuation.isActive) continuation.resume(MutableLiveData(0))
    }
}
