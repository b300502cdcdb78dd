/*
 * Shows a support ticket's conversation in a RecyclerView as chat messages, feedback cards and an
 * optional trailing loader row. The count gains one slot past the items while loaderVisible is
 * true, and getItemViewType maps that slot to the loading type. onCreateViewHolder inflates one
 * binding per view type, and onBindViewHolder routes each holder by its class to the chat or
 * feedback bind. User actions go out through listener: a tapped attachment's URL, and a thumbs
 * choice with its ticket id. showLoader and hideLoader change the flag before notifying so the
 * reported count matches the change.
 */
package com.cydeno.fd_rendavik.ticketDetails

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.orDefault
import com.velvonix.tictokgame.utils.show
import com.cydeno.fd_rendavik.bindThumbsFeedback
import com.cydeno.fd_rendavik.ticketList.FeedbackType
import com.cydeno.rendavik.R
import com.cydeno.rendavik.databinding.ItemDownloadTicketAttachmentBinding
import com.cydeno.rendavik.databinding.LoaderLayoutBinding
import com.cydeno.rendavik.databinding.TicketDetailsChatItemBinding
import com.cydeno.rendavik.databinding.TicketFeebackCardLayoutBinding
import com.cydeno.rendavik.utils.createCornerRadiusDrawable
import com.cydeno.rendavik.utils.createSolidRoundedDrawable

/**
 * listener receives attachment taps and thumbs-up/down choices from the bound rows.
 */
class TicketDetailsAdapter(val listener : FeedBackFlowInterface):BaseRecyclerViewAdapter<TicketDetailsItem>() {
    /**
     * When true, one extra loader row sits at index items.size, after every real item.
     */
    var loaderVisible: Boolean = false
        private set

    fun showLoader() {
        loaderVisible = true
        // The flag is set first, so the count is already items.size + 1 and the new row's index is
        // items.size; with 5 items the loader is inserted at 5.
        notifyItemInserted(items.size)
    }

    fun hideLoader() {
        loaderVisible = false
        // The removed index is items.size at the time of this call, so it points at the loader
        // only if items kept the same size while the loader was shown.
        notifyItemRemoved(items.size)
    }

