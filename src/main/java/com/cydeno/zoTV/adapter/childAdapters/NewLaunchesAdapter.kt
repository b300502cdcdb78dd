/*
 * Renders new-launch series cards in a list with spacing below each card, inflating every card
 * directly instead of taking bindings from the prefetch pool. Full binds and payload binds both
 * end in NewLaunchesCardViewHolder.bindWithUpdate. An empty payload list goes through the
 * two-argument onBindViewHolder and bindFull. A NewLaunchCardUpdate payload refreshes only the
 * fields it names, and the nested holder maps each changed field to one setter on
 * newLaunchesCardView.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.zoTV.databinding.NewLaunchesCardItemLayoutBinding
import com.cydeno.zoTV.models.NewLaunchCardUpdate
import com.cydeno.zoTV.models.NewLaunchSeriesCardUIModel

class NewLaunchesAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<NewLaunchSeriesCardUIModel>(parentPrefetchViewPool, listener) {

    // Adds spacing below every item except the last one
    override val decoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        // The spacing dimension is read once, when the decoration object is created, and truncated
        // to whole pixels.
        val positionSpace = com.velvonix.tictokgame.core.R.dimen.item_spacing.getDimensionPx().toInt()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // itemCount is read when offsets are computed. With 5 items, positions 0 to 3 get
            // bottom spacing and position 4 gets none.
            if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                outRect.bottom = positionSpace
            }
        }

    }

    override fun diffPayload(
        oldItem: NewLaunchSeriesCardUIModel,
        newItem: NewLaunchSeriesCardUIModel
    ): Any? {
        return oldItem.diffPayload(newItem)
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list is a request for a full rebind, so it is delegated to the
        // two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val viewHolder = holder as? NewLaunchesCardViewHolder ?: return
        val data = getItem(position) ?: return

        // Only the first payload is used; one of another type falls back to Full, which rebinds
        // the whole card.
        val update = payloads.firstOrNull() as? NewLaunchCardUpdate ?: NewLaunchCardUpdate.Full
        viewHolder.bindWithUpdate(data, update)
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        if (holder is NewLaunchesCardViewHolder) {
            // items is indexed directly rather than through getItem, so position must lie within
            // items.
            holder.bindFull(items[position])
        }
        // The base bind runs after the card is filled, and it runs for every holder type, not only
        // new-launch cards.
        super.onBindViewHolder(holder, position)
    }


    override fun getItemViewType(position: Int): Int {
        return com.cydeno.zoTV.R.layout.new_launches_card_item_layout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The card is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        return NewLaunchesCardViewHolder(
            NewLaunchesCardItemLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            ), getVariableId()
        )
    }

    /**
     * Card holder that applies either a full bind or field-by-field changes to the card view.
     */
    class NewLaunchesCardViewHolder(
        val itemBinding: NewLaunchesCardItemLayoutBinding,
        private val dataId: Int
    ) :
        BaseRecyclerViewAdapter.ViewHolder<NewLaunchSeriesCardUIModel>(itemBinding, dataId) {

        fun bindWithUpdate(data: NewLaunchSeriesCardUIModel, update: NewLaunchCardUpdate) {
            val changedFields = update.fields
            // Full skips every field check: it runs the holder's bind and then sets the whole card
            // from data.
            if (update is NewLaunchCardUpdate.Full) {
                bind(data)
                itemBinding.newLaunchesCardView.setData(data)
                return
            }

            // Each field is checked on its own, so a payload naming several fields runs several
            // setters in this fixed order, and an empty field set changes nothing.
            if (changedFields.contains(NewLaunchCardUpdate.Field.THUMBNAIL)) {
                itemBinding.newLaunchesCardView.setNewLaunchesThumbnail(data.label)
            }

            if (changedFields.contains(NewLaunchCardUpdate.Field.TITLE_IMAGE)) {
                itemBinding.newLaunchesCardView.setNewLaunchesTitleImage(data.summary)
            }

            if (changedFields.contains(NewLaunchCardUpdate.Field.SERIES_TITLE)) {
                itemBinding.newLaunchesCardView.setNewLaunchesTitle(data.titleText)
            }

            if (changedFields.contains(NewLaunchCardUpdate.Field.SYNOPSIS)) {
                itemBinding.newLaunchesCardView.setNewLaunchesSynopsis(data.synopsis)
            }

            if (changedFields.contains(NewLaunchCardUpdate.Field.GENRES)) {
                itemBinding.newLaunchesCardView.setNewLaunchesGenres(data.genres)
            }

            if (changedFields.contains(NewLaunchCardUpdate.Field.EPISODES)) {
                itemBinding.newLaunchesCardView.setNewLaunchesEpisodes(data.count)
            }
        }

        /**
         * Gives callers a full rebind by routing through bindWithUpdate with Full.
         */
        fun bindFull(data: NewLaunchSeriesCardUIModel) {
            bindWithUpdate(data, NewLaunchCardUpdate.Full)
        }
    }
}
