/*
 * A ViewModel whose constructor takes a TasksRemoteDataSource but keeps nothing from it.
 */
package vn.talrolor.tranhtruyen.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.TasksRemoteDataSource;

public final class ChapterViewModel extends ViewModel {
    public ChapterViewModel(TasksRemoteDataSource appContainer) {
        super();
    }
}
