/*
 * Shows a ranking list in which adapter position 0 is a header image and every later position is
 * one series row. getItemCount adds one for the header, getItemViewType picks the header or
 * content type by position, and every bind path subtracts one to reach the model index.
 * setHeaderImageUrl stores the image and refreshes only row 0. Payload binds use the fields of a
 * RankingCardUpdate to rebind only the changed parts of a row. The item decoration pulls the first
 * row up over the header and spaces the rows below it.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.binding
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.borderGradientUaTaDrawable
import com.cydeno.zoTV.defaultGradientBorderDrawable
import com.cydeno.zoTV.roundedSolidFcDrawable
import com.cydeno.zoTV.databinding.ItemRankingHeaderBinding
import com.cydeno.zoTV.databinding.ItemRankingRailBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.RankingCardUpdate
import com.cydeno.zoTV.models.RankingSeriesCardUIModel

internal class RankingAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<RankingSeriesCardUIModel>(parentPrefetchViewPool, listener) {

    /**
     * Stays null until setHeaderImageUrl is called. While it is null, binding the header loads
     * nothing.
     */
    private var headerImageUrl: String? = null

    private val itemDecoration = object : RecyclerView.ItemDecoration() {

        // Both values are converted from dp once, when the decoration is created.
        private val spacingByRect = dpToPx(16f).toInt()
        private val heightByRect = dpToPx(208f).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // This is the adapter position, so it counts the header as 0.
            val position = parent.getChildAdapterPosition(view)
            when (position) {
                0 -> {
                    outRect.bottom = 0
                }

                // The first rail item overlaps the header
                1 -> {
                    // Moves the first row up by 208dp, which is heightByRect.
                    outRect.top = -heightByRect
                    outRect.bottom = spacingByRect
                }

                // itemCount is this adapter's count, header included, so this branch matches the
                // last row. With a single model the count is 2 and the last row is at 1, but
                // branch 1 matches first, so that row still gets bottom spacing.
                itemCount - 1 -> {
                    outRect.bottom = 0
                }

                else -> {
                    outRect.bottom = spacingByRect
                }
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration

    /**
     * Items are identified by seriesId only.
     */
    override fun areItemsTheSame(
        oldItem: RankingSeriesCardUIModel,
        newItem: RankingSeriesCardUIModel
    ): Boolean = oldItem.seriesId == newItem.seriesId

    override fun getChangePayload(
        oldItem: RankingSeriesCardUIModel,
        newItem: RankingSeriesCardUIModel
    ): Any? = oldItem.diffPayload(newItem)

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // With no payload, the full two-argument bind runs, and that bind also sets the click
            // listener.
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            // position > 0 keeps the header out of the payload path.
            holder is RankingViewHolder && position > 0 -> {
                val modelPosition = position - 1
                val model = getItem(modelPosition) ?: return
                // Only the first payload is used. Any other payload type falls back to Full.
                val changePayload = payloads.first() as? RankingCardUpdate
                    ?: RankingCardUpdate.Full
                // The model index is passed here, and bindPosition adds one when it displays it.
                // For example, adapter position 1 becomes model 0, which shows " 1 ".
                holder.bindUpdate(model, changePayload, modelPosition)
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * Unknown view types resolve to the content layout, through findByType's fallback.
     */
    override fun getLayoutRes(viewType: Int): Int =
        RankingViewType.findByType(viewType).layoutId

    override fun getBindingVariable(): Int = BR.itemId

    /**
     * Only the header row is notified, so the rows below are not rebound.
     */
    fun setHeaderImageUrl(imageUrl: String) {
        headerImageUrl = imageUrl
        notifyItemChanged(0)
    }

    /**
     * position is the model index. getItem is called when the click happens, so the item at that
     * index at that moment is reported, and a null item reports nothing.
     */
    fun bindClickListener(viewHolder: RankingViewHolder, position: Int) {
        viewHolder.itemView.setCydenoClickListener {
            getItem(position)?.let {
                itemClickListener.onRailCardItemClick(
                    item = it,
                    itemPosition = position,
                    railPosition = railPosition,
                    itemType = RankingAdapter::class.java.simpleName
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindImage(headerImageUrl)
            is RankingViewHolder -> holder.apply {
                // Position 0 is the header, so model positions are shifted by one
                val itemPosition = position - 1
                // A full bind, done by applying RankingCardUpdate.Full.
                bindModel(getItem(itemPosition), itemPosition)
                bindClickListener(this, itemPosition)
            }

            else -> super.onBindViewHolder(holder, position - 1)
        }
    }

    /**
     * Even with no models the count is 1, so the header always shows.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            RankingViewType.HEADER_VIEW.type
        } else {
            RankingViewType.CONTENT_VIEW.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Both holder types are inflated directly with DataBindingUtil, not taken from the
        // prefetch pool.
        return if (viewType == RankingViewType.HEADER_VIEW.type) {
            val binding = DataBindingUtil.inflate<ItemRankingHeaderBinding>(
                LayoutInflater.from(parent.context),
                RankingViewType.HEADER_VIEW.layoutId,
                parent,
                false
            )
            HeaderViewHolder(binding, getBindingVariable())
        } else if (viewType == RankingViewType.CONTENT_VIEW.type) {
            val binding = DataBindingUtil.inflate<ItemRankingRailBinding>(
                LayoutInflater.from(parent.context),
                RankingViewType.CONTENT_VIEW.layoutId,
                parent,
                false
            )
            RankingViewHolder(binding, getBindingVariable())
        } else {
            // Any other view type is created by the base class.
            super.onCreateViewHolder(parent, viewType)
        }
    }

    class HeaderViewHolder(
        binding: ItemRankingHeaderBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<RankingSeriesCardUIModel>(
        binding1 = binding,
        variableId = variableId
    ) {

        /**
         * A null URL leaves the image view untouched, so it keeps whatever it already shows.
         */
        fun bindImage(imageUrl: String?) {
            with(binding as ItemRankingHeaderBinding) {
                imageUrl?.let {
                    rankingImg.loadImageWithListener(imageUrl)
                }
            }
        }
    }

    class RankingViewHolder(
        binding: ItemRankingRailBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<RankingSeriesCardUIModel>(
        binding1 = binding,
        variableId = variableId
    ) {

        /**
         * Each field in update.fields triggers only its own binder, so a partial payload leaves
         * the other views as they were. A null model binds nothing.
         */
        fun bindUpdate(
            model: RankingSeriesCardUIModel?,
            update: RankingCardUpdate,
            position: Int,
        ) {
            if (model == null) return
            val layout = binding as ItemRankingRailBinding
            val fields = update.fields

            if (RankingCardUpdate.Field.THUMBNAIL in fields) {
                bindThumbnail(layout, model.label)
            }
            if (RankingCardUpdate.Field.TITLE_IMAGE in fields) {
                bindTitleIcon(layout, model.summary)
            }
            if (RankingCardUpdate.Field.SERIES_TITLE in fields) {
                bindSeriesTitle(layout, model.titleText)
            }
            if (RankingCardUpdate.Field.SYNOPSIS in fields) {
                bindSynopsis(layout, model.synopsis)
            }
            if (RankingCardUpdate.Field.GENRES in fields) {
                bindGenres(layout, model.genres)
            }
            if (RankingCardUpdate.Field.EPISODES in fields) {
                bindEpisodes(layout, model.count)
            }
            if (RankingCardUpdate.Field.VIEWS in fields) {
                bindViewCount(layout, model.views)
            }
            if (RankingCardUpdate.Field.POSITION in fields) {
                // position is the zero-based model index. bindPosition turns it into the one-based
                // rank.
                bindPosition(layout, position)
            }
        }

        /**
         * Rebinds every field by passing RankingCardUpdate.Full.
         */
        fun bindModel(model: RankingSeriesCardUIModel?, position: Int) {
            bindUpdate(
                model = model,
                update = RankingCardUpdate.Full,
                position = position
            )
        }

        /**
         * Besides the image, this also sets the poster's clipping outline and the row background,
         * so these are applied again on every thumbnail update.
         */
        private fun bindThumbnail(
            binding: ItemRankingRailBinding,
            imageUrl: String?
        ) {
            binding.moviePoster.loadImageWithListener(imageUrl)
            // The poster is clipped to the outline from CurvedOutlineProvider, built with
            // card_corner_radius.
            binding.moviePoster.clipToOutline = true
            binding.moviePoster.outlineProvider =
                CurvedOutlineProvider(getDimensionPx(R.dimen.card_corner_radius))
            binding.itemLayout.background = borderGradientUaTaDrawable
        }

        private fun bindTitleIcon(
            binding: ItemRankingRailBinding,
            imageUrl: String?
        ) {
            binding.ivTitleIcon.loadImageWithListener(imageUrl, isHorizontal = true)
        }

        private fun bindPosition(
            binding: ItemRankingRailBinding,
            position: Int
        ) {
            // One-based rank with a space on each side: index 0 shows " 1 ".
            binding.numberText.text = " ${position.plus(1)} "
        }

        private fun bindSeriesTitle(binding: ItemRankingRailBinding, text: String?) {
            binding.movieTitle.text = text
        }

        private fun bindSynopsis(binding: ItemRankingRailBinding, text: String?) {
            binding.movieAbout.text = text
        }

        private fun bindEpisodes(binding: ItemRankingRailBinding, count: Int) {
            // The count is inserted as text into the episode_count string resource.
            binding.movieEpisodes.text =
                getStringFromHelper(com.cydeno.zoTV.R.string.episode_count, count.toString())
            binding.movieEpisodes.background = roundedSolidFcDrawable
            val url = buildAppDrawableUrl("no_land_support/ic_series_list.png")
            // A null URL is passed on as an empty string. The loaded drawable is set as the start
            // (left) compound drawable, and the other sides are cleared.
            loadImageDrawable(
                url ?: "",
                16f,
                16f,
                binding.movieEpisodes
            ) { iconDrawable ->
                binding.movieEpisodes.setCompoundDrawablesWithIntrinsicBounds(
                    iconDrawable,
                    null,
                    null,
                    null
                )
            }
        }

        private fun bindViewCount(binding: ItemRankingRailBinding, views: String?) {
            // Formatting of the count is left to the view's own setViewCount.
            binding.viewCountView.setViewCount(views)
        }

        private fun bindGenres(binding: ItemRankingRailBinding, genres: List<GenreUIModel>) {
            // At most two genres are shown, and getOrNull keeps a shorter list from throwing.
            // Missing slots get null text and a null background.
            val firstGenre = genres.getOrNull(0)
            binding.movieGenre1.text = firstGenre?.tagName
            binding.movieGenre1.background =
                if (firstGenre != null) defaultGradientBorderDrawable(null, null) else null

            val secondGenre = genres.getOrNull(1)
            binding.movieGenre2.text = secondGenre?.tagName
            binding.movieGenre2.background =
                if (secondGenre != null) defaultGradientBorderDrawable(null, null) else null
        }
    }
}
