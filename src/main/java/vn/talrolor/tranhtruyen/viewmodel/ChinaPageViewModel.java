/*
 * A ViewModel that exposes one paged stream of ItemAnime, built from the data source's pager flow
 * and bound to the view model's scope. On construction it also writes a fixed page query path into
 * the saved state under the key CURRENT_QUERY.
 */
package vn.talrolor.tranhtruyen.viewmodel;

import app.anime.model.ItemAnime;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.network.TasksRemoteDataSource;

import androidx.lifecycle.ViewModelKt;

import stream.DataStream;

import androidx.paging.PagingData;
import app.flow.PagedFlowBuilder;

public final class ChinaPageViewModel extends ViewModel {
    public final DataStream<PagingData<ItemAnime>> pagingData;

        public ChinaPageViewModel(TasksRemoteDataSource tasksRemoteDataSource , SavedStateHandle state) {
            super();
            DataStream<PagingData<ItemAnime>> pagingD = PagedFlowBuilder.create(tasksRemoteDataSource.pager.getFlow(), ViewModelKt.getViewModelScope(this));
            this.pagingData = pagingD;
            state.set("CURRENT_QUERY", "quoc-gia/trung-quoc?page=");
        }
}
