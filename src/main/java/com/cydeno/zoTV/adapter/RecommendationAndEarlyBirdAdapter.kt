/*
 * Shows series recommendation cards in a RecyclerView and ties them to a
 * GlobalVideoPlaybackController for the list. The controller is created when the adapter is
 * attached to a RecyclerView and dropped on detach, so each new attachment builds a fresh one for
 * the current RecyclerView. Binding and click handling are delegated to
 * RecommendationAndEarlyBirdViewHolder, which receives the same listener that is given to the base
 * adapter.
 */
package com.cydeno.zoTV.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemRecommendationCardBinding
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.utils.GlobalVideoPlaybackController
import com.cydeno.zoTV.viewHolder.RecommendationAndEarlyBirdViewHolder

/**
 * Media3 opt-in marker, so code that uses this class must opt in as well.
 */
@UnstableApi
class RecommendationAndEarlyBirdAdapter(private val listener: BaseRecyclerViewAdapter.ItemClickListener<Series>,
                                        private val lifecycleOwner: LifecycleOwner
) :
    BaseRecyclerViewAdapter<Series>(itemClickListener2 = listener) {

    private var playbackController: GlobalVideoPlaybackController? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The guard keeps a single controller while attached, even if attachment is reported
        // again.
        if (playbackController == null) {
            playbackController = GlobalVideoPlaybackController(
                recyclerView = recyclerView,
                lifecycleOwner = lifecycleOwner,
                autoScrollDisabled = false
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so that a later attach builds a controller for the new RecyclerView.
        playbackController = null
    }

    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = R.layout.item_recommendation_card

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // Holders of other types are left unbound.
        if (holder is RecommendationAndEarlyBirdViewHolder) {
            holder.bindSeries(getItems()[position])

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = ItemRecommendationCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RecommendationAndEarlyBirdViewHolder(binding, getVariableId(), listener)
    }
}
