/*
 * Backs a vertical home feed in which each row is a widget: either a horizontal rail with its own
 * nested RecyclerView and child adapter, a single large card, a section title, or a trailing
 * loading footer. getItemViewType maps each widget model to a layout, and onCreateViewHolder sets
 * span and nested-list options per layout. onBindViewHolder then either binds a card directly or
 * hands the row to getOrCreateChildAdapter and bindChildAdapter, which fill the nested list. A
 * prefetch pool and the click listener are shared by every child adapter. The footer is toggled
 * through setLoadingFooter, gated by updatesEnabled.
 */
package com.cydeno.zoTV.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper.ProminentLayoutListener
import com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper.ProminentLayoutManager
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setCurvedOutline
import com.velvonix.tictokgame.utils.setEndDrawableFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHide
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.adapter.childAdapters.AllSeriesAdapter
import com.cydeno.zoTV.adapter.childAdapters.BannerCardAdapter
import com.cydeno.zoTV.adapter.childAdapters.ComingSoonAdapter
import com.cydeno.zoTV.adapter.childAdapters.ContinueWatchingAdapter
import com.cydeno.zoTV.adapter.childAdapters.HeroAdapter
import com.cydeno.zoTV.adapter.childAdapters.HeroWithoutCTAAdapter
import com.cydeno.zoTV.adapter.childAdapters.InternalZoTVListAdapter
import com.cydeno.zoTV.adapter.childAdapters.LanguageAdapter
import com.cydeno.zoTV.adapter.childAdapters.NewLaunchesAdapter
import com.cydeno.zoTV.adapter.childAdapters.NumberCardAdapter
import com.cydeno.zoTV.adapter.childAdapters.RankingAdapter
import com.cydeno.zoTV.adapter.childAdapters.StandardAdapter
import com.cydeno.zoTV.adapter.childAdapters.ZoPassExecAdapter
import com.cydeno.zoTV.analytics.ZoTvAnalyticsEventHelper
import com.cydeno.zoTV.databinding.AllSeriesLayoutBinding
import com.cydeno.zoTV.databinding.AllSeriesTitleLayoutBinding
import com.cydeno.zoTV.databinding.BannerCardRailBinding
import com.cydeno.zoTV.databinding.HeroCardRailBinding
import com.cydeno.zoTV.databinding.HeroWithoutCtaCardRailBinding
import com.cydeno.zoTV.databinding.HorizontalCardRailBinding
import com.cydeno.zoTV.databinding.ItemZotvLargeCardBinding
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBinding
import com.cydeno.zoTV.databinding.NewLaunchesCardRailBinding
import com.cydeno.zoTV.databinding.RankingCardRailBinding
import com.cydeno.zoTV.leftRightGradientNbDrawable
import com.cydeno.zoTV.models.AllSeriesTitleUIModel
import com.cydeno.zoTV.models.AllSeriesWidgetPopularUIModel
import com.cydeno.zoTV.models.AllSeriesWidgetUIModel
import com.cydeno.zoTV.models.BannerCardWidgetUIModel
import com.cydeno.zoTV.models.ComingSoonWidgetUIModel
import com.cydeno.zoTV.models.ContinueWatchingWidgetUIModel
import com.cydeno.zoTV.models.HeroCardWithoutCTAWidgetUIModel
import com.cydeno.zoTV.models.HeroWidgetUIModel
import com.cydeno.zoTV.models.LanguageWidgetUIModel
import com.cydeno.zoTV.models.NewLaunchesWidgetUIModel
import com.cydeno.zoTV.models.RailCardUIModel
import com.cydeno.zoTV.models.RankingWidgetUIModel
import com.cydeno.zoTV.models.SpecialSeriesCard
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.models.StandardWidgetUIModel
import com.cydeno.zoTV.models.ThreeDWidgetUIModel
import com.cydeno.zoTV.models.WidgetUIModel
import com.cydeno.zoTV.models.ZoPassExecWidgetUIModel
import com.cydeno.zoTV.prefetch.PrefetchStrategy
import com.cydeno.zoTV.utils.GlobalVideoPlaybackController
import com.cydeno.zoTV.utils.bindCard
import com.cydeno.zoTV.utils.loadOriginalsLottie
import kotlinx.coroutines.flow.SharedFlow

/**
 * Takes a click listener that is passed to every child adapter and card binding. It also takes a
 * prefetch strategy that fills the shared prefetch pool at construction, a ticker flow used only
 * by the hero rail, and a lifecycle owner for the playback controller.
 */
