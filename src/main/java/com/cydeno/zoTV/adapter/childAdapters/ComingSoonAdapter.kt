/*
 * Shows coming-soon series cards in a timeline where a release date is printed only where it
 * differs from the previous card's date. onBindViewHolder passes the neighbouring items at
 * position - 1 and position + 1 (null at either end) to ComingSoonCardViewHolder, which computes
 * date and end-diamond visibility from them. A payload bind applies only the fields named in a
 * ComingSoonCardUpdate, while a full update runs the base bind and then bindAll. The base click
 * binding runs only for items whose isClickable is true. Views come from the shared prefetch pool.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemComingSoonCardBinding
import com.cydeno.zoTV.models.ComingSoonCardUpdate
import com.cydeno.zoTV.models.ComingSoonSeriesCardUIModel

internal class ComingSoonAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener,
) : InternalZoTVListAdapter<ComingSoonSeriesCardUIModel>(parentPrefetchViewPool, listener) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Removes the item decoration at index 0 when the list has any decorations.
        if (recyclerView.itemDecorationCount != 0) recyclerView.removeItemDecorationAt(0)
    }

    override fun getChangePayload(
        oldItem: ComingSoonSeriesCardUIModel,
        newItem: ComingSoonSeriesCardUIModel
    ): Any? = oldItem.diffPayload(newItem)

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: List<Any>
    ) {
        if (holder !is ComingSoonCardViewHolder) return
        val data = getItem(position) ?: return
        // Non-clickable cards skip the base bind, which the payload path runs before applying
        // fields.
        if (data.isClickable) {
            super.onBindViewHolder(holder, position)
        }
        // Only the first payload is read; an empty list or a payload of another type falls back to
        // a full update.
        val update = payloads.firstOrNull() as? ComingSoonCardUpdate ?: ComingSoonCardUpdate.Full
        holder.bindData(data, update, items.getOrNull(position - 1), items.getOrNull(position + 1))
    }

    /**
     * The two-argument bind always performs a full bind, then runs the base bind for clickable
     * items.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if (holder is ComingSoonCardViewHolder) {
            val data = getItem(position) ?: return
            holder.bindFull(data, items.getOrNull(position - 1), items.getOrNull(position + 1))
            if (data.isClickable) {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_coming_soon_card
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The binding is taken from the prefetch pool by the layout for viewType and cast to the
        // coming-soon card binding.
        val binding = prefetchViewPool.acquireBinding(
            parent, getLayoutIdAt(viewType)
        ) as ItemComingSoonCardBinding
        return ComingSoonCardViewHolder(binding, getVariableId())
    }

    class ComingSoonCardViewHolder(
        private val binding: ItemComingSoonCardBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<ComingSoonSeriesCardUIModel>(binding, variableId) {

        init {
            // Every holder gets the one lazily created drawable from the companion object.
            binding.bottomView.background = getBackground()
        }

        fun bindData(
            data: ComingSoonSeriesCardUIModel,
            update: ComingSoonCardUpdate,
            prevItem: ComingSoonSeriesCardUIModel?,
            nextItem: ComingSoonSeriesCardUIModel?
        ) {
            val fields = update.fields
            // A full update computes date visibility, runs the base bind, writes every field
            // through bindAll, and returns before the per-field checks.
            if (update is ComingSoonCardUpdate.Full) {
                val (showReleaseDate, showEndDiamond) = computeDateVisibility(prevItem, data, nextItem)
                super.bind(data)
                binding.bindAll(data, showReleaseDate, showEndDiamond)
                return
            }

            if (ComingSoonCardUpdate.Field.THUMBNAIL in fields) {
                binding.bindThumbnail(data.label)
            }
            if (ComingSoonCardUpdate.Field.TITLE_IMAGE in fields) {
                binding.bindTitleImage(data.summary)
            }
            if (ComingSoonCardUpdate.Field.SERIES_TITLE in fields) {
                binding.bindTitle(data.titleText)
            }
            if (ComingSoonCardUpdate.Field.VIEWS in fields) {
                binding.bindViewCount(data.tags.viewCountTag, data.views)
            }
            if (ComingSoonCardUpdate.Field.TAGS in fields) {
                // Tag changes also rebind the view count, because the view-count tag's visibility
                // depends on tags.viewCountTag.
                binding.bindViewCount(data.tags.viewCountTag, data.views)
                binding.bindTopTag(data.tags.topTag)
            }
            if (ComingSoonCardUpdate.Field.GENRES in fields) {
                binding.bindGenres(data.genres)
            }
            if (ComingSoonCardUpdate.Field.RELEASE_DATE in fields) {
                // Date visibility depends on the neighbours passed in, so a release-date change
                // recomputes it from them.
                val (showReleaseDate, showEndDiamond) = computeDateVisibility(prevItem, data, nextItem)
                binding.bindReleaseDate(data.releaseDate, showReleaseDate, showEndDiamond)
            }
        }

        fun bindFull(
            data: ComingSoonSeriesCardUIModel,
            prevItem: ComingSoonSeriesCardUIModel?,
            nextItem: ComingSoonSeriesCardUIModel?
        ) {
            bindData(data, ComingSoonCardUpdate.Full, prevItem, nextItem)
        }

        fun computeDateVisibility(
            prevItem: ComingSoonSeriesCardUIModel?,
            data: ComingSoonSeriesCardUIModel,
            nextItem: ComingSoonSeriesCardUIModel?
        ): Pair<Boolean, Boolean> {
            // The date shows at the first card of each run of equal dates, and the end diamond at
            // the last. For example, with dates A, A, B: card 0 shows its date but no diamond
            // (next is also A), card 1 hides its date and shows the diamond (next is B), and card
            // 2 shows both because it differs from card 1 and has no next item.
            val showReleaseDate = prevItem == null || data.releaseDate != prevItem.releaseDate
            val showEndDiamond = nextItem == null || data.releaseDate != nextItem.releaseDate
            return showReleaseDate to showEndDiamond
        }

        companion object {
            // One background drawable shared by all card holders
            private val backgroundDrawable: GradientDrawable by lazy {
                createBackgroundDrawable()
            }

            fun getBackground(): GradientDrawable = backgroundDrawable

            private fun createBackgroundDrawable(): GradientDrawable = accentCorneredGradientAlt()
        }
    }
}
