/*
 * Shows a list of sections, where each row has a title, an optional see-all link and its own
 * nested RecyclerView of expert cards fed by a SocialCardAdapter. setSections swaps the whole list
 * and rebinds every row. When the adapter is attached, it saves the outer RecyclerView's recycled
 * view pool. Every row's nested list then shares that pool, so card views can move between
 * sections. The constructor flags choose a horizontal row or a two-column grid for the cards, and
 * decide whether titles are shown.
 */
package com.cydeno.gallaDor.ui.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.ExpertSection
import com.cydeno.gallador.BR
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.ItemHomeLayoutRvBinding

class GallaDorHomeAdapter(
    private val horizontalLayout: Boolean = true,
    private val showTitles: Boolean = true,
) :
    BaseRecyclerViewAdapter<ExpertSection>() {
    /**
     * Read by getItemCount and onBindViewHolder; setSections is the path that also notifies the
     * adapter of a change.
     */
    internal var sections: List<ExpertSection> = listOf()

    init {
        // Passes prefetchViewPool a count of 5 for the view type that getItemViewType returns, and
        // lists R.layout.i with a count of 10 as dependent on that type.
        val layoutId = R.layout.f

        prefetchViewPool.setItemCounts(
            hashMapOf(
                layoutId to 5,
            ),
        )
        prefetchViewPool.setDependentViewTypes(
            hashMapOf(
                layoutId to listOf(
                    R.layout.i to 10,
                ),
            ),
        )
    }

    /**
     * Only the list reference is stored, with no diffing, and notifyDataSetChanged rebinds all
     * rows; an empty list leaves zero rows.
     */
    fun setSections(sections: List<ExpertSection>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    /**
     * Must be set by onAttachedToRecyclerView before any GallaDorHomeViewHolder is created,
     * because each holder's init hands it to its nested list; reading it earlier throws for an
     * uninitialised lateinit.
     */
    private lateinit var viewPool: RecyclerView.RecycledViewPool

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewPool = recyclerView.recycledViewPool
        // With recycleChildrenOnDetach, a LinearLayoutManager returns its children to the pool
        // when the RecyclerView leaves the window; a GridLayoutManager also passes this check
        // because it extends LinearLayoutManager.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val recyclerViewLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerViewLayoutManager.recycleChildrenOnDetach = true
        }
    }

    override fun getVariableId(): Int = BR.b

    /**
     * Returns its argument unchanged. onCreateViewHolder passes it a view type, and
     * getItemViewType returns R.layout.f for every row, so the layout id requested is R.layout.f.
     */
    override fun getLayoutIdAt(position: Int): Int = position

    override fun getItemViewType(position: Int): Int = R.layout.f

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
    ) {
        // Holders built by super.onCreateViewHolder are not GallaDorHomeViewHolder and receive no
        // binding here.
        if (holder is GallaDorHomeViewHolder) {
            holder.bind(sections[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // If the acquired binding is not an ItemHomeLayoutRvBinding, the base adapter builds the
        // holder instead, and onBindViewHolder then skips that holder.
        val viewBinding = prefetchViewPool.acquireBinding(parent, getLayoutIdAt(viewType))
        return if (viewBinding is ItemHomeLayoutRvBinding) {
            GallaDorHomeViewHolder(viewBinding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class GallaDorHomeViewHolder(private val viewBinding: ItemHomeLayoutRvBinding) :
        BaseRecyclerViewAdapter.ViewHolder<String>(
            viewBinding,
            getVariableId(),
        ) {
        /**
         * One card adapter per holder, reused whenever the holder is rebound to another section.
         */
        private val cardAdapter = SocialCardAdapter()

        init {
            viewBinding.itemList.also {
                // Sharing the outer list's pool lets cards scrolled out of one section be reused
                // in another.
                it.setRecycledViewPool(viewPool)
                it.layoutManager =
                    if (horizontalLayout) {
                        LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(it.context, 2)
                    }
                it.adapter = cardAdapter
                // Added in init rather than in bind, since each addItemDecoration call adds
                // another decoration and the offsets would stack on every rebind.
                it.addItemDecoration(CardSpacingDecoration(horizontalLayout))
            }
        }

        fun bind(section: ExpertSection) {
            viewBinding.apply {
                if (showTitles) {
                    titleText.visibility = View.VISIBLE
                    titleText.text = section.title
                } else {
                    titleText.visibility = View.GONE
                }
                if (!section.seeAll.isNullOrEmpty()) {
                    // All four TouchAreaConfig values are 10 dp. The listener is set on every
                    // bind, so its lambda captures the section currently bound to this holder.
                    seeAll.setCydenoOnClickListener(
                        config = TouchAreaConfig(
                            dipIntToPx(10).toInt(),
                            dipIntToPx(10).toInt(),
                            dipIntToPx(10).toInt(),
                            dipIntToPx(10).toInt(),
                        ),
                    ) {
                        onSeeAllClicked(section, this@GallaDorHomeViewHolder, it)
                    }
                    seeAll.setVisible()
                } else {
                    seeAll.setGone()
                }
                // Passes this row's adapter position and title along with the experts; the card
                // adapter hands both to every card it binds.
                cardAdapter.updateExperts(section.experts, this@GallaDorHomeViewHolder.bindingAdapterPosition, section.title)
            }
        }

        private fun onSeeAllClicked(
            section: ExpertSection,
            holder: GallaDorHomeViewHolder,
            view: View,
        ) {
            // bindingAdapterPosition is read at click time, so it gives the row's position at that
            // moment. The link comes from section.seeAll, which bind checked was neither null nor
            // empty.
            Analytics.trackSeeAllClick(section.title, holder.bindingAdapterPosition)
            AppLinksUtils.handleDeepLink(view.context, url = section.seeAll)
        }
    }

    class CardSpacingDecoration(private val horizontal: Boolean) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Read on every call, because offsets are recomputed for each child.
            val space = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0).toInt()

            // Offsets are derived from the view's position and state.itemCount, not from the view's own
            // size.
            val position = parent.getChildAdapterPosition(view)
            if (horizontal) {
                // For example, with state.itemCount = 3, positions 0 and 1 get a right gap and position
                // 2 gets none.
                outRect.right = if (position >= state.itemCount - 1) 0 else space
                outRect.bottom = 0
            } else {
                // In the two-column grid, column 0 gets the gap between columns. With state.itemCount =
                // 5, (5 + 1) / 2 - 1 = 2, so rows 0 and 1 get a bottom gap and row 2 gets none.
                val column = position % 2
                val row = position / 2

                outRect.right = if (column < 1) space else 0
                outRect.bottom = if (row < (state.itemCount + 1) / 2 - 1) space else 0

                // The offsets above are already set; only the width step waits until the parent
                // has been measured.
                if (parent.measuredWidth <= 0) return

                // For example, a 1000 px parent with 20 px left padding and a 16 px space gives
                // 1000 - 40 = 960 available and (960 - 16) / 2 = 472 px per card; the left padding
                // is subtracted twice.
                val availableWidth = parent.measuredWidth - parent.paddingLeft * 2
                val itemWidth = (availableWidth - space) / 2

                val layoutParams = view.layoutParams
                // The width is written into the child's layout params, so both grid columns get
                // the same width.
                layoutParams.width = itemWidth
            }
        }
    }
}
