/*
 * Shows a spend limit dialog in one of two layouts: an available layout with a progress bar, or an
 * exceeded layout with a countdown until the limit resets. The companion's create builds the base
 * dialog data and puts it in the arguments bundle together with the raw response, which the dialog
 * reads back lazily. Each view inflates its own binding, fills it from its metadata, then calls
 * back into the dialog to wire an expand/collapse label whose expanded state is kept in the
 * label's tag. When the countdown finishes, the dialog dismisses itself and opens the spend limit
 * activity, and every dismissal notifies a hosting context that implements the callback interface.
 */
package com.velvonix.tictokgame.dialog.rgSpendLimit

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.core.databinding.LayoutRgLimitAvailableBinding
import com.velvonix.tictokgame.core.databinding.LayoutRgLimitExceedBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.RGSpendLimitResponse
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.logStringAndReturnNull
import com.velvonix.tictokgame.utils.toArrayList

/**
 * Dialog to display information regarding RG Spend Limit
 *
 * This dialog shows information regarding spend limit. Right now there are 2 types of spend limit
 * UI that this dialogs shows.
 * 1. Spending towards limit available
 * 2. Spending limit exceeded
 */
internal class RGSpendLimitDialog: StandardDialog() {
    /**
     * Lazy, so the bundle is read on first use, after create has set the arguments; it stays null
     * if the key is absent.
     */
    private val response: RGSpendLimitResponse? by lazy { responseFromArguments(this) }

    override fun onCreateCustomView(parentView: ViewGroup): View {
        return prepareAndReturnView(parentView)
    }

    private fun prepareAndReturnView(parent: ViewGroup): View {
        return when {
            // Available metadata wins when present; in every other case, including a null
            // response, the exceeded view is built, and it logs and returns its bare layout if its
            // own metadata is missing.
            response?.spendLimitAvailableMetadata != null -> {
                RGSpendLimitViewAvailable(parent).bindContent(response) { showMoreLabelTv, showMoreTv, isDefaultExpanded, expandText -> 
                    inflateShowMoreInformation(showMoreLabelTv, showMoreTv, isDefaultExpanded, expandText) 
                }
            }
            else -> {
                // The reset time may be null; the view then computes a negative remaining time and
                // starts no timer.
                RGSpendLimitExceedView(
                    parent,
                    response?.spendLimitExceedMetadata?.limitResetTimeEpoc,
                    viewLifecycleOwner.lifecycle,
                    { dismissAndOpenActivity() }
                ).bindContent(response) { showMoreLabelTv, showMoreTv, isDefaultExpanded, expandText ->
                    inflateShowMoreInformation(showMoreLabelTv, showMoreTv, isDefaultExpanded, expandText)
                }
            }
        }
    }

    private fun inflateShowMoreInformation(
        showMoreLabelTv : AppCompatTextView,
        showMoreTv: AppCompatTextView,
        isDefaultExpanded: Boolean?,
        expandText: String?
    ) {
        // The tag stores the expanded state as a Boolean; a null default is read as collapsed.
        showMoreLabelTv.tag = isDefaultExpanded
        showMoreLabelTv.setCydenoClickListener {
            showMoreLabelTv.toggleExpanded(showMoreTv, expandText)
        }
        updateShowMoreText(showMoreLabelTv, showMoreTv, expandText, response?.expandLabel, response?.collapseLabel)
    }

    private fun AppCompatTextView.toggleExpanded(showMoreTv: AppCompatTextView, expandText: String?) {
        // A missing or non-Boolean tag counts as collapsed, so the first tap on a label with a
        // null default sets the tag to true and expands it.
        val isExpanded = (tag as? Boolean) ?: false
        tag = !isExpanded
        updateShowMoreText(
            this,
            showMoreTv,
            expandText,
            response?.expandLabel,
            response?.collapseLabel
        )
    }

