/*
 * Shows home screen widgets as rows, each holding its own nested list of match cards. Each
 * widget's type becomes the row's view type, which picks a vertical or horizontal holder. Both
 * holders inflate the same binding, set up the inner list once when created, and on each bind pass
 * the widget to data binding, restyle the shared chamfer background and give the widget's cards to
 * the inner adapter. Every inner RecyclerView is kept in a list so its adapter can be removed when
 * this adapter is detached.
 */
package com.cydeno.rankKings.home

import android.view.LayoutInflater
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
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkLayoutItemHomeMatchBinding
import com.cydeno.rankKings.common.adapters.RankKingsMatchCardAdapter
import com.cydeno.rankKings.common.adapters.RankKingsMatchCardAdapterSource
import com.cydeno.rankKings.enums.RankKingsScrollType
import com.cydeno.rankKings.model.Widget
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.toIntArray
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class RankKingsHomeListAdapter : BaseRecyclerViewAdapter<Widget>() {

    /**
     * Only the horizontal holder's See All click uses this, to log before the deep link opens.
     */
    private val analyticsHelper = RKAnalyticsEventHelper()

    /**
     * Each holder's init adds its inner match list here, and nothing here removes it, so it holds
     * every inner list this adapter has created.
     */
    private var recyclerViews = ArrayList<RecyclerView>()

    /**
     * The first bind of a holder builds the drawable with pixel sizes and the orientation's border
     * colours. Later binds of a recycled holder keep that drawable and only replace its gradient
     * colours from the new widget. A holder's orientation never changes, so the isVertical choice
     * stays valid for the drawable it owns.
     */
    private fun applyChamferBackground(binding: RkLayoutItemHomeMatchBinding, widget: Widget, isVertical: Boolean) {
        if (binding.viewBackground.background == null) {
            val strokeGradient = widget.chamferStrokeGradient.toIntArray()
            // A vertical row's border blends I2 into A2. A horizontal row passes A2 twice, so it
            // gets one flat colour.
            val borderGradient =
                if (isVertical) intArrayOf(
                    com.cydeno.uitoolkit.R.color.I2.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat()
                )
                else intArrayOf(
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.A2.getColorCompat()
                )

            // Dimension resources are resolved to pixels once, here, and are not recomputed on
            // rebinding.
            binding.viewBackground.background = ChamferDrawable(
                com.velvonix.tictokgame.core.R.dimen.z1.getDimensionPx().toFloat(),
                com.velvonix.tictokgame.core.R.dimen.w1.getDimensionPx().toFloat(),
                strokeGradient,
                borderGradient,
                widget.chamferGradient.toIntArray(),
                com.velvonix.tictokgame.core.R.dimen.E1.getDimensionPx().toFloat(),
                com.velvonix.tictokgame.core.R.dimen.W1.getDimensionPx().toFloat(),
                com.velvonix.tictokgame.core.R.dimen.x1.getDimensionPx().toFloat(),
                40f,
                ChamferDrawable.GradientDirection.TopToBottom
            )
        } else {
            // Reuse the existing drawable and only update its gradients
            (binding.viewBackground.background as ChamferDrawable).configure(
                borderGradientColors = widget.chamferStrokeGradient.toIntArray(),
                backgroundGradientColors = widget.chamferGradient.toIntArray()
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Setting each inner adapter to null detaches it from its list. The tracked list itself is
        // not emptied.
        recyclerViews.forEach {
            it.adapter = null
        }
    }

    override fun getVariableId(): Int = BR.h

    /**
     * Every position uses the same layout. The row's orientation comes from the view type instead.
     */
    override fun getLayoutIdAt(position: Int): Int =
        com.cydeno.fantasyLeague.R.layout.O0

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // The base bind runs first. At most one of the safe casts below succeeds, so a row is
        // bound either as vertical or as horizontal, never both.
        super.onBindViewHolder(holder, position)
        (holder as? HomeVerticalListViewHolder)?.bindVerticalWidget(items[position] as Widget)
        (holder as? HomeHorizontalListViewHolder)?.bindHorizontalWidget(items[position] as Widget)

    }

    override fun getItemViewType(position: Int): Int {
        // This value is later passed to RankKingsScrollType.fromType, so a widget's type directly
        // chooses its holder class.
        return (items[position] as Widget).type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        return when (RankKingsScrollType.fromType(viewType)) {
            RankKingsScrollType.Horizontal -> {
                HomeHorizontalListViewHolder(
                    RkLayoutItemHomeMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    getVariableId()
                )
            }

            RankKingsScrollType.Vertical -> {
                HomeVerticalListViewHolder(
                    RkLayoutItemHomeMatchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    getVariableId()
                )
            }
        }
    }

    /**
     * The layout manager and inner adapter are set once per holder. Rebinding only swaps the card
     * list.
     */
    inner class HomeVerticalListViewHolder(
        val binding: RkLayoutItemHomeMatchBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(binding, variableId) {

        init {
            binding.rvMatches.apply {
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                adapter = RankKingsMatchCardAdapter(source = RankKingsMatchCardAdapterSource.HomeList)
                recyclerViews.add(this)
            }
        }

        fun bindVerticalWidget(widget: Widget) {
            applyChamferBackground(binding, widget, true)
            binding.setWidget(widget)

            (binding.rvMatches.adapter as RankKingsMatchCardAdapter).setItems(widget.cards)
        }
    }

    inner class HomeHorizontalListViewHolder(
        val binding: RkLayoutItemHomeMatchBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<String>(binding, variableId) {

        init {
            binding.rvMatches.apply {
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                adapter = RankKingsMatchCardAdapter(source = RankKingsMatchCardAdapterSource.HomeList)
                recyclerViews.add(this)
            }
        }

        fun bindHorizontalWidget(widget: Widget) {
            binding.setWidget(widget)
            applyChamferBackground(binding, widget, isVertical = false)

            // The flag is read from items at adapterPosition, not from the widget parameter.
            // During a bind both refer to the same entry.
            if ((items[adapterPosition] as Widget).seeAllDeeplink.isNotEmpty()) {
                binding.tvSeeAll.setVisible()
                binding.ivArrow.setVisible()
                // 10dp becomes pixels that enlarge the See All touch area on both axes.
                val extendPixels = 10f.dpToPx().toInt()
                binding.tvSeeAll.setCydenoOnClickListener(TouchAreaConfig(extendPixels, extendPixels)) {
                    analyticsHelper.logHomeMyMatchesSeeAll()
                    // The position is read when the click happens, so a row that has moved since
                    // binding opens its current widget's link. NO_POSITION means the holder is no
                    // longer bound, and the click does nothing.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        AppLinksUtils.handleDeepLink(
                            binding.root.context,
                            (items[position] as Widget).seeAllDeeplink
                        )
                    }
                }
            } else {
                binding.tvSeeAll.setGone()
                binding.ivArrow.setGone()
                // Clearing the listener stops a recycled holder from keeping the previous widget's
                // See All action.
                binding.tvSeeAll.setCydenoClickListener(null)
            }

            (binding.rvMatches.adapter as RankKingsMatchCardAdapter).setItems(widget.cards)
        }
    }
}
