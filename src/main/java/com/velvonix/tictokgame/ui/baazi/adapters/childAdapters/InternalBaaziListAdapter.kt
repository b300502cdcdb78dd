/*
 * Base for the card rails. It holds the items, this rail's row in the parent list and the
 * RecyclerView it is attached to. With infinite scroll on and items present, the count becomes
 * Int.MAX_VALUE, and positions are wrapped modulo the item count for view type, binding and
 * analytics, so cards repeat. Attaching adds the decorator from getItemDecorator and detaching
 * removes it. The start and stop scroll calls pick the auto or slow scrolling helpers by concrete
 * type.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.startAutoScrolling
import com.velvonix.tictokgame.utils.startSlowScrolling
import com.velvonix.tictokgame.utils.stopAutoScrolling
import com.velvonix.tictokgame.utils.stopSlowScrolling
import com.zoplay.entertainment.R

abstract class InternalBaaziListAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    private val itemClickListener: BaaziAdapter.BaaziItemClickListener
) : BaseRecyclerViewAdapter<BaaziCardDataModel>(emptyList(), null, parentPrefetchViewPool) {
    /**
     * The row of this rail in the parent list, sent with clicks and analytics; it stays
     * NO_POSITION until updateData runs.
     */
    private var verticalPosition: Int = RecyclerView.NO_POSITION
    /**
     * Null while detached, so the scroll calls then do nothing through the safe calls.
     */
    var recyclerView: RecyclerView? = null
        private set
    private var infiniteScroll = false
    open fun getItemDecorator(): RecyclerView.ItemDecoration {
        return itemDecorator
    }


    fun stopScrolling() {
        stopAutoScroll()
    }

    fun updateData(items: List<BaaziCardDataModel>, vPos: Int) {
        // Stored before the equality check, so a rail reused at another row gets its new row even
        // when its items are equal; equal lists skip setItems.
        verticalPosition = vPos
        if (this.items == items) return
        super.setItems(items)
    }

    fun stopAutoScroll() {
        // Must pick the same helper pair as startAutoScroll, or a started scroll would not be
        // stopped.
        if (this@InternalBaaziListAdapter is BaaziItemCarouselNewRailAdapter) {
            recyclerView?.stopAutoScrolling()
        } else {
            recyclerView?.stopSlowScrolling()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(getItemDecorator())
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removal matches by instance, which works because each getItemDecorator shown here
        // returns a stored object; a new object per call would let decorations pile up.
        recyclerView.removeItemDecoration(getItemDecorator())
        this@InternalBaaziListAdapter.recyclerView = null
    }

    override fun getDataCount(): Int {
        // Empty lists report 0 even when infinite, which keeps the modulo by items.size from
        // running on an empty list.
        return if (infiniteScroll && items.isNotEmpty()) Int.MAX_VALUE else items.size
    }


    override fun getItemAnalyticsData(position: Int): String {
        val item = getItem(position)
        val payload = "format_name" to "baazi"

        // This is the wrapped index: with 5 items, position 12 reports 2.
        val cardPostion = "Horizontal_Card_Position" to (position % items.size)
        val verticalTilePostion = "Vertical_Card_Position" to verticalPosition
        val id = "Unique_Card_Id" to item?.uniqueCardId
        val imageUrl = "Image_Url" to item?.imageUrl
        return JsonObject().apply {
            addProperty(payload.first, payload.second)
            addProperty(cardPostion.first, cardPostion.second)
            addProperty(verticalTilePostion.first, verticalTilePostion.second)
            addProperty(id.first, id.second)
            addProperty(imageUrl.first, imageUrl.second)
        }.toString()
    }


    override fun isAnalyticsEnabled(): Boolean {
        return SharedPref.instance.isViewEventEnabled2()
    }

    override fun getVariableId(): Int {
        return 14
    }

    /**
     * The view type is the card layout itself: [getItemLayout] gives it for a position, and
     * [getViewTypeLayout] turns it back into the layout to inflate.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return getViewTypeLayout(position)
    }

    /** The card layout at a (wrapped) position. */
    open fun getItemLayout(position: Int): Int = R.layout.item_melvonor_card

    /** The layout inflated for a view type; by default the view type is the layout. */
    open fun getViewTypeLayout(viewType: Int): Int = viewType

    /**
     * The view type is the layout of the wrapped position: with 4 items, position 10 gives
     * getItemLayout(2).
     */
    override fun getItemViewType(position: Int): Int =
        getItemLayout(if (items.isEmpty()) position else position % items.size)

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        val actualPos = position % items.size
        // The item is fixed from actualPos at bind time. The reported position is the holder's
        // unwrapped bindingAdapterPosition at click time, which can exceed items.size when
        // scrolling is infinite.
        holder.itemView.setCydenoClickListener {
            val actualItem = getItem(actualPos)
            if (actualItem != null)
                itemClickListener.onCardClicked(
                    actualItem,
                    holder.bindingAdapterPosition,
                    verticalPosition,
                    getCardType().name
                )
        }
        bindItem(holder, actualPos)
    }

    /** Binds the item at the (wrapped) position; rails that add to a card override it. */
    open fun bindItem(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    abstract fun getCardType(): CardTypes

    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        private val rightSpacing = R.dimen.margin_10.getDimensionPx().toInt()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            // The final position gets no right spacing.
            if (pos != itemCount - 1) {
                outRect.right = rightSpacing
            }
        }
    }

    fun setInfiniteScroll(infiniteScroll: Boolean) {
        this.infiniteScroll = infiniteScroll
        // Turning it off stops scrolling; turning it on starts nothing until startAutoScroll runs.
        // Neither sends a notify call, though getDataCount changes.
        if (!infiniteScroll) {
            stopAutoScroll()

        }
    }

    fun getInfiniteScroll() = infiniteScroll
    fun startAutoScroll() {
        if (getInfiniteScroll()) {
            if (this@InternalBaaziListAdapter is BaaziItemCarouselNewRailAdapter) {
                // The carousel subclass gets timed auto scrolling with 4000L, and every other rail
                // scrolls slowly.
                recyclerView?.startAutoScrolling(4000L)
            } else {
                recyclerView?.startSlowScrolling()
            }
        }
    }
}