@UnstableApi
class ZoTVAdapter(
    private val listener: ZoTVClickListener,
    private val prefetchStrategy: PrefetchStrategy,
    private val tickerFlow: SharedFlow<Long>,
    private val lifecycleOwner: LifecycleOwner
) : BaseRecyclerViewAdapter<WidgetUIModel>(prefetchViewPool = PrefetchViewPool()), ProminentLayoutListener {

    /**
     * Pool handed to each nested rail RecyclerView. Until attach it is the capped pool built in
     * init. Once attached it is replaced by the host RecyclerView's pool, so rails created
     * afterward share views with the outer list.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool
    /**
     * Created on the first attach and cleared on detach, so a re-attach builds a new controller
     * for the new RecyclerView.
     */
    private var playbackController: GlobalVideoPlaybackController? = null
    val topChartLayout = R.layout.P0
    val specialSeriesLayout = R.layout.P0
    val allSeriesTitleLayout = R.layout.P0
    private val loadingLayout = R.layout.P0
    /**
     * When false, setLoadingFooter ignores every request. init turns it on, and
     * disableLoadingFooter turns it off for good unless setUpdatesEnabled is called.
     */
    private var updatesEnabled = false

    /** Turns row updates (the loading footer) on or off again. */
    fun setUpdatesEnabled(enabled: Boolean) {
        updatesEnabled = enabled
    }

    init {
        // Runs before any view is created, so the shared pool holds prefetched views by the time
        // the first rail binds.
        prefetchStrategy.prefetch(prefetchViewPool)
        recycledViewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(R.layout.e0, 20)
            setMaxRecycledViews(topChartLayout, 20)
            setMaxRecycledViews(specialSeriesLayout, 10)
            setMaxRecycledViews(R.layout.L, 8)
        }
        // Assigned last in init, so footer changes are accepted from construction on.
        updatesEnabled = true
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The host must use a LinearLayoutManager or a subclass; any other manager, or none, makes
        // the cast below throw.
        recycledViewPool = recyclerView.recycledViewPool
        (recyclerView.layoutManager as LinearLayoutManager).recycleChildrenOnDetach = true
        // The null check keeps one controller per attachment even if this callback repeats.
        if (playbackController == null) playbackController = GlobalVideoPlaybackController(recyclerView, lifecycleOwner, false)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        playbackController = null
    }

    /**
     * Called by a ProminentLayoutManager when a swipe settles. Only hero-style rails register this
     * adapter as their listener, so banner rails send no event.
     */
    override fun onSettled() {
        ZoTvAnalyticsEventHelper().onHighlightSwipe()
    }

    override fun onViewRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        // Only large top-chart cards carry a Lottie view. Cancelling it stops a recycled view from
        // keeping an animation running while it waits to be reused.
        if (holder.binding is ItemZotvLargeCardBinding) {
            (holder.binding as? ItemZotvLargeCardBinding)?.topCardLottie?.cancelAnimation()
        }
    }

    override fun getItemCount(): Int {
        // Adds one extra row at index items.size while the footer is shown. For example, 10
        // widgets with the footer shown give a count of 11.
        return items.size + if (loadingFooterShown) 1 else 0
    }

    override fun getVariableId() = BR.b

    override fun getLayoutIdAt(position: Int) = position

    override fun getItemViewType(position: Int): Int {
        // Rows at or past items.size are the footer only while it is shown. For example, with 5
        // items and the footer on, position 5 gets loadingLayout.
        if(position >= items.size && loadingFooterShown) {
            return loadingLayout
        } else {
            return when (val model = getItem(position)) {
                is RankingWidgetUIModel -> R.layout.c
                is NewLaunchesWidgetUIModel -> R.layout.c
                is ZoPassExecWidgetUIModel -> R.layout.L
                is ThreeDWidgetUIModel -> R.layout.L
                is ContinueWatchingWidgetUIModel -> R.layout.L
                is StandardWidgetUIModel -> R.layout.L
                is ComingSoonWidgetUIModel -> R.layout.L
                is HeroWidgetUIModel -> R.layout.c
                is HeroCardWithoutCTAWidgetUIModel -> R.layout.c
                is BannerCardWidgetUIModel -> R.layout.c
                is AllSeriesWidgetUIModel -> R.layout.c
                is AllSeriesWidgetPopularUIModel -> {
                    // The first card decides the layout: a SpecialSeriesCard picks the special
                    // layout, while any other card, or an empty list, picks the top-chart layout.
                    val data = model.widgetDataList.firstOrNull()
                    if (data is SpecialSeriesCard) specialSeriesLayout else topChartLayout
                }
                is AllSeriesTitleUIModel -> allSeriesTitleLayout
                is LanguageWidgetUIModel -> R.layout.L
                else -> R.layout.L
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The branches are compared in this order, so a view type equal to loadingLayout is
        // handled here before any later comparison is tried.
        if(viewType == loadingLayout) {
            val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            layoutParams?.isFullSpan = true
            // The footer row is wrapped in the base LoadingViewHolder instead of the generic
            // holder.
            return BaseRecyclerViewAdapter.LoadingViewHolder(holder.binding, BR.b)
        } else if(viewType == allSeriesTitleLayout) {
            val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            layoutParams?.isFullSpan = true
        } else if (viewType == topChartLayout) {
            val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            layoutParams?.isFullSpan = false
            val binding = holder.binding as ItemZotvLargeCardBinding
            // Styling that never changes per item is applied once here at creation, not on every
            // bind.
            binding.ivThumbnail.setCurvedOutline(0f)
            binding.bottomView.background = accentCorneredGradientAlt()
            binding.topCardLottie.loadOriginalsLottie()
        } else if (viewType == specialSeriesLayout) {
            val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            layoutParams?.isFullSpan = false
        } else {
            // Rail rows are forced to full width (-1 is MATCH_PARENT), wrap-content height and
            // full span, whatever layout params the inflated view had.
            holder.itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(-1, -2).also { it.isFullSpan = true }

            val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.v2)
            recyclerView?.apply {
                // Turning off change animations keeps rebinding a rail from cross-fading its
                // cards.
                if (itemAnimator is DefaultItemAnimator) {
                    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                }
                // Every rail shares one pool, so card views scrolled off one rail can be reused by
                // another.
                setRecycledViewPool(recycledViewPool)
                setHasFixedSize(true)
                (layoutManager as? LinearLayoutManager)?.apply {
                    isItemPrefetchEnabled = true
                    // Lets the nested list lay out three cards ahead while the outer list
                    // prefetches this row.
                    initialPrefetchItemCount = 3
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // A null model ends binding right away and skips the base binding as well.
        val model = getItem(position) ?: return
        val viewType = getItemViewType(position)
        when(viewType) {
            specialSeriesLayout -> {
                val binding = (holder.binding as LayoutSeriesListCardViewBinding)
                val specialCard = model.widgetDataList.firstOrNull() as SpecialSeriesCard
                binding.bindCard(specialCard, listener)
            }

            topChartLayout -> {
                val binding = (holder.binding as ItemZotvLargeCardBinding)
                // This layout needs the first card to be a StandardSeriesCardUIModel. An empty
                // list or another card type leaves the card unbound.
                val topChartCard = model.widgetDataList.firstOrNull() as? StandardSeriesCardUIModel
                // The click handler below is still set even when the card is left unbound.
                if (topChartCard != null) binding.bindCard(topChartCard)
                holder.itemView.setCydenoClickListener {
                    // The first card is read when the click happens, from the model captured at
                    // bind time.
                    val card: RailCardUIModel? = model.widgetDataList.firstOrNull()
                    if (card != null) {
                        listener.onRailCardItemClick(card, null, null, "ITEM_TYPE_NORMAL_CARD")
                    }
                }
            }
            allSeriesTitleLayout -> {
                (holder.binding as AllSeriesTitleLayoutBinding).title.apply {
                    setText(model.widgetInfo.title)
                    // Applies the widget's title colors as a text gradient; the same call recurs
                    // for every text title in this adapter.
                    update(2, textGradient = Constants.toGradientColors(model.widgetInfo.titleColors.toArrayList()))
                }
            }
            else -> {
                val recyclerView = findRecyclerView(holder)
                val adapter = getOrCreateChildAdapter(model, recyclerView)
                // Reassigning only when the adapter differs keeps a recycled rail's existing child
                // adapter and its state.
                if (recyclerView.adapter != adapter) recyclerView.adapter = adapter
                // Must run after the adapter is set above, because bindChildAdapter reads it back
                // from the RecyclerView.
                bindChildAdapter(holder, model)
            }
        }
        // The base binding runs after all per-type work.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Reuses the nested list's adapter when it is already of the class this widget needs;
     * otherwise it builds a new one on the shared prefetch pool and listener. The when has no
     * else, so it must cover every WidgetUIModel subtype the compiler knows of, and a new subtype
     * needs a branch here.
     */
    private fun getOrCreateChildAdapter(widget: WidgetUIModel, recyclerView: RecyclerView): InternalZoTVListAdapter<*> {
        return when (widget) {
            is RankingWidgetUIModel -> (recyclerView.adapter as? RankingAdapter) ?: RankingAdapter(prefetchViewPool, listener)
            is NewLaunchesWidgetUIModel -> (recyclerView.adapter as? NewLaunchesAdapter) ?: NewLaunchesAdapter(prefetchViewPool, listener)
            is ZoPassExecWidgetUIModel -> (recyclerView.adapter as? ZoPassExecAdapter) ?: ZoPassExecAdapter(prefetchViewPool, listener)
            is ThreeDWidgetUIModel -> (recyclerView.adapter as? NumberCardAdapter) ?: NumberCardAdapter(prefetchViewPool, listener)
            is ContinueWatchingWidgetUIModel -> (recyclerView.adapter as? ContinueWatchingAdapter) ?: ContinueWatchingAdapter(prefetchViewPool, listener)
            is HeroWidgetUIModel -> (recyclerView.adapter as? HeroAdapter) ?: HeroAdapter(prefetchViewPool, listener, tickerFlow)
            is HeroCardWithoutCTAWidgetUIModel -> (recyclerView.adapter as? HeroWithoutCTAAdapter) ?: HeroWithoutCTAAdapter(prefetchViewPool, listener)
            is StandardWidgetUIModel -> (recyclerView.adapter as? StandardAdapter) ?: StandardAdapter(prefetchViewPool, listener)
            is ComingSoonWidgetUIModel -> (recyclerView.adapter as? ComingSoonAdapter) ?: ComingSoonAdapter(prefetchViewPool, listener)
            is BannerCardWidgetUIModel -> (recyclerView.adapter as? BannerCardAdapter) ?: BannerCardAdapter(prefetchViewPool, listener)
            is AllSeriesWidgetUIModel -> (recyclerView.adapter as? AllSeriesAdapter) ?: AllSeriesAdapter(prefetchViewPool, listener)
            is AllSeriesWidgetPopularUIModel, is AllSeriesTitleUIModel -> (recyclerView.adapter as? AllSeriesAdapter) ?: AllSeriesAdapter(prefetchViewPool, listener)
            is LanguageWidgetUIModel -> (recyclerView.adapter as? LanguageAdapter) ?: LanguageAdapter(prefetchViewPool, listener)
        }
    }

    private fun bindChildAdapter(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, widget: WidgetUIModel) {
        val recyclerView = findRecyclerView(holder)
        // Because of the safe casts below, an adapter of another class simply skips setData for
        // that row.
        var adapter = recyclerView.adapter as? InternalZoTVListAdapter<*>

        // Hero, banner and hero-without-CTA rails set up their prominent layout before receiving
        // data. Rail rows with a HorizontalCardRailBinding get their header styled first.
        when (widget) {
            is HeroWidgetUIModel -> { recyclerView.attachProminentLayout(widget); (adapter as? HeroAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is StandardWidgetUIModel -> { (holder.binding as? HorizontalCardRailBinding)?.bindRailViews(widget); (adapter as? StandardAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is ContinueWatchingWidgetUIModel -> { (holder.binding as? HorizontalCardRailBinding)?.bindRailViews(widget); (adapter as? ContinueWatchingAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is HeroCardWithoutCTAWidgetUIModel -> {
                (holder.binding as? HeroWithoutCtaCardRailBinding)?.let { binding ->
                    binding.title.apply {
                        setText(widget.widgetInfo.title)
                        update(2, textGradient = Constants.toGradientColors(widget.widgetInfo.titleColors.toArrayList()))
                    }
                    binding.seeAll.setCydenoClickListener { listener.onSeeAllClicked(widget.widgetId, widget.snapshotId) }
                }
                recyclerView.attachProminentLayout(widget)
                (adapter as? HeroWithoutCTAAdapter)?.setData(widget.widgetDataList, holder.adapterPosition)
            }
            is ComingSoonWidgetUIModel -> { (holder.binding as? HorizontalCardRailBinding)?.bindRailViews(widget); (adapter as? ComingSoonAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is ThreeDWidgetUIModel -> { (holder.binding as? HorizontalCardRailBinding)?.bindRailViews(widget); (adapter as? NumberCardAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is BannerCardWidgetUIModel -> { recyclerView.attachProminentLayout(widget); (adapter as? BannerCardAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is ZoPassExecWidgetUIModel -> { (holder.binding as? HorizontalCardRailBinding)?.bindRailViews(widget); (adapter as? ZoPassExecAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
            is NewLaunchesWidgetUIModel -> {
                (holder.binding as? NewLaunchesCardRailBinding)?.railTitle?.apply {
                    setText(widget.widgetInfo.title)
                    update(2, textGradient = Constants.toGradientColors(widget.widgetInfo.titleColors.toArrayList()))
                }
                (adapter as? NewLaunchesAdapter)?.setData(widget.widgetDataList, holder.adapterPosition)
            }
            is RankingWidgetUIModel -> { (adapter as? RankingAdapter)?.apply { setData(widget.widgetDataList, holder.adapterPosition); widget.banner?.let { setHeaderImageUrl(it) } } }
            is AllSeriesWidgetUIModel -> {
                (holder.binding as? AllSeriesLayoutBinding)?.let { binding ->
                    binding.title.apply { setText(widget.widgetInfo.title); update(2, textGradient = Constants.toGradientColors(widget.widgetInfo.titleColors.toArrayList())) }
                    (adapter as? AllSeriesAdapter)?.setData(widget.widgetDataList, holder.adapterPosition)
                }
            }
            is AllSeriesWidgetPopularUIModel, is AllSeriesTitleUIModel -> {}
            is LanguageWidgetUIModel -> { (holder.binding as? HorizontalCardRailBinding)?.bindRailViews(widget); (adapter as? LanguageAdapter)?.setData(widget.widgetDataList, holder.adapterPosition) }
        }
    }

    /**
     * Fills the shared rail header: see-all button, title or title image, subtitle, and chamfer
     * decoration.
     */
    private fun HorizontalCardRailBinding.bindRailViews(widget: WidgetUIModel) {
        root.apply {
            // The listener and the see-all visibility are set on every bind because the listener
            // captures the current widget.
            seeAll.setCydenoClickListener { listener.onSeeAllClicked(widget.widgetId, widget.snapshotId) }
            if(widget is LanguageWidgetUIModel) seeAll.setGone() else seeAll.setVisible()
            // A root tagged with the same widget id returns early here, so the header is not
            // restyled. The title, subtitle and decoration below are refreshed only when the
            // widget id changes.
            if (tag == widget.widgetId) return
            tag = widget.widgetId
        }

        // A title image replaces the text title and shows the extra prime view and the golden
        // arrow; otherwise the text title and the white arrow are used.
        if(widget.widgetInfo.titleImage != null) {
            titleViewGroup.setGone()
            titleImage.setVisible()
            zoPrimeView.setVisible()
            titleImage.loadImageWithListener(widget.widgetInfo.titleImage)
            setRemoteImageSrc(seeAll, "no_land_support/tv_golden_arrow.png")
        } else {
            titleViewGroup.setVisible()
            titleImage.setGone()
            zoPrimeView.setGone()
            title.apply {
                setText(widget.widgetInfo.title)
                update(2, textGradient = Constants.toGradientColors(widget.widgetInfo.titleColors.toArrayList()))
            }
            setRemoteImageSrc(seeAll, "no_land_support/tv_white_arrow.png")
        }

        subTitle.apply {
            setTextOrHide(this, widget.widgetInfo.subTitle)
            setEndDrawableFromUrl(widget.widgetInfo.subTitleIcon, 10f, 10f)
        }

        // Both color lists must be non-empty to draw the decoration; if either is empty, the
        // decoration is hidden and the method ends.
        if(widget.widgetInfo.backgroundColors.isEmpty() || widget.widgetInfo.borderColors.isEmpty()) {
            rightGradient.setGone()
            chamferTop.setGone()
            chamferDot.setGone()
            return
        }

        with(root) {
            chamferTop.setVisible()
            chamferDot.setVisible()
            rightGradient.setVisible()
            rightGradient.background = leftRightGradientNbDrawable()
            // The fifth argument repeats the first background color as a two-stop flat gradient.
            // Index 0 is always present because of the emptiness check above.
            chamferTop.background = ChamferDrawable(
                getDimensionPx(CoreR.dimen.I).toFloat(),
                getDimensionPx(CoreR.dimen.g).toFloat(),
                Constants.toGradientColors(widget.widgetInfo.borderColors.toArrayList()),
                Constants.toGradientColors(widget.widgetInfo.backgroundColors.toArrayList()),
                Constants.toGradientColors(arrayListOf(widget.widgetInfo.backgroundColors[0], widget.widgetInfo.backgroundColors[0])),
                getDimensionPx(CoreR.dimen.X).toFloat(),
                getDimensionPx(CoreR.dimen.O0).toFloat(),
                getDimensionPx(CoreR.dimen.x).toFloat(),
                40f,
                ChamferDrawable.GradientDirection.TopToBottom
            )
        }
    }

    private fun RecyclerView.attachProminentLayout(widget: WidgetUIModel) {
        // Setup runs once per nested RecyclerView. Once a layout manager is set, later binds keep
        // the first widget's sizes and snap settings.
        if (layoutManager != null) return
        val widgetItemCount = widget.widgetDataList.size
        val itemWidth = if (widget is BannerCardWidgetUIModel) {
            getDimensionPx(CoreR.dimen.s0).toFloat()
        } else {
            // narrower cards on screens below 400dp
            val resources = context.resources
            // Converts the width to dp. For example, 1080 px at density 3 is 360 dp, which is
            // below 400, so L1 is used; 1440 px at density 3 is 480 dp, which picks t0.
            if (resources.displayMetrics.widthPixels / resources.displayMetrics.density < 400f)
                resources.getDimension(CoreR.dimen.L1) else resources.getDimension(CoreR.dimen.t0)
        }
        val itemHeight = getDimensionPx(if(widget is BannerCardWidgetUIModel) CoreR.dimen.L0 else CoreR.dimen.Y0).toFloat()
        // Posting defers the scroll until after this method assigns the layout manager below. Two
        // or more items start at position 3, one item starts at 0, and an empty list is not
        // scrolled.
        if (widgetItemCount >= 2) postDelayed({ scrollToThird(this) }, 0) else if (widgetItemCount > 0) postDelayed({ scrollToFirst(this) }, 0)
        // RecyclerView accepts only one fling listener, so a PagerSnapHelper is attached only when
        // none is set yet.
        if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
        // Banner rails pass no listener, so only the other prominent rails trigger onSettled.
        val listener = if (widget is BannerCardWidgetUIModel) null else this@ZoTVAdapter
        layoutManager = ProminentLayoutManager(context, this, itemWidth, itemHeight, 0.95f, false, listener, true)
    }

    /**
     * Declared after init, but init never reads it; it starts false, so no footer row exists until
     * setLoadingFooter(true).
     */
    private var loadingFooterShown = false

    fun setLoadingFooter(show: Boolean) {
        // Only a real change is applied and announced, and only while updates are enabled. For
        // example, with 10 items, showing the footer inserts row 10.
        if (loadingFooterShown != show && updatesEnabled) {
            loadingFooterShown = show
            // The footer always sits at index items.size, so insert and remove target that
            // position.
            if (show) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
        }
    }

    fun disableLoadingFooter() {
        // The footer is removed first, while updates are still enabled; reversing the two steps
        // would leave a shown footer that can no longer be removed.
        setLoadingFooter(false)
        updatesEnabled = false
    }

    /**
     * Maps each rail binding to its nested list. Any other binding gets a new, detached
     * RecyclerView, so adapter and data set on it never reach the screen.
     */
    fun findRecyclerView(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>): RecyclerView = when (val binding = holder.binding) {
        is HorizontalCardRailBinding -> binding.rv
        is HeroWithoutCtaCardRailBinding -> binding.rv
        is BannerCardRailBinding -> binding.rv
        is HeroCardRailBinding -> binding.rv
        is RankingCardRailBinding -> binding.rv
        is AllSeriesLayoutBinding -> binding.rv
        is NewLaunchesCardRailBinding -> binding.rv
        else -> RecyclerView(holder.binding.root.context)
    }

    companion object {
        /**
         * Index 3 is passed even when the rail holds fewer items.
         */
        private fun scrollToThird(recyclerView: RecyclerView) { recyclerView.scrollToPosition(3) }
        private fun scrollToFirst(recyclerView: RecyclerView) { recyclerView.scrollToPosition(0) }
    }

    /**
     * Adds no members; it only joins the item-click contract of the child adapters under this
     * adapter's name.
     */
    interface ZoTVClickListener : ZoTVItemClickListener

    interface ZoTVItemClickListener : InternalZoTVListAdapter.ZoTVItemClickListener
}
