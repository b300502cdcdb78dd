/*
 * Shows a grid of series cards with poster, title image and view count, and reports card taps to
 * the click listener. The source fixed at construction decides how each card is filled: search
 * cards pick a title image for the language from titleProvider and show title and genre, while
 * synopsis cards hide both and use a different corner radius. A private decoration spaces the grid
 * by spanCount. updateItems swaps the list and animates the change through DiffUtil.
 */
package com.cydeno.zoTV.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemMoreLikeThisBinding
import com.cydeno.zoTV.models.Series

/**
 * spanCount has to match the column count of the grid's layout manager, because the decoration
 * derives each item's column from position % spanCount.
 */
class MoreLikeThisAdapter(
    private val spanCount: Int = 3,
    private val source: AdapterSource,
    private val itemClickListener: BaseRecyclerViewAdapter.ItemClickListener<Series>,
    private val titleProvider: (() -> String?)? = null
) : BaseRecyclerViewAdapter<Series>(itemClickListener2 = itemClickListener) {

    private val gridItemDecorator =
        object : RecyclerView.ItemDecoration() {

            private val horizontalSpacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_spacing).toInt()
            private val verticalSpacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.grid_spacing).toInt()

            override fun getItemOffsets(
                rect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return

                val column = position % spanCount

                // Each item gets a total horizontal offset of horizontalSpacing * (spanCount + 1)
                // / spanCount, split so the outer edges get the full spacing. With spacing 12 and
                // 3 columns the total is 16, and the columns get left/right 12/4, 8/8 and 4/12, so
                // every gap between cards is 12.
                rect.left = horizontalSpacing - column * ((horizontalSpacing * (spanCount + 1) / spanCount) - horizontalSpacing)
                rect.right = (horizontalSpacing * (spanCount + 1) / spanCount) - rect.left
                rect.bottom = verticalSpacing

                // Items in the last row get no bottom offset. With 7 items the remainder is 1, so
                // only position 6 qualifies; with 6 items a remainder of 0 means a full last row,
                // positions 3 to 5.
                val totalItems = items.size
                val remainder = totalItems % spanCount
                val lastRowCount = if (remainder == 0) spanCount else remainder

                if (position >= totalItems - lastRowCount) {
                    rect.bottom = 0
                }
            }
        }

    fun updateItems(newList: List<Series>) {
        // The diff must be computed against the current items before setItems replaces them.
        // Dispatching afterwards sends the insert, remove, move and change events that turn the
        // old list into the new one.
        val diffCallback = SeriesDiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        setItems(newList)

        diffResult.dispatchUpdatesTo(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adding the decoration here and removing it on detach keeps one copy on the RecyclerView,
        // even when the adapter is attached again.
        recyclerView.addItemDecoration(gridItemDecorator)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(gridItemDecorator)
    }

    override fun getVariableId(): Int = BR.itemId

    override fun getLayoutIdAt(position: Int): Int =
        R.layout.item_more_like_this

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<Series> {
        val binding = ItemMoreLikeThisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreLikeThisViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is MoreLikeThisViewHolder ->
                holder.bind(items[position] as Series, source)
        }
    }

    inner class MoreLikeThisViewHolder(private val itemBinding: ItemMoreLikeThisBinding) : ViewHolder<Series>(itemBinding, getVariableId()) {
        init {
            itemBinding.root.setCydenoClickListener {
                itemBinding.root.enableRippleAndPop(null, 0.9f, 0.9f, 80L, 160L)
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(items[pos])
                }
            }
        }
        fun bind(series: Series , source: AdapterSource){
            itemBinding.ivMoviePoster.apply {
                clipToOutline = true
                outlineProvider = CurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_spacing))
                loadImageWithListener(imageUrl = series.thumbnail, true)
            }
            itemBinding.viewCount.setViewCount(series.views)
            when(source){
                AdapterSource.SEARCH_FRAGMENT -> {
                    // The title image for the language id from titleProvider is used. A null
                    // provider, a null language array, no matching entry or a null titleImgAlt all
                    // fall back to seriesTitleImageAlt.
                    val languageId = titleProvider?.invoke()
                    val filteredList = series.languageTitleArray?.find { it.languageId == languageId }
                    val titleImage = filteredList?.titleImgAlt ?: series.seriesTitleImageAlt

                    itemBinding.ivTitle.loadImageWithListener(titleImage,true)
                    itemBinding.movieTitle.setVisible()
                    itemBinding.movieGenre.setVisible()
                    itemBinding.movieTitle.text = series.title

                    itemBinding.movieGenre.text = if (series.genres.isEmpty()) "" else "${series.genres[0].tagName}"
                }
                AdapterSource.SYNOPSIS_FRAGMENT -> {
                    itemBinding.ivTitle.loadImageWithListener(series.seriesTitleImageAlt,true)
                    itemBinding.movieTitle.setGone()
                    itemBinding.movieGenre.setGone()
                    itemBinding.ivMoviePoster.clipToOutline = true
                    itemBinding.ivMoviePoster.outlineProvider = CurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_corner_radius))
                }
            }

        }
    }
}