    private fun updateShowMoreText(
        showMoreLabelTv: AppCompatTextView,
        showMoreTv: AppCompatTextView,
        expandText: String?,
        expandLabel: String?,
        collapseLabel: String?
    ) {
        // A null value falls through to the logging helper; if that also yields null, the method
        // returns before changing either view, so the label keeps its layout text and the toggle
        // has no visible effect.
        expandText ?: "expandText is null".logStringAndReturnNull<String>() ?: return
        expandLabel ?: "expandLabel is null".logStringAndReturnNull<String>() ?: return
        collapseLabel ?: "collapseLabel is null".logStringAndReturnNull<String>() ?: return

        val isExpanded = (showMoreLabelTv.tag as? Boolean) ?: false

        // A blank expand text keeps the detail hidden even while expanded, though the label still
        // switches to the collapse wording.
        showMoreTv.visibility = if (isExpanded && expandText.isNullOrBlank().not()) View.VISIBLE else View.GONE
        showMoreTv.text = if (isExpanded) expandText else ""

        val labelText: String? = if (isExpanded) collapseLabel else expandLabel
        // The underline covers the whole label; a null label builds a SpannableString from a null
        // value.
        showMoreLabelTv.text = SpannableString(labelText).apply {
            setSpan(UnderlineSpan(), 0, toString().length, 0)
        }
    }

    private fun responseFromArguments(dialog: RGSpendLimitDialog): RGSpendLimitResponse? {
        return dialog.arguments?.getParcelable("RG_SPEND_LIMIT_DATA")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a hosting context that implements the callback is notified; otherwise dismissal
        // does nothing extra.
        val callback = context as? RGSpendLimitDialogCallback
        callback?.onLimitAction()
    }

    companion object {
        /**
         * Returns null when the title or the header image is missing, while a null subtitle is
         * passed on as the message.
         */
        fun create(data: RGSpendLimitResponse): RGSpendLimitDialog? {
            val title = data.title ?: "title is null".logStringAndReturnNull<String>() ?: return null
            val headerLabel = data.headerImage ?: "headerImage is null".logStringAndReturnNull<String>() ?: return null
            return RGSpendLimitDialog().apply {
                val message = data.subtitle
                val headerImage = DialogImageInfo.HeaderImage(DialogImage.DialogImageUrlRes.DialogImageUrl(headerLabel))
                // A null cta list gives no buttons, and a missing isPrimary flag counts as false.
                val buttonList = data.ctas?.map {
                    val isPrimary = it.isPrimary ?: false
                    val text = it.text
                    val deeplink = it.deeplink
                    // Buttons without a text or a deeplink are skipped
                    if (text.isNullOrEmpty() || deeplink == null) return@map null
                    ButtonData(
                        isPrimary = isPrimary,
                        text = text,
                        deeplink = deeplink,
                        event = it.event,
                        logEvent = it.logEvent
                    )
                }.orEmpty().filterNotNull()
                val buttons = DialogButtons.VerticalDialogButtons(buttonList)
                val dialogData = DialogData.DialogDataNoHeader(
                    headerImage = headerImage,
                    title = title,
                    message = message,
                    buttons = buttons
                )
                // RG_SPEND_LIMIT_DATA is the key responseFromArguments reads back, so both keys
                // must stay in step with it.
                arguments = bundleOf(
                    "DIALOG_DATA" to dialogData,
                    "RG_SPEND_LIMIT_DATA" to data
                )
            }
        }
    }

