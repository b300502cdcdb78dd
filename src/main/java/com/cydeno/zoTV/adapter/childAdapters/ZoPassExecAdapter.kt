/*
 * Adapter for series cards that can rebind only the parts of a card that changed. On a change,
 * getChangePayload builds an ExecCardUpdate from the old and new models. The payload bind path
 * then applies only the fields each update lists, using the binding extension functions. A plain
 * bind passes ExecCardUpdate.Full instead. Holders wrap bindings taken from the shared prefetch
 * pool, and recycling a holder stops its Lottie animation before the base adapter handles it.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.R
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemZoPassCardBinding
import com.cydeno.zoTV.models.ExecCardUpdate
import com.cydeno.zoTV.models.ExecSeriesCardUIModel
import com.cydeno.zoTV.utils.loadOriginalsLottie

class ZoPassExecAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<ExecSeriesCardUIModel>(parentPrefetchViewPool, listener) {

    /**
     * Holds one card binding and maps an update's field set to the matching bind extensions, so
     * views for unlisted fields are left as they are.
     */
    class ZoPassExecCardViewHolder(
        itemBinding: ItemZoPassCardBinding,
        val viewType: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<ExecSeriesCardUIModel>(itemBinding, viewType) {
        val binding = itemBinding
        init {
            // Each card gets its own copy of the shared drawable, so its callback and bounds stay
            // its own.
            itemBinding.bottomView.background = backgroundDrawable.constantState?.newDrawable()?.mutate() ?: accentCorneredGradientAlt()
            itemBinding.topCardLottie.loadOriginalsLottie()
        }

        fun bindUpdate(data: ExecSeriesCardUIModel, update: ExecCardUpdate) {
            // The base bind runs on every update, so an update listing no fields still refreshes
            // the base state.
            super.bind(data)
            val m = update.fields
            val b = binding
            if (ExecCardUpdate.Field.THUMBNAIL in m) b.bindThumbnail(data.label)
            if (ExecCardUpdate.Field.TITLE_IMAGE in m) b.bindTitleImage(data.summary)
            if (ExecCardUpdate.Field.SERIES_TITLE in m) b.bindSeriesTitle(data.titleText)
            if (ExecCardUpdate.Field.VIEWS in m) b.bindViews(data.views)
            if (ExecCardUpdate.Field.GENRES in m) b.bindGenres(data.genres)
            if (ExecCardUpdate.Field.TAGS in m) b.bindTags(data.tags)
        }

        companion object {
            // Shared card background, created on first use.
            val backgroundDrawable: GradientDrawable by lazy { accentCorneredGradientAlt() }

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_zo_pass_card
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The cast expects the pool to return a binding inflated from the card layout, and any
        // other binding type throws here.
        val binding = prefetchViewPool.acquireBinding(parent, getLayoutIdAt(viewType)) as ItemZoPassCardBinding
        return ZoPassExecCardViewHolder(binding, getVariableId())
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        if (holder is ZoPassExecCardViewHolder) holder.bindUpdate(getItems()[position], ExecCardUpdate.Full)
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Holders of other types return without any binding, not even the base one.
        if (holder !is ZoPassExecCardViewHolder) return
        val item = getItem(position) ?: return

        // This is the superclass's two-argument bind, not the override above, so the card is not
        // fully bound before the payloads are applied.
        super.onBindViewHolder(holder, position)

        // Every payload is applied in order. An empty list, or a payload of another type, falls
        // back to a full rebind.
        val updates = payloads.filterIsInstance<ExecCardUpdate>()
        if (updates.isEmpty() || updates.size != payloads.size) holder.bindUpdate(item, ExecCardUpdate.Full)
        else updates.forEach { holder.bindUpdate(item, it) }
    }

    override fun getChangePayload(
        oldItem: ExecSeriesCardUIModel,
        newItem: ExecSeriesCardUIModel
    ): ExecCardUpdate {
        return oldItem.diffPayload(newItem)
    }

    override fun onViewRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        val b = (holder as? ZoPassExecCardViewHolder)?.binding
        // Stopping the animation keeps a recycled card from carrying a running animation into its
        // next item.
        b?.topCardLottie?.cancelAnimation()
        super.onViewRecycled(holder)
    }
}
