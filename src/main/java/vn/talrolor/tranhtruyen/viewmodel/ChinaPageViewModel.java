package vn.talrolor.tranhtruyen.viewmodel;

import app.anime.model.ItemAnime;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.ViewModel;

import app.network.TasksRemoteDataSource;

import scope.ViewModelScopes;

import stream.DataStream;

import app.flow.PagedFlow;
import app.flow.PagedFlowBuilder;

public final class ChinaPageViewModel extends ViewModel {
    public final DataStream<PagedFlow<ItemAnime>> pagingData;

        public ChinaPageViewModel(TasksRemoteDataSource tasksRemoteDataSource , o0_2 state) {
            super();
            // The paging stream is built once per model from the shared pager flow, with this
            // model as its scope.
            DataStream<PagedFlow<ItemAnime>> pagingD = PagedFlowBuilder.create(tasksRemoteDataSource.pager.getFlow(), ViewModelScopes.of(this));
            this.pagingData = pagingD;
            // The key must match wherever it is read, and the value ends at "page=" with no
            // number.
            state.a("CURRENT_QUERY", "quoc-gia/trung-quoc?page=");
        }
}
