package vn.talrolor.tranhtruyen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import app.anime.model.ItemAnime;

import app.network.TasksRemoteDataSource;

public final class ListStoriesViewModel extends ViewModel {
    /** The newest comics, paged from the site's list. */
    public final LiveData<PagingData<ItemAnime>> newest;
    /** The most-read comics, paged from the site's list ordered by views. */
    public final LiveData<PagingData<ItemAnime>> popular;

    /**
     * The parameter is not stored; the model keeps the two paged lists made from its pagers.
     */
    public ListStoriesViewModel(TasksRemoteDataSource appContainer) {
        super();
        newest = PagingLiveData.cachedIn(PagingLiveData.getLiveData(appContainer.pager), ViewModelKt.getViewModelScope(this));
        popular = PagingLiveData.cachedIn(PagingLiveData.getLiveData(appContainer.mostReadPager), ViewModelKt.getViewModelScope(this));
    }
}
