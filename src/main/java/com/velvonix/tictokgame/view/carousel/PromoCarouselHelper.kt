/*
 * Sets up a horizontal RecyclerView as a paging promo carousel with circle indicators, snapping to
 * one item per fling and auto-scrolling while more than one promo is shown. The constructor builds
 * the RecyclerView once. setPromos then stops any running auto-scroll, shows or hides the parent,
 * restarts auto-scroll for two or more promos, and refills the carousels list before notifying the
 * adapter. The lifecycle stored by setLifecycle is passed to startAutoScroll, so it must be set
 * before setPromos; otherwise null is passed.
 */
package com.velvonix.tictokgame.view.carousel

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.startAutoScroll
import com.velvonix.tictokgame.utils.stopAutoScrolling
import com.velvonix.tictokgame.view.CircleIndicatorDecoration

/**
 * Utility to handle carousel set up.
 * For proper working of carousel following steps should be performed:
 * 1. Setup Lifecycle
 * 2. Setup Promos
 */
class PromoCarouselHelper(
    private val parentView: View,
    var autoScrollSeconds: Long = 10,
    private val sizeType: CarouselSizeType = CarouselSizeType.CAROUSEL_TYPE_LARGE,
    private val sourceEventName: String = "Banner_Click",
    private val parentPrefetchViewPool: PrefetchViewPool = PrefetchViewPool(),
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null,
    private val indicatorColor: Int = 0,
    private val clickListener: CarouselClickListener? = null
) : LifecycleObserver {
    /**
     * Null until setLifecycle is called.
     */
    private var lifecycle: Lifecycle? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Handed to the adapter's submitItems during setup and refilled in place by setPromos.
     */
    private var carousels = arrayListOf<Carousel>()

    init {
        setupRecyclerView()
    }

    @Deprecated("")
    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    private fun setupRecyclerView() {
        recyclerView = parentView.findViewById<RecyclerView>(R.id.E5)!!
        recyclerView.apply {
            // Passing a shared pool lets several carousels reuse item views.
            setRecycledViewPool(recycledViewPool)
            // Declares that adapter content changes never change the RecyclerView's own size.
            setHasFixedSize(true)
            adapter = CarouselAdapter(context,
                sizeType,
                sourceEventName,
                parentPrefetchViewPool,
                clickListener).also { it.submitItems(carousels) }
            layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                CircleIndicatorDecoration(
                    indicatorColor = indicatorColor
                )
            )
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when another
            // OnFlingListener is already set, so a snap helper is added only when none is present.
            if (onFlingListener == null) {
                val pagerSnapHelper = PagerSnapHelper()
                pagerSnapHelper.attachToRecyclerView(recyclerView)
            }
            // Turning off clipping lets items and the indicator decoration draw into the padding
            // and outside their own bounds.
            clipToPadding = false
            clipChildren = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPromos(promoList: List<Carousel>, overriddenAutoScrollInSeconds: Long? = null) {
        // Stopping first keeps an earlier schedule from running on alongside a new one, or on an
        // empty or single-item list.
        recyclerView.stopAutoScrolling()
        if (promoList.isEmpty()) parentView.setGone() else {
            parentView.setVisible()
            // A single promo is shown without auto-scroll.
            if (promoList.size > 1) {
                // The override replaces autoScrollSeconds for good, so later calls without one
                // reuse it. For example, an override of 5 gives a 5000 ms interval now and
                // afterwards.
                overriddenAutoScrollInSeconds?.also { autoScrollSeconds = it }
                recyclerView.startAutoScroll(autoScrollSeconds * 1000, lifecycle = lifecycle)
            }
        }
        carousels.clear()
        carousels.addAll(promoList)
        // The whole list is redrawn because the new items are not compared with the old ones.
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
