package com.cydeno.disaster

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.disaster.models.CarouselItem
import com.cydeno.disaster.models.CarouselType

/**
 * The disaster screen's promo carousel: a horizontal, paged list of the promos in the placeholder,
 * with dots, that scrolls to the next promo every few seconds while the screen is started.
 * A tap hands the promo's action to the activity (the screen's action listener).
 */
internal class PromoCarouselHelper(
    private val activity: DisasterActionClickInterface,
    private val carouselPlaceHolder: RecyclerView,
    private val carouselType: CarouselType,
    private val autoScrollMillis: Long = 10_000L
) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var promos: List<CarouselItem> = emptyList()
    private var started = false

    private val scrollToNext = object : Runnable {
        override fun run() {
            val manager = carouselPlaceHolder.layoutManager as? LinearLayoutManager ?: return
            if (promos.size > 1) {
                val current = manager.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION } ?: manager.findFirstVisibleItemPosition()
                carouselPlaceHolder.smoothScrollToPosition((current + 1) % promos.size)
                handler.postDelayed(this, autoScrollMillis)
            }
        }
    }

    init {
        carouselPlaceHolder.layoutManager = LinearLayoutManager(carouselPlaceHolder.context, RecyclerView.HORIZONTAL, false)
        if (carouselPlaceHolder.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(carouselPlaceHolder)
        }
        if (carouselPlaceHolder.itemDecorationCount == 0) {
            carouselPlaceHolder.addItemDecoration(CircleIndicatorDecoration())
        }
    }

    /** Auto-scroll runs between the owner's start and stop. */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePromos(promos: List<CarouselItem>) {
        this.promos = promos
        carouselPlaceHolder.adapter = DisastersCarouselAdapter(promos, carouselPlaceHolder.context, carouselType, activity)
        restartAutoScroll()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        restartAutoScroll()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        handler.removeCallbacks(scrollToNext)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacks(scrollToNext)
        owner.lifecycle.removeObserver(this)
    }

    private fun restartAutoScroll() {
        handler.removeCallbacks(scrollToNext)
        if (started && promos.size > 1) {
            handler.postDelayed(scrollToNext, autoScrollMillis)
        }
    }
}