    override fun getVariableId(): Int = BR.h

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.C
    }

    /**
     * Loading holders match neither branch and get no per-position binding here.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is TicketsDetailsChatItemViewHolder -> {
                holder.bindChat(position)
            }

            is TicketDetailsFeedBackViewHolder -> {
                holder.bindFeedback(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return if(loaderVisible) {
            items.size+1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the end of items is the loader slot.
        if(position >= items.size){
            return ViewType.ITEM_VIEW_LOADING.type
        }
        val item = items[position]
        // Item subtypes other than chat and feedback also fall back to the loading type.
        return when (item) {
            is TicketDetailsItem.ChatItem -> ViewType.ITEM_VIEW_CHAT.type
            is TicketDetailsItem.FeedbackItem -> ViewType.ITEM_VIEW_FEEDBACK.type
            else -> ViewType.ITEM_VIEW_LOADING.type
        }
    }

    /**
     * Any view type other than chat or feedback, including the loading type, gets the loader
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val itemViewHolder: ViewHolder<*>
        if (viewType == ViewType.ITEM_VIEW_CHAT.type) {
            val itemBinding = TicketDetailsChatItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            itemViewHolder = TicketsDetailsChatItemViewHolder(itemBinding)
        } else if (viewType == ViewType.ITEM_VIEW_FEEDBACK.type) {
            val itemBinding = TicketFeebackCardLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            itemViewHolder = TicketDetailsFeedBackViewHolder(itemBinding)
        } else {
            val loadinglayoutbinding = LoaderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            itemViewHolder = LoadingViewHolder(loadinglayoutbinding, getVariableId())
        }
        return itemViewHolder
    }

    /**
     * These ints are what getItemViewType returns and onCreateViewHolder compares against, so they
     * must stay distinct.
     */
    enum class ViewType(val type: Int) {
        ITEM_VIEW_CHAT(0),
        ITEM_VIEW_FEEDBACK(1),
        ITEM_VIEW_LOADING(2)
    }

    /**
     * Inner class, so it reads the adapter's items and listener directly.
     */
    private inner class TicketsDetailsChatItemViewHolder(itemBinding: TicketDetailsChatItemBinding): ViewHolder<TicketDetailsItem>(itemBinding,getVariableId()) {
        private val chatBinding: TicketDetailsChatItemBinding = itemBinding
        private val fileDownloadHelper = FileDownloadHelper(FileFeatureFolder.RENDAVIK)
        @SuppressLint("SetTextI18n")
        fun bindChat(position: Int) {
            val rawItem = items[position]
            // If the item at this position is not a chat item, the method returns and leaves the
            // view as it was.
            val item = rawItem as? TicketDetailsItem.ChatItem ?: return
            super.bind(item)
            with(chatBinding) {
                ivIcon.loadImage(item.imageUrl)
                // The item's id is passed to the formatter as the timestamp.
                timeText.text =
                    TimeUtils.formatTimestamp(item.id, "dd MMM, hh:mm a", true)
                messageText.text = item.text
                applyActorTheme(item.type)
                val attachments = item.attachments
                // The holder is recycled, so a message without attachments must hide the container
                // a previous message may have filled.
                if (attachments.isNullOrEmpty()) {
                    fileDownloadLL.gone()
                    return
                }
                fileDownloadLL.show()
                // Clearing first stops rows from an earlier bind piling up in the reused
                // container.
                fileDownloadLL.removeAllViews()
                attachments.forEach { attachmentsUrl ->
                    val itemBinding = DataBindingUtil.inflate<ItemDownloadTicketAttachmentBinding>(
                        LayoutInflater.from(chatBinding.root.context),
                        R.layout.l,
                        null,
                        false
                    )
                    // Both gradient colors are the same, so the drawable is a solid fill with
                    // rounded corners.
                    val shape = GradientDrawable().apply {
                        colors =
                            intArrayOf(
                                getColorCompat(com.cydeno.uitoolkit.R.color.vc),
                                getColorCompat(com.cydeno.uitoolkit.R.color.vc)
                            )
                        cornerRadius =
                            getDimensionPx(CoreR.dimen.Q)
                    }
                    itemBinding.bottomBorder.background = shape
                    // When fileName has no value, the label falls back to a string resource.
                    itemBinding.fileNameText.text = attachmentsUrl.fileName.orDefault(getStringFromHelper(R.string.d))
                    // The tap hands this attachment's URL to the listener, which decides how to
                    // open it.
                    itemBinding.root.setCydenoClickListener {
                        listener.openFileImage(
                            attachmentsUrl.attachmentUrl
                        )
                    }
                    // Rows are appended in the same order as the attachments list.
                    fileDownloadLL.addView(itemBinding.root)
                }
            }
        }

        private fun applyActorTheme(actorType: Int) {
            with(chatBinding) {
                // Only the USER and AGENT branches apply colors; in each, the divider and the
                // tooltip get the same color.
                val actor = ActorType.fromType(actorType)
                when(actor) {
                    ActorType.USER -> {
                        divider.background =
                            createSolidRoundedDrawable(getColorCompat(com.cydeno.uitoolkit.R.color.N6))
                        // SRC_IN paints the color only where the image is opaque, so the tooltip
                        // keeps its shape.
                        tooltipImage.setColorFilter(
                            getColorCompat(com.cydeno.uitoolkit.R.color.N6),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    ActorType.AGENT -> {
                        divider.background =
                            createSolidRoundedDrawable(getColorCompat(com.cydeno.uitoolkit.R.color.W5))
                        tooltipImage.setColorFilter(
                            getColorCompat(com.cydeno.uitoolkit.R.color.W5),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    private inner class TicketDetailsFeedBackViewHolder(itemBinding: TicketFeebackCardLayoutBinding): ViewHolder<TicketDetailsItem>(itemBinding,getVariableId()){
        private val feedbackBinding: TicketFeebackCardLayoutBinding = itemBinding
        fun bindFeedback(position: Int) {
            val i = items[position]
            // If the item at this position is not a feedback item, the method returns without
            // binding.
            val item = i as? TicketDetailsItem.FeedbackItem ?: return
            super.bind(item)
            with(feedbackBinding) {
                // A feedback item without details hides the whole card; a later bind with details
                // makes it visible again through root.show().
                val feedback = item.details ?: kotlin.run {
                    root.gone()
                    return
                }
                root.show()
                root.background = createCornerRadiusDrawable(8f, getColorCompat(com.cydeno.uitoolkit.R.color.ec))
                messageText.text = feedback.text
                // A null feedbackType is treated as NO_THUMBS when drawing the thumbs.
                bindThumbsFeedback(thumbsUp, thumbsDown, feedback.feedbackType ?: FeedbackType.NO_THUMBS.type, getColorCompat(com.cydeno.uitoolkit.R.color.ec))
                // Only TWO_THUMBS cards react to taps: thumbs up sends true and thumbs down sends
                // false for this item's ticketId.
                if(feedback.feedbackType == FeedbackType.TWO_THUMBS.type){
                    thumbsUp.setCydenoClickListener {
                        listener.onFeedbackShared(item.ticketId,true)
                    }
                    thumbsDown.setCydenoClickListener {
                        listener.onFeedbackShared(item.ticketId,false)
                    }
                } else {
                    // Clearing the listeners stops a recycled card from still reporting taps for
                    // the ticket it showed before.
                    thumbsUp.setOnClickListener(null)
                    thumbsDown.setOnClickListener(null)
                }
            }
        }
    }
}
