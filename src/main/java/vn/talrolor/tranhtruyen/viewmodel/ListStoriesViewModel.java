package vn.talrolor.tranhtruyen.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.TasksRemoteDataSource;

public final class ListStoriesViewModel extends ViewModel {
    /**
     * The parameter is accepted but not stored, and this model keeps no state.
     */
    public ListStoriesViewModel(TasksRemoteDataSource appContainer) {
        super();
    }
}
