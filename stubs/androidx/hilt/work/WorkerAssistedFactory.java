// Stand-in for hilt-work's WorkerAssistedFactory (androidx.hilt:hilt-work is not served here).
// One factory per worker class: it builds the worker from the two values WorkManager hands over
// at run time, the worker's other constructor arguments coming from the app's component.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {

    T create(Context appContext, WorkerParameters params);
}
