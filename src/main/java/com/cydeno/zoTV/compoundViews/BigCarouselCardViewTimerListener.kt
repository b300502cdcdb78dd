/*
 * Counter listener for a carousel card. Each tick shows the remaining whole seconds. On finish it
 * stops the card's timer and hides the timer group. Then, only if the card sits in a shown
 * RecyclerView with a LinearLayoutManager and is the last visible item, it reports auto-play for
 * the model. All four lateinit properties must be set before the counter's first callback.
 */
package com.cydeno.zoTV.compoundViews

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.zoTV.adapter.childAdapters.InternalZoTVListAdapter
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding
import com.cydeno.zoTV.models.HeroSeriesCardUIModel

class BigCarouselCardViewTimerListener : Counter.CounterListener {
    lateinit var model: HeroSeriesCardUIModel
    lateinit var view: BigCarouselCardView
    lateinit var binding: BigCarouselCardViewLayoutBinding
    lateinit var itemClickListener: InternalZoTVListAdapter.ZoTVItemClickListener
    override fun onTick2(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms shows as 2.
        binding.tvTimer.text = (millisUntilFinished / 1000).toString()
    }

    override fun onFinish() {
        BigCarouselCardView.stopTimer(view)
        binding.timerGroup.setGone()
        val recyclerView = view.parent as? RecyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val currentPosition = recyclerView.getChildAdapterPosition(view)
        if (recyclerView.isShown && recyclerView.getGlobalVisibleRect(Rect()) && 
            currentPosition == lastVisibleItem
        ) {
            itemClickListener.onSeriesAutoPlay(model)
        }
    }
}
