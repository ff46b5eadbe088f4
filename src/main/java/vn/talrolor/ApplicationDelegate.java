/*
 * Supplies WorkManager's configuration on demand: each call wraps the injected workerFactory in a
 * new Configuration, so the field must be set before WorkManager first asks for it.
 */
package vn.talrolor;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.di.BaseApplication;

/**
 * The application. Its component injects workerFactory before onCreate, and WorkManager builds
 * every worker through that factory.
 */
public class ApplicationDelegate extends BaseApplication implements Configuration.Provider {
    public HiltWorkerFactory workerFactory;

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
