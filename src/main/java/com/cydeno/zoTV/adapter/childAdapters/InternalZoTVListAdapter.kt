package com.cydeno.zoTV.adapter.childAdapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.models.RailCardUIModel
import com.cydeno.zoTV.models.SeriesCardUIModel
import com.cydeno.zoTV.utils.RectangleIndicatorDecoration

/**
 * The adapter of one rail inside the TV home list. Bindings come from the parent's prefetch pool;
 * setData diffs the new cards against the shown ones, so only changed cards rebind, with the
 * payload getChangePayload (or diffPayload) gives. The view type is the layout id unless a
 * subclass maps it. The rail's item decoration and indicator, when a subclass gives them, are
 * added once when the adapter is attached.
 */
abstract class InternalZoTVListAdapter<T : Any>(
    parentPrefetchViewPool: PrefetchViewPool,
    protected val itemClickListener: ZoTVItemClickListener
) : BaseRecyclerViewAdapter<T>(prefetchViewPool = parentPrefetchViewPool) {

    /** Clicks and autoplay of the rail's cards. */
    interface ZoTVItemClickListener {
        /** A card was tapped; positions are the card's in its rail and the rail's in the list. */
        fun onRailCardItemClick(item: RailCardUIModel, itemPosition: Int?, railPosition: Int?, itemType: String) {}

        /** A highlighted series finished its timer and should start playing. */
        fun onSeriesAutoPlay(seriesItem: SeriesCardUIModel) {}

        /** A "see all" header of a widget was tapped. */
        fun onSeeAllClicked(widgetId: Int, snapshotId: String?) {}

        /** A card was tapped from a view that knows no positions; source names the view. */
        fun onItemClick(item: RailCardUIModel, source: String) {
            onRailCardItemClick(item, null, null, source)
        }
    }

    private var shownItems: List<T> = emptyList()


    /** The rail's position in the parent list, as the last setData gave it. */
    protected var railPosition: Int = RecyclerView.NO_POSITION
        private set

    open val decoration: RecyclerView.ItemDecoration? get() = null

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = decoration

    open fun getIndicatorDecoration(): RectangleIndicatorDecoration? = null

    override fun getDataCount(): Int = shownItems.size

    override fun getItems(): List<T> = shownItems

    override fun getItem(position: Int): T? = shownItems.getOrNull(position)

    override fun setItems(itemList: List<T>) {
        setData(itemList, railPosition)
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
        // A tap on the card goes to the rail's click listener (adapters with their own click set it after this).
        holder.itemView.setCydenoClickListener {
            val currentPosition = holder.adapterPosition
            (getItem(currentPosition) as? RailCardUIModel)?.let {
                itemClickListener.onRailCardItemClick(it, currentPosition, railPosition, javaClass.simpleName)
            }
        }
    }

    fun updatePosition(position: Int) {
        railPosition = position
    }

    /** Shows data as the rail at position, rebinding only what changed. */
    open fun setData(data: List<T>, position: Int) {
        updatePosition(position)
        val old = shownItems
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                areItemsTheSame(old[oldItemPosition], data[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] == data[newItemPosition]
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                diffPayload(old[oldItemPosition], data[newItemPosition])
        })
        shownItems = data
        // The base adapter's list (items) is the shown list too.
        items = data
        diff.dispatchUpdatesTo(this)
        onDataChanged()
    }

    /** Runs after each setData has been applied. */
    open fun onDataChanged() {}

    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun getChangePayload(oldItem: T, newItem: T): Any? = null

    open fun diffPayload(oldItem: T, newItem: T): Any? = getChangePayload(oldItem, newItem)

    /** The view type is the layout id itself unless a subclass maps it. */
    open fun getLayoutIdForPosition(position: Int): Int = position

    open fun getLayoutId(viewType: Int): Int = getLayoutIdForPosition(viewType)

    open fun getLayoutRes(viewType: Int): Int = getLayoutId(viewType)

    override fun getLayoutIdAt(position: Int): Int = getLayoutRes(position)

    open fun getBindingVariable(): Int = BR.item

    override fun getVariableId(): Int = getBindingVariable()

    /** Recycling hook of a holder, run after the base recycling. */
    open fun onHolderRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {}

    override fun onViewRecycled(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        onHolderRecycled(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        listOfNotNull(getItemDecoration(), getIndicatorDecoration()).forEach { decoration ->
            val attached = (0 until recyclerView.itemDecorationCount).any { recyclerView.getItemDecorationAt(it) === decoration }
            if (!attached) recyclerView.addItemDecoration(decoration)
        }
    }
}
