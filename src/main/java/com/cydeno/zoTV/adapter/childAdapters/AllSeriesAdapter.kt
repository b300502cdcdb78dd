/*
 * Shows a vertical list of series cards in two layouts: standard large cards and special cards
 * that hold their own series list. getItemViewType picks the layout from the item's type, and
 * onCreateViewHolder builds the matching holder. When a list update finds an old and a new item of
 * the same kind, getChangePayload asks them for a diff. The payload-aware onBindViewHolder first
 * runs the base bind, then passes that diff, or Full when none came, to the holder's partial bind.
 * Each partial bind redraws only the views for the fields the update names.
 */
package com.cydeno.zoTV.adapter.childAdapters

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.applyCurvedOutline
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.zoTV.accentCorneredGradientAlt
import com.cydeno.zoTV.databinding.ItemZotvLargeCardBinding
import com.cydeno.zoTV.databinding.LayoutSeriesListCardViewBinding
import com.cydeno.zoTV.models.AllSeriesCardUIModel
import com.cydeno.zoTV.models.SpecialCardUpdate
import com.cydeno.zoTV.models.SpecialSeriesCard
import com.cydeno.zoTV.models.StandardCardUpdate
import com.cydeno.zoTV.models.StandardSeriesCardUIModel
import com.cydeno.zoTV.utils.bindArrow
import com.cydeno.zoTV.utils.bindBackground
import com.cydeno.zoTV.utils.bindGenreTags
import com.cydeno.zoTV.utils.bindLeftRightImages
import com.cydeno.zoTV.utils.bindSeriesItems
import com.cydeno.zoTV.utils.bindTag2
import com.cydeno.zoTV.utils.bindTitle
import com.cydeno.zoTV.utils.bindTitleAndGradient
import com.cydeno.zoTV.utils.bindTopTag
import com.cydeno.zoTV.utils.bindViewCountTag
import com.cydeno.zoTV.utils.loadOriginalsLottie

class AllSeriesAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: InternalZoTVListAdapter.ZoTVItemClickListener
) : InternalZoTVListAdapter<AllSeriesCardUIModel>(parentPrefetchViewPool, listener) {

    /**
     * Adds a bottom gap of the V1 dimension after every card but the last. It also gives each card
     * half that gap as left and right padding.
     */
    private val spacingDecoration = object : RecyclerView.ItemDecoration() {
        private val spacing = R.dimen.V1.getDimensionPx().toInt()
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Offsets are reset first because the same Rect may be reused between calls.
            outRect.set(0, 0, 0, 0)
            // With 5 cards, positions 0 to 3 get the bottom gap and position 4 gets none.
            if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                outRect.bottom = spacing
            }
            // Top and bottom padding are kept as they are, so only the horizontal sides change.
            view.setPadding(spacing / 2, view.paddingTop, spacing / 2, view.paddingBottom)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = spacingDecoration

    /* PAYLOAD METHODS */

    override fun getChangePayload(oldItem: AllSeriesCardUIModel, newItem: AllSeriesCardUIModel): Any? = when {
        // A diff is made only between two items of the same card kind. If a card changes kind, the
        // result is null, and the bind below then falls back to Full.
        oldItem is StandardSeriesCardUIModel && newItem is StandardSeriesCardUIModel -> oldItem.diffPayload(newItem)
        oldItem is SpecialSeriesCard && newItem is SpecialSeriesCard -> oldItem.diffPayload(newItem)
        else -> null
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base bind always runs before the partial update, so the data-binding variable is set
        // even when only a few fields changed.
        super.onBindViewHolder(holder, position)
        // Only the first payload is read. With no payloads, the Full update of the matching kind
        // is used instead.
        val payload = payloads.firstOrNull()
        when {
            holder is NormalCardViewHolder -> {
                // If the item at this position is not of the holder's kind, nothing more is bound.
                val item = getItem(position) as? StandardSeriesCardUIModel ?: return
                val p = payload as? StandardCardUpdate ?: StandardCardUpdate.Full
                holder.bindStandardUpdate(item, p)
            }
            holder is SpecialCardViewHolder -> {
                val item = getItem(position) as? SpecialSeriesCard ?: return
                val p = payload as? SpecialCardUpdate ?: SpecialCardUpdate.Full
                holder.bindSpecialUpdate(item, p)
            }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int = AllSeriesViewType.fromType(position).layoutId

    /**
     * This when has no else branch, so it compiles as an expression only because these two types
     * cover every AllSeriesCardUIModel.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SpecialSeriesCard -> AllSeriesViewType.SPECIAL_CARD.type
        is StandardSeriesCardUIModel -> AllSeriesViewType.NORMAL_CARD.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> =
        when (viewType) {
            AllSeriesViewType.NORMAL_CARD.type -> NormalCardViewHolder(
                DataBindingUtil.inflate<ItemZotvLargeCardBinding>(
                    LayoutInflater.from(parent.context), AllSeriesViewType.NORMAL_CARD.layoutId, parent, false
                ),
                getVariableId()
            )
            AllSeriesViewType.SPECIAL_CARD.type -> SpecialCardViewHolder(
                DataBindingUtil.inflate<LayoutSeriesListCardViewBinding>(
                    LayoutInflater.from(parent.context), AllSeriesViewType.SPECIAL_CARD.layoutId, parent, false
                ),
                getVariableId(), itemClickListener
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    class NormalCardViewHolder(private val itemBinding: ItemZotvLargeCardBinding, itemBindingVariable: Int) :
        BaseRecyclerViewAdapter.ViewHolder<StandardSeriesCardUIModel>(itemBinding, itemBindingVariable) {
        init {
            // The outline is set and the Lottie is loaded once per holder, not on every bind.
            applyCurvedOutline(itemBinding.ivThumbnail, 0f)
            // Every standard card shares the one background instance from the companion object.
            itemBinding.bottomView.background = cardBackground
            itemBinding.topCardLottie.loadOriginalsLottie()
        }

        /**
         * Partial bind — only updates views for the fields declared in [update].
         */
        internal fun bindStandardUpdate(data: StandardSeriesCardUIModel, update: StandardCardUpdate) {
            val fields = update.fields
            // Each field is checked on its own. For example, an update naming VIEWS and GENRES
            // reloads only the view-count tag and the genre tags.
            if (StandardCardUpdate.Field.THUMBNAIL in fields) {
                // The thumbnail is loaded from data.label, and the title image below is loaded
                // from data.summary, fitted to its centre.
                itemBinding.ivThumbnail.loadImageWithListener(imageUrl = data.label)
            }
            if (StandardCardUpdate.Field.TITLE_IMAGE in fields) {
                itemBinding.ivThumbnailTitle.loadImageWithListener(imageUrl = data.summary, fitCenter = true)
            }
            if (StandardCardUpdate.Field.VIEWS in fields) {
                itemBinding.bindViewCountTag(data.tags.viewCountTag(), data.views)
            }
            if (StandardCardUpdate.Field.TAGS in fields) {
                // A TAGS update also redraws the view-count tag, so it stays in step with the
                // other tags.
                itemBinding.bindViewCountTag(data.tags.viewCountTag(), data.views)
                itemBinding.bindTopTag(data.tags.topTag())
                itemBinding.bindTag2(data.tags.tag2())
            }
            if (StandardCardUpdate.Field.GENRES in fields) {
                itemBinding.bindGenreTags(data.genres)
            }
            if (StandardCardUpdate.Field.SERIES_TITLE in fields) {
                itemBinding.bindTitle(data.titleText)
            }
        }

        /**
         * Loads both images and the title directly, without the field checks, and uses default
         * image loading for the title image.
         */
        internal fun bindContent(thumbnail: String, titleImage: String, title: String) {
            itemBinding.ivThumbnail.loadImageWithListener(thumbnail)
            itemBinding.ivThumbnailTitle.loadImageWithListener(titleImage)
            itemBinding.bindTitle(title)
        }

        companion object {
            /**
             * Created once, on first access, and then shared by every NormalCardViewHolder.
             */
            val cardBackground: GradientDrawable by lazy { accentCorneredGradientAlt() }
        }
    }

    /**
     * Holds the click listener so that the cards in its inner series list can report clicks.
     */
    class SpecialCardViewHolder(
        private val itemBinding: LayoutSeriesListCardViewBinding,
        itemBindingVariable: Int,
        private val listener: InternalZoTVListAdapter.ZoTVItemClickListener
    ) : BaseRecyclerViewAdapter.ViewHolder<SpecialSeriesCard>(itemBinding, itemBindingVariable) {

        /**
         * Partial bind — only updates views for the fields declared in [update].
         */
        internal fun bindSpecialUpdate(data: SpecialSeriesCard, update: SpecialCardUpdate) {
            val fields = update.updatedFields
            if (SpecialCardUpdate.Field.TITLE in fields) {
                itemBinding.bindTitleAndGradient(data.headerTitle, data.titleColorList)
            }
            if (SpecialCardUpdate.Field.ICONS in fields) {
                itemBinding.bindLeftRightImages(data.leftIconUrl, data.rightIconUrl)
            }
            // After a background change the title and its gradient are bound again as well, even
            // when TITLE is not in the update.
            if (SpecialCardUpdate.Field.BACKGROUND in fields) {
                itemBinding.bindBackground(data.bgColorList)
                itemBinding.bindTitleAndGradient(data.headerTitle, data.titleColorList)
            }
            if (SpecialCardUpdate.Field.DEEPLINK in fields) {
                // The arrow is bound from the deeplink value.
                itemBinding.bindArrow(data.deeplink)
            }
            if (SpecialCardUpdate.Field.SERIES_LIST in fields) {
                // The inner series list is rebuilt only when SERIES_LIST is named, and it is given
                // this holder's listener.
                itemBinding.bindSeriesItems(data.seriesList, listener)
            }
        }
    }
}
