/*
 * Shows a vertical list of Widget rows, and each row holds its own nested list of match cards,
 * laid out vertically or horizontally according to the widget's type. getItemViewType returns the
 * widget type, and onCreateViewHolder maps it through ScrollType.fromType to one of two holders.
 * Each holder creates a MatchCardAdapter once in its init and records its RecyclerView in the
 * shared recyclerViews list. On bind, the base class binds the widget first, and then the holder
 * pushes the widget's cards into its nested adapter. Horizontal rows also show a "see all" link
 * when the widget has a deeplink, and detaching the adapter sets every recorded nested adapter to
 * null.
 */
package com.cydeno.fantasyleague.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.LayoutItemHomeMatchBinding
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapter
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapterSource
import com.cydeno.fantasyleague.enums.ScrollType
import com.cydeno.fantasyleague.model.Widget

class FantasyHomeListAdapter(val sportId: Int) : BaseRecyclerViewAdapter<Widget>() {

    /**
     * dpToPx converts this and toInt truncates the result, which gives the extra touch area around
     * the See all text in both directions.
     */
    private val spacingDp = 6f

    // Nested lists created by the view holders; their adapters are released on detach
    private var recyclerViews = arrayListOf<RecyclerView>()

    /**
     * Setting each nested list's adapter to null makes those RecyclerViews drop their
     * MatchCardAdapter references once the outer list lets go of this adapter.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViews.forEach { it.adapter = null }
    }

    override fun getVariableId(): Int {
        return BR.widget
    }

    /**
     * Every row uses the same layout, and vertical and horizontal rows differ only in the layout
     * manager that the holder's init sets.
     */
    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.layout_item_home_match
    }

    /**
     * The base class binds the widget through the data binding variable, and the holder's
     * bindWidget then supplies the nested cards; any other holder type gets only the base binding.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is HomeVerticalListViewHolder) {
            holder.bindWidget(items[position])
        }
        if (holder is HomeHorizontalListViewHolder) {
            holder.bindWidget(items[position])
        }
    }


    /**
     * Using the widget type as the view type keeps horizontal and vertical holders in separate
     * recycling pools, so a holder's fixed orientation always matches the rows it is reused for.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val scrollType = ScrollType.fromType(type)
        return when(scrollType){
            ScrollType.Horizontal -> {
                val binding = LayoutItemHomeMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeHorizontalListViewHolder(binding, getVariableId())
            }
            ScrollType.Vertical -> {
                val binding = LayoutItemHomeMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeVerticalListViewHolder(binding, getVariableId())
            }
        }
    }

    inner class HomeVerticalListViewHolder(private val mBinding: LayoutItemHomeMatchBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, variableId) {

        /**
         * The init block runs once per holder, so the same MatchCardAdapter is reused across
         * rebinds, and the cast in bindWidget depends on it having been set here.
         */
        init {
            val recyclerView = mBinding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = MatchCardAdapter(sportId = sportId, source = MatchCardAdapterSource.HomeList)
            recyclerViews.add(recyclerView)
        }

        fun bindWidget(widget: Widget) {
            mBinding.widget = widget
            val adapter = mBinding.recyclerView.adapter as MatchCardAdapter
            adapter.setItems(widget.cards)
        }
    }

    inner class HomeHorizontalListViewHolder(private val mBinding: LayoutItemHomeMatchBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, variableId) {

        init {
            val recyclerView = mBinding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = MatchCardAdapter(sportId = sportId, source = MatchCardAdapterSource.HomeList)
            recyclerViews.add(recyclerView)
        }

        /**
         * The position is read when the click happens, not at bind time, so the link opened
         * belongs to the row's current widget; it returns without acting on NO_POSITION or on a
         * position at or past the end of items.
         */
        private fun onSeeAllClicked(holder: HomeHorizontalListViewHolder, adapter: FantasyHomeListAdapter, it: View) {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION || position >= adapter.items.size) return
            AppLinksUtils.handleDeepLink(holder.mBinding.root.context, adapter.items[position].seeAllDeeplink)
        }

        fun bindWidget(widget: Widget) {
            mBinding.widget = widget
            // A null or empty deeplink hides the text and the arrow, and any other value shows
            // both and attaches the click handler.
            if(!this@FantasyHomeListAdapter.items[adapterPosition].seeAllDeeplink.isNullOrEmpty()){
                mBinding.tvSeeAll.setVisible()
                mBinding.ivArrow.setVisible()
                val adapter = this@FantasyHomeListAdapter
                val touchArea = adapter.spacingDp.dpToPx().toInt()

                mBinding.tvSeeAll.setCydenoOnClickListener(TouchAreaConfig(touchArea, touchArea)) {
                    onSeeAllClicked(this@HomeHorizontalListViewHolder, adapter, it)
                }
            }
            else {
                mBinding.tvSeeAll.setGone()
                mBinding.ivArrow.setGone()
                // The listener is cleared so a recycled holder that once showed a linked row does
                // not keep that row's handler.
                mBinding.tvSeeAll.setCydenoClickListener(null)
            }
            val adapter = mBinding.recyclerView.adapter as MatchCardAdapter
            adapter.setItems(widget.cards)
        }


    }

}
