/*
 * A ConstraintLayout card that inflates its own layout and fills it from a TicketItemPreview.
 * bindPreview is the main entry: it sets the card and divider backgrounds, the optional date
 * label, the text fields, the icon, the description and the bottom padding. It then calls
 * bindTags, bindStatus and bindAdditionalDetails in that order. Because bindStatus runs after the
 * default divider background is set, it replaces that background for the statuses it handles.
 * Elevation and start/end margins are applied later, in a posted task, not in the constructor.
 */
package com.cydeno.fd_rendavik

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setMarginStartEnd
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.visible
import com.cydeno.fd_rendavik.ticketList.AdditionalDetails
import com.cydeno.fd_rendavik.ticketList.FeedbackType
import com.cydeno.fd_rendavik.ticketList.TicketItemPreview
import com.cydeno.fd_rendavik.ticketList.TicketStatus
import com.cydeno.fd_rendavik.ticketList.TicketTag
import com.cydeno.uitoolkit.R as UiToolkitR
import com.cydeno.rendavik.databinding.MyTicketTagItemBinding
import com.cydeno.rendavik.databinding.TicketCardCompoundViewBinding
import com.cydeno.rendavik.utils.createCornerRadiusDrawable
import com.cydeno.rendavik.utils.createOvalStrokeDrawable

internal class TicketCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * card.
     */
    private val binding: TicketCardCompoundViewBinding =
        TicketCardCompoundViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Posting defers the margin and elevation to a later main-thread pass, after construction
        // has finished, rather than applying them while the view is being built.
        post {
            applyInitialElevation()
        }
    }

    private fun applyInitialElevation() {
        elevation = R.dimen.A0.getDimensionPx()
        setMarginStartEnd(R.dimen.L0.getDimensionPx())
    }

    /**
     * A null argument hides both the dashed line and the info text. A non-null argument shows the
     * dashed line, and hides the text only when its text is null. The feedback type falls back to
     * NO_THUMBS, which hides both thumbs.
     */
    internal fun bindAdditionalDetails(additionalDetails: AdditionalDetails?) {
        additionalDetails?.let {
            binding.dashedLine.visible()
            binding.additionalInfo.setTextOrHideIfNull(it.text)
        } ?: run {
            binding.dashedLine.gone()
            binding.additionalInfo.gone()
        }
        bindThumbsFeedback(binding.thumbsUp, binding.thumbsDown, additionalDetails?.feedbackType ?: FeedbackType.NO_THUMBS.type)
    }

    internal fun bindTags(tags: List<TicketTag>?) {
        // Clearing first means that binding the card again replaces its old tags instead of adding
        // to them.
        binding.contentLayout.removeAllViews()
        tags?.forEachIndexed { i, it ->
            val cornerRadius = 20.0f
            // Only indices 0 to 2 are shown. At index 3 the return leaves bindTags itself, because
            // forEachIndexed is inline. For example, five tags show three. Null or empty tags
            // leave the container empty.
            if (i <= 2) {
                // The item is inflated without attaching, then added explicitly below.
                val tagItemBinding = MyTicketTagItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.contentLayout,
                    false
                )
                tagItemBinding.tagText.text = it.text
                tagItemBinding.tagText.background = createCornerRadiusDrawable(
                    cornerRadius,
                    parseColorOrDefault(it.color)
                )
                binding.contentLayout.addView(tagItemBinding.root)
            } else {
                return
            }
        }
    }

    internal fun bindStatus(statusType: Int) {
        // OPEN uses the same i6 divider colour that bindPreview sets; CLOSED switches it to X5.
        when (TicketStatus.fromType(statusType)) {
            TicketStatus.OPEN -> {
                val cornerRadius = 6.0f
                binding.bottomDivider.background =
                    createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = UiToolkitR.color.i6.getColorCompat())
            }

            TicketStatus.CLOSED ->     {
                val cornerRadius = 6.0f
                binding.bottomDivider.background =
                    createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = UiToolkitR.color.X5.getColorCompat())
            }
        }
    }

    internal fun bindPreview(data: TicketItemPreview, label: String? = null) {
        val cornerRadius = 6.0f

        this.background = createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = UiToolkitR.color.O6.getColorCompat())
        binding.bottomDivider.background =
            createCornerRadiusDrawable(cornerRadius = cornerRadius, backgroundColor = UiToolkitR.color.i6.getColorCompat())
        // A null label hides the date label, so a reused card does not keep text from an earlier
        // label.
        label?.let {
            binding.dateLabel.visible()
            binding.dateLabel.text = it
        } ?: binding.dateLabel.gone()
        binding.dashedLine.background = createOvalStrokeDrawable()
        binding.amountText.text = data.amount
        binding.dateText.text = data.day.toString()
        binding.timeText.text = data.time
        binding.detailText.text = TimeUtils.formatTimestamp(data.timestamp, "dd MMM, hh:mm a", true)
        binding.ivIcon.loadImageWithListener(data.iconUrl)
        // With a description the card has no padding; without one, it adds bottom padding of
        // R.dimen.r so the card does not end flush with its last row.
        data.description?.let {
            binding.description.visible()
            binding.description.text = it
            setPadding(0, 0, 0, 0)
        } ?: run {
            binding.description.gone()
            setPadding(0, 0, 0, R.dimen.r.getDimensionPx().toInt())
        }
        // These must run after the divider background above is set, since bindStatus overwrites
        // it.
        bindTags(data.tags)
        bindStatus(data.status)
        bindAdditionalDetails(data.additionalDetails)
    }

    /** Shows a ticket from the list: its preview with no date label above it. */
    internal fun setTicket(data: TicketItemPreview) = bindPreview(data)
}
