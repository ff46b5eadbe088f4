/*
 * Feeds a paged RecyclerView of chapter content where each ReadNewContainAdsModel is either an
 * image page, when its urlImage starts with "http", or a text row otherwise. Image pages are bound
 * through Glide using one shared bitmap request. Under each page the adapter shows a native ad, a
 * donate banner or nothing, depending on AdFlags.enabled and the item. Text rows also serve as
 * header rows for RowCallback: isRowEnabled marks them, mapRow finds the one above a position, and
 * bindRow writes its label and reports each newly shown urlImage to chapterListener. As a
 * ListPreloader model provider it also submits requests for upcoming image pages so they are
 * cached before they scroll into view.
 */
package app.listing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.anime.model.ReadNewContainAdsModel
import app.manga.ui.AdFlags
import app.network.ConnectivityChecker
import app.ui.binding.BaseDonateBinding
import app.ui.binding.NativeAdBinding
import app.ui.binding.ReadsItemBinding
import app.ui.binding.TextBinding
import app.util.ChapterUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import en.manga.comics.guncelmanga.R
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity

/**
 * Takes the hosting activity, which is also the Glide context and the default chapterListener,
 * plus two click callbacks supplied by the caller.
 */
class ReadsChapterAdapter(
    val activity: ReadsNewActivity,
    @JvmField
    val onChapterClick: (ReadNewContainAdsModel) -> Unit,
    val onPageClick: (Int) -> Unit
) : PagingDataAdapter<ReadNewContainAdsModel, ReadsChapterAdapter.ChapterViewHolder>(DIFF_CALLBACK),
    RowCallback, ListPreloader.PreloadModelProvider<ReadNewContainAdsModel> {

    companion object {
        /**
         * Identity is the urlImage string, so two entries with the same URL count as the same
         * item. Contents are compared with equals, so a change in any other field triggers a
         * rebind rather than a move.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReadNewContainAdsModel>() {
            override fun areItemsTheSame(oldItem: ReadNewContainAdsModel, newItem: ReadNewContainAdsModel): Boolean {
                return oldItem.urlImage == newItem.urlImage
            }
            override fun areContentsTheSame(oldItem: ReadNewContainAdsModel, newItem: ReadNewContainAdsModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Built once and reused for every bind and preload. Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so
     * images decode at full size and fitCenter then scales them into the target. DATA keeps the
     * downloaded source bytes in the disk cache.
     */
    val imageRequest: RequestBuilder<Bitmap> = Glide.with(activity).asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.DATA).apply(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE)).fitCenter()

    /**
     * Receives urlImage strings from bindRow. It defaults to the activity and can be reassigned.
     */
    var chapterListener: ResultCallback = activity
    /**
     * Last urlImage sent to chapterListener, kept so that repeated binds of the same header do not
     * report again.
     */
    var selectedId: String = ""

    override fun bindRow(view: View?, integer: Int?) {
        // A null position, or one outside the current item count, leaves the view untouched.
        val position = integer?: return
        if (position < 0 || position >= itemCount) return
        view?.findViewById<TextView>(R.id.titleChapter)?.setBackgroundColor(Color.TRANSPARENT)
        view?.findViewById<TextView>(R.id.titleChapter)?.text = "  ⎇ ${getItem(position)?.urlImage}"
        // Reports only on change. Example: binding headers A, A, B in turn produces onResult(A)
        // and then onResult(B), with no second call for A.
        if (getItem(position)?.urlImage != null && selectedId != getItem(position)?.urlImage) {
            chapterListener.onResult(getItem(position)?.urlImage?:"-1")
            selectedId = getItem(position)?.urlImage?:"-1"
        }

    }

    /**
     * A row is enabled for the header logic when its urlImage does not start with "http", which
     * matches the items getItemViewType maps to 1. Null or out-of-range positions are not enabled.
     * The enabled test and the view type must stay in step.
     */
    override fun isRowEnabled(integer: Int?): Boolean {
        val position = integer ?: return false
        if (position < 0 || position >= itemCount) return false
        val url = getItem(position)?.urlImage!!
        return !url.startsWith("http")
    }

    /**
     * Display width read once at construction; later rotation does not update it.
     */
    @JvmField
    val screenWidth: Int = activity.resources.displayMetrics.widthPixels
    /**
     * Derived from screenWidth. For a 1080 px wide screen, 1080 / 1.25 = 864.0.
     */
    @JvmField
    val cardWidth: Double = screenWidth / 1.25
    /**
     * Twice the display height. For a 2000 px tall screen this is 4000 px.
     */
    @JvmField
    val maxImageHeight: Int = activity.resources.displayMetrics.heightPixels * 2
    /**
     * Height squared times scaledDensity. The square is computed in Int before the Float multiply,
     * so 2000 × 2000 × 2.0 gives 8.0E6.
     */
    @JvmField
    val imageScale: Float =  activity.resources.displayMetrics.heightPixels * activity.resources.displayMetrics.heightPixels * activity.resources.displayMetrics.scaledDensity
    val connectionChecker = ConnectivityChecker(activity)


    /**
     * Returns the item to preload at this position. The list is empty when connectionChecker
     * reports offline, when the position is out of range, or when the row is a text row, because
     * text rows have no image to fetch.
     */
    override fun getPreloadItems(position: Int): List<ReadNewContainAdsModel> {
        if (!connectionChecker.isOnline() ||
            position >= itemCount || position < 0
        ) return ArrayList()
        if (isRowEnabled(position)) return ArrayList()
        val item = getItem(position)?.let {
            // An empty resolved URL skips the request, but the item is still returned to the
            // preloader.
            val raw = ChapterUrlUtils.resolveImageUrl(it.urlImage)
            if (raw.isNotEmpty()) {
                val imageModel = ChapterUrlUtils.buildImageModel(raw, activity)
                // Fetches the page image ahead of display so it is cached.
                val request = imageRequest.load(imageModel).listener(GlideImageListener())
                // The returned future is not kept, so this request serves only to fill Glide's
                // caches, and the listener swallows any failure.
                request.submit()
            }
            it
        }
        return if (item != null) listOf(item) else ArrayList()
    }

    /**
     * Listener attached to the preload requests in getPreloadItems. Returning false from
     * onResourceReady lets Glide finish the request in the usual way.
     */
    class GlideImageListener()
        : RequestListener<Bitmap> {

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Reports the failure as handled so the target is not notified.
            return true
        }
    }

    /**
     * Returns the shared builder without loading the item into it. The item's own load was already
     * submitted in getPreloadItems.
     */
    override fun getPreloadRequestBuilder(item: ReadNewContainAdsModel): RequestBuilder<Bitmap> {
        return imageRequest
    }

    /**
     * View types are 2 for http image pages, 1 for text rows and -2 for out-of-range positions.
     * onCreateViewHolder treats every type other than 1, including -2, as an image page.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < 0 || position >= itemCount -> -2
            getItem(position)?.urlImage!!.startsWith("http") -> 2
            else -> 1
        }
    }
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // Out-of-range positions bind nothing and also get no click listener, because this return
        // comes before it is set.
        if (position < 0 || position >= itemCount) {
            return
        }
        val listing = getItem(position)
        if (listing != null) {
            val titleBinding = holder.titleBinding
            // Holders created for view type 1 carry a TextBinding and no ad binding, so only
            // ReadsItemBinding holders get the image and ad section.
            if (titleBinding is ReadsItemBinding) {
                val adapter = this@ReadsChapterAdapter
                titleBinding.run {
                    // Holders are recycled, so the loading state is reset on every bind: spinner
                    // and placeholder shown, retry hidden.
                    progressBar.visibility = View.VISIBLE
                    retryView.visibility = View.GONE
                    placeholder.visibility = View.VISIBLE
                    // The image model is built the same way as in getPreloadItems, from the
                    // resolved urlImage.
                    val imageAddress = ChapterUrlUtils.buildImageModel(ChapterUrlUtils.resolveImageUrl(listing.urlImage), adapter.activity)
                    retryView.setOnClickListener(CrawlerClickListener(adapter, holder))
                    adapter.imageRequest.load(imageAddress).into(CoverBitmapTarget(this, adapter, holder))
                    // AdFlags.enabled is read at bind time, but the ad binding type was fixed when
                    // the holder was created. The is-checks below skip filling when the two
                    // disagree.
                    if (AdFlags.enabled) {
                        if (listing.nativeAd != null) {
                            adContainer.visibility = View.VISIBLE
                            // The same ad view is added again on each bind of this holder.
                            // Emptying the container first detaches it, because Android will not
                            // add a view that already has a parent.
                            adContainer.removeAllViews()
                            val adBinding = holder.adBinding
                            if (adBinding is NativeAdBinding) {
                                listing.nativeAd?.let {
                                    val adView = adBinding.NativeAdView
                                    adView.apply {
                                        // Asset views are registered on the ad view before their
                                        // content is set. setNativeAd is called only after every
                                        // asset is filled.
                                        mediaView = adView.findViewById(R.id.ad_media)
                                        headlineView = adView.findViewById(R.id.ad_headline)
                                        bodyView = adView.findViewById(R.id.ad_body)
                                        callToActionView = adView.findViewById(R.id.ad_call_to_action)
                                        iconView = adView.findViewById(R.id.ad_app_icon)
                                        priceView = adView.findViewById(R.id.ad_price)
                                        starRatingView = adView.findViewById(R.id.ad_stars)
                                        storeView = adView.findViewById(R.id.ad_store)
                                        advertiserView = adView.findViewById(R.id.ad_advertiser)
                                        (headlineView as TextView).text = it.headline
                                        mediaView.setMediaContent(it.mediaContent)
                                        // A missing text asset is made INVISIBLE, so the layout
                                        // keeps its space. A missing icon uses GONE and collapses.
                                        if (it.body == null) {
                                            bodyView.visibility = View.INVISIBLE
                                        } else {
                                            bodyView.visibility = View.VISIBLE
                                            (bodyView as TextView).text = it.body
                                        }
                                        if (it.callToAction == null) {
                                            callToActionView.visibility = View.INVISIBLE
                                        } else {
                                            callToActionView.visibility = View.VISIBLE
                                            (callToActionView as Button).text = it.callToAction
                                        }
                                        if (it.icon == null) {
                                            iconView.visibility = View.GONE
                                        } else {
                                            (iconView as ImageView).setImageDrawable(
                                                it.icon.drawable
                                            )
                                            iconView.visibility = View.VISIBLE
                                        }
                                        if (it.price == null) {
                                            priceView.visibility = View.INVISIBLE
                                        } else {
                                            priceView.visibility = View.VISIBLE
                                            (priceView as TextView).text = it.price
                                        }
                                        if (it.store == null) {
                                            storeView.visibility = View.INVISIBLE
                                        } else {
                                            storeView.visibility = View.VISIBLE
                                            (storeView as TextView).text = it.store
                                        }
                                        if (it.starRating == null) {
                                            starRatingView.visibility = View.INVISIBLE
                                        } else {
                                            (starRatingView as RatingBar).rating =
                                                it.starRating!!.toFloat()
                                            starRatingView.visibility = View.VISIBLE
                                        }
                                        if (it.advertiser == null) {
                                            advertiserView.visibility = View.INVISIBLE
                                        } else {
                                            (advertiserView as TextView).text = it.advertiser
                                            advertiserView.visibility = View.VISIBLE
                                        }
                                        setNativeAd(it)
                                        val vc = it.mediaContent!!.videoController
                                        // Video lifecycle callbacks are attached only when the
                                        // media has video content.
                                        if (vc.hasVideoContent()) {
                                            vc.videoLifecycleCallbacks = NoOpCallback()
                                        }
                                    }
                                    adContainer.addView(adView)
                                }
                            }
                        } else {
                            adContainer.visibility = View.GONE
                            adContainer.removeAllViews()
                        }
                    } else if (listing.isShowDonate) {
                        // Without ads, items flagged isShowDonate get the donate banner. Its
                        // background animates only if it is an AnimationDrawable, fading 800 ms
                        // between frames.
                        adContainer.visibility = View.VISIBLE
                        adContainer.removeAllViews()
                        val adBinding = holder.adBinding
                        if (adBinding is BaseDonateBinding) {
                            val mainViewDonate = adBinding.mainViewDonate
                            adContainer.addView(mainViewDonate)
                            (mainViewDonate.background as? AnimationDrawable)?.run {
                                setEnterFadeDuration(800)
                                setExitFadeDuration(800)
                                start()
                            }
                            // Each of the three donate views gets its own index for
                            // DonateClickListener: 0 for the label, 1 for the icon and 2 for the
                            // whole banner.
                            adBinding.labelView.setOnClickListener(DonateClickListener(adapter, 0))
                            adBinding.iconView.setOnClickListener(DonateClickListener(adapter, 1))
                            adBinding.mainViewDonate.setOnClickListener(DonateClickListener(adapter, 2))
                        }
                    } else {
                        // With neither an ad nor a donate banner, the container is hidden and
                        // emptied so a recycled holder shows nothing left over from an earlier
                        // item.
                        adContainer.visibility = View.GONE
                        adContainer.removeAllViews()
                    }
                }
            } else if (titleBinding is TextBinding) {
                titleBinding.textView.text = ""
            }
        }
        // Set for every in-range position, including a null placeholder item, which is passed on
        // as null.
        holder.itemView.setOnClickListener(GenreClickListener(this, listing))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        // Only view type 1 gets the plain text layout. Every other type inflates the page layout
        // plus an ad binding chosen by AdFlags.enabled at creation time.
        return if (viewType == 1) {
            val titleBinding = TextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ChapterViewHolder(titleBinding, null)
        } else {
            val itemBinding = ReadsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val adBinding: ViewDataBinding = if (AdFlags.enabled) {
                NativeAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            } else {
                BaseDonateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            ChapterViewHolder(itemBinding, adBinding)
        }

    }

    /**
     * Wraps the page or text binding, whose root becomes itemView. adBinding is null for text
     * rows; for pages it holds either a native ad binding or a donate binding.
     */
    class ChapterViewHolder(
        val titleBinding: ViewDataBinding,
        val adBinding: ViewDataBinding?,
    ) : RecyclerView.ViewHolder(titleBinding.root) {
        @JvmField
        val aspectRatio = 1.5

        companion object {
            const val INITIAL_STATE = 0
        }
    }

    /**
     * Parses the string as a URI and starts an ACTION_VIEW intent from the activity, so the system
     * chooses which app handles it.
     */
    fun openUrl(it: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
        activity.startActivity(intent)
    }

    /**
     * Every header row uses the same layout, whatever position is passed.
     */
    override fun resolveRowType(integer: Int?): Int {
        return R.layout.item_details_title_chapter
    }

    // Nearest enabled row from the position upwards, or 0 when none is found.
    override fun mapRow(integer: Int?): Int? {
        // Scans downward but stops at 1, so row 0 is never tested, and 0 is also the fallback.
        // Example: with text rows at 0 and 6 and pages at 1 to 5, mapRow(4) checks 4, 3, 2 and 1,
        // finds none and returns 0, while mapRow(7) returns 6. Null or out-of-range input also
        // gives 0.
        if (integer != null && integer in 0 until itemCount) {
            for (row in integer downTo 1) {
                if (isRowEnabled(row)) {
                    return row
                }
            }
        }
        return 0
    }


}