    class RGSpendLimitExceedView(
        private val parentView: ViewGroup,
        endTimeMillis: Long?,
        lifecycle: Lifecycle,
        onTimerFinished: () -> Unit
    ) {
        private val binding: LayoutRgLimitExceedBinding by lazy {
            LayoutRgLimitExceedBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        }

        /**
         * Computed once, when the view is constructed; for example, a reset at 10_000 with a
         * server time of 4_000 leaves 6_000 ms. A null reset time gives zero minus the current
         * time, which is negative.
         */
        private val remainingMillis = (endTimeMillis ?: 0L) - ServerTime.getServerTimeMillis()
        
        /**
         * Lazy, so the counter is built and bound to the lifecycle only if start is reached.
         */
        private val counter: Counter by lazy {
            Counter.Builder(remainingMillis)
                .setLifecycle(lifecycle)
                .setCounterListener(object: Counter.CounterListener {
                    // Each tick shows the remaining millis formatted with hours as the smallest
                    // unit passed to the formatter.
                    override fun onTick2(millis: Long) {
                        val countDownText = ConvertMillisToString.formatMillis(
                            millis, ConvertMillisToString.MIN_UNIT_HOUR
                        )
                        binding.timerTv.text = countDownText
                    }

                    // Runs the lambda supplied by the dialog, which dismisses it and opens the
                    // activity.
                    override fun onFinish() {
                        onTimerFinished.invoke()
                    }
                })
                .build()
        }

        fun bindContent(
            response: RGSpendLimitResponse?,
            inflateShowMoreInformation: (AppCompatTextView, AppCompatTextView, Boolean?, String?) -> Unit
        ): View {
            val txBinding = binding
            val metadata = response?.spendLimitExceedMetadata
                ?: "spendLimitExceedMetadata is null".logStringAndReturnNull()
                ?: return binding.root

            txBinding.headerTv.text = metadata.headerText

            // A limit that has already reset shows a formatted zero and never builds the counter,
            // so the finish callback does not run.
            if (remainingMillis <= 0) {
                val countDownText = ConvertMillisToString.formatMillis(
                    0, ConvertMillisToString.MIN_UNIT_HOUR
                )
                txBinding.timerTv.text = countDownText
            } else {
                counter.start()
            }

            // The dialog's lambda wires the label click and sets the initial expanded or collapsed
            // text.
            inflateShowMoreInformation(
                binding.showMoreLabelTv,
                binding.showMoreTv,
                metadata.isDefaultExpanded,
                metadata.expandText
            )
            return binding.root
        }
    }

    class RGSpendLimitViewAvailable(
        private val parentView: ViewGroup
    ) {
        private val binding: LayoutRgLimitAvailableBinding by lazy {
            LayoutRgLimitAvailableBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        }

        fun bindContent(
            response: RGSpendLimitResponse?,
            inflateShowMoreInformation: (AppCompatTextView, AppCompatTextView, Boolean?, String?) -> Unit
        ): View {
            val txBinding = binding
            val metadata = response?.spendLimitAvailableMetadata
                ?: "spendLimitAvailableMetadata is null".logStringAndReturnNull()
                ?: return binding.root

            // A missing percentage leaves the bar at zero.
            val progress = response?.progressPercentage ?: 0
            txBinding.progressBar.progress = progress

            val progressStack = (txBinding.progressBar.progressDrawable as? LayerDrawable)
            // Walks from the layer list to the progress layer's ScaleDrawable and then to its
            // inner GradientDrawable; if any step has a different type, the result is null and the
            // colours stay unchanged.
            val progressDrawable = (progressStack?.findDrawableByLayerId(android.R.id.progress) as? ScaleDrawable)?.drawable as? GradientDrawable
            progressDrawable?.colors = Constants.toGradientColors(metadata.progressBarGradient?.toArrayList())

            val headerLabel = metadata.headerText
            // The header text is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            headerLabel?.let {
                txBinding.availableSpendLimitLeftTv.text = it.toSpanned()
            }

            inflateShowMoreInformation(
                binding.showMoreLabelTv,
                binding.showMoreTv,
                metadata.isDefaultExpanded,
                metadata.expandText
            )

            return binding.root
        }
    }

    private fun dismissAndOpenActivity() {
        dismiss()
        // requireActivity throws if the fragment is no longer attached to an activity.
        RGSpendLimitActivity.start(requireActivity())
    }

    /**
     * Implemented by the hosting context to react when the dialog is dismissed.
     */
    interface RGSpendLimitDialogCallback {
        fun onLimitAction()
    }
}
