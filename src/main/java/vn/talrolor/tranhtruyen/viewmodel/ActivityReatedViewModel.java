/*
 * A ViewModel that keeps the TasksRemoteDataSource it is built with in a public final field and
 * has an empty onCleared.
 */
package vn.talrolor.tranhtruyen.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.TasksRemoteDataSource;

public final class ActivityReatedViewModel extends ViewModel {
    public final TasksRemoteDataSource appContainer;

    @Override
    public void onCleared(){

    }
    public  ActivityReatedViewModel(TasksRemoteDataSource appContainer){
        super();
        this.appContainer = appContainer;
    }
}
