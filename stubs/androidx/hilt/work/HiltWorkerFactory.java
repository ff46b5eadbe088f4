// Stand-in for hilt-work's HiltWorkerFactory (androidx.hilt:hilt-work is not served here).
// A WorkerFactory that looks the requested worker class name up in a map of
// WorkerAssistedFactory providers and lets that factory build the worker. Its constructor is
// public here (the real one is built by a generated module) so the app's component can build it.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {

    /** Worker class name (fully qualified) to the provider of that worker's factory. */
    private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>
            workerFactories;

    public HiltWorkerFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>
                    workerFactories) {
        this.workerFactories = workerFactories;
    }

    /**
     * Builds the worker named {@code workerClassName} through its factory, or returns null when
     * the map has no factory for it (WorkManager then falls back to its default factory).
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
        Provider<WorkerAssistedFactory<? extends ListenableWorker>> provider =
                workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParameters);
    }
}
