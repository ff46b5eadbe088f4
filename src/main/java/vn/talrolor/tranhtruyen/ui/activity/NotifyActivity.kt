/*
 * Shows ChinaPageViewModel's paged list in a RecyclerView under a toolbar with an up button, and
 * opens DetailsActivity for a tapped item. setupViews builds the adapter, attaches the load-state
 * listener, then collects the paging flow into the adapter. The adapter's load states decide
 * whether the empty text is shown and when hideProgress is called.
 */
package vn.talrolor.tranhtruyen.ui.activity

import app.listing.HomeAdapter
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import base.BaseActivity
import databinding.ActivityNotifyBinding
import en.manga.comics.guncelmanga.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel

class NotifyActivity : BaseActivity()  {

    private lateinit var adapter: HomeAdapter

    private val viewModel by viewModels<ChinaPageViewModel>()

    override fun setupViews() {
        setSupportActionBar(findViewById(R.id.my_toolbar_notify))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.notify)

        // A null clicked item is ignored; otherwise the item goes to DetailsActivity under the
        // extra key "javaClass".
        adapter = HomeAdapter {
            if (it != null) {
                val intent = Intent(this@NotifyActivity, DetailsActivity::class.java)
                intent.putExtra("javaClass", it)
                startActivity(intent)
            }
        }

        (binding as ActivityNotifyBinding).apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            adapter.addLoadStateListener {loadState ->
                val emptyText = emptyText
                // The empty text shows only when the refresh is done, appending has reached the
                // end and the adapter holds no items, and this branch does not call hideProgress.
                // Every other state hides the text and calls hideProgress.
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                    if (adapter.itemCount < 1) {
                        emptyText.visibility = View.VISIBLE
                    } else {
                        hideProgress()
                        emptyText.visibility = View.GONE
                    }
                } else {
                    hideProgress()
                    emptyText.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, and
            // lifecycleScope stops the collection when the activity is destroyed.
            viewModel.pagingData.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notify
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle navigation icon press
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
 }
