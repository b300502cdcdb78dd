/*
 * Shows a chat item as a column of tappable text bubbles, one per entry in the item's bubble list,
 * and reports a tap to the chat listener with a payload built from that bubble's id. createView
 * inflates the layout once, and each bindData call reuses it. bindData rebinds the child views
 * that already exist, removes extra children from the end, and appends new CydenoTextViews for any
 * remaining bubbles. A tap marks the item as no longer interactive and clears every bubble's click
 * listener, so the group accepts one tap. Later binds of that item then attach no listeners.
 */
package com.cydeno.rendavik.ui.viewholders

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.databinding.BubbleItemViewBinding
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.BubbleDescription
import com.cydeno.rendavik.models.BubblePayload
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.utils.styleDrawable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import kotlin.math.min

class BubbleItemWidget(
    private val listener: OnChatItemInteractedListener? = null
) : RendaVikWidget {

    /**
     * Set in createView. The non-null accessor below throws if bindData or clearClickListeners
     * runs before createView.
     */
    private var _binding: BubbleItemViewBinding? = null
    private val binding: BubbleItemViewBinding get() = _binding!!

    /**
     * Upper bound for the bubble column, taken as 80% of the display width when the widget is
     * built; for example, a 1080 px wide display gives 864.
     */
    private var maxWidth = (getDisplayMetrics2().widthPixels * 0.8).toInt()

    override fun createView(parent: ViewGroup): View {
        _binding = BubbleItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    override fun bindData(data: ChatItem) {
        // If the description does not come back as a BubbleDescription, binding stops here and the
        // layout keeps whatever it showed before.
        val description =
            data.parseDescription().safeAs<BubbleDescription>("Graceful_error") ?: return
        val bubbleList = description.bubbleDetails
        // Child count before any view is removed or added; the removal loop and the append pass
        // below both compare against this value.
        val childCount = binding.contentLayout.childCount
        val isEnabled = data.userInteractionData.isEnabled
        if (!isEnabled) {
            // Strips listeners from an already used item before the views are reused; the reuse
            // loop below also sets a null listener on each view it touches.
            clearClickListeners(bubbleList.size)
        }
        if (childCount > 0) {
            // Only positions that have both a view and a bubble are rebound. For example, 3
            // children and 5 bubbles rebind 0 to 2 and later append 3 and 4, while 5 children and
            // 2 bubbles rebind 0 and 1 and later remove 2 to 4.
            val loopEnd = min(childCount, bubbleList.size)
            for (i in 0 until loopEnd) {
                // Children that are not CydenoTextViews are skipped and keep their old text and
                // listener.
                if (binding.contentLayout.getChildAt(i) is CydenoTextView) {
                    val textView = binding.contentLayout.getChildAt(i) as CydenoTextView
                    val bubbleDetail = bubbleList[i]
                    textView.text = bubbleDetail.bubbleText
                    if (isEnabled) {
                        textView.setCydenoClickListener {
                            // Marks the item as used first, so any later bind of it takes the
                            // disabled path.
                            data.updateUserInteraction(false)
                            listener?.let { chatListener ->
                                var payload: JsonObject? = null
                                val bubblePayload = BubblePayload(bubbleDetail.bubbleId)
                                if (AppConfig.isLoggingEnabledParsingMainThread) {
                                    // Serialization time is reported only when it runs on the main thread
                                    val startTime = System.currentTimeMillis()
                                    // Checked before encoding, so the elapsed time is logged only
                                    // when the tap is handled on the main looper.
                                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                    try {
                                        val json = Utils.gameSDKJson
                                        payload = json.encodeToJsonElement(
                                            json.serializersModule.serializer<BubblePayload>(),
                                            bubblePayload
                                        ).jsonObject
                                    } catch (e: Exception) {
                                        // On a failed encode the payload stays null, and onClicked
                                        // below is still called with it.
                                        recordCrashlyticsException(e)
                                    }
                                    if (isMainThread) {
                                        logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                                    }
                                } else {
                                    try {
                                        val json = Utils.gameSDKJson
                                        payload = json.encodeToJsonElement(
                                            json.serializersModule.serializer<BubblePayload>(),
                                            bubblePayload
                                        ).jsonObject
                                    } catch (e: Exception) {
                                        recordCrashlyticsException(e)
                                    }
                                }
                                chatListener.onClicked(
                                    SelectedItemDetail(
                                        type = BotChatItemType.BUBBLE.code,
                                        payload = payload
                                    ),
                                    bubbleDetail.bubbleText
                                )
                            }
                            // Runs even when no listener is set, so a tap always turns off the
                            // whole bubble group.
                            clearClickListeners(bubbleList.size)
                        }
                    } else {
                        textView.setCydenoClickListener(null)
                    }
                }
            }
        }
        // Drops views from the end until the count equals the bubble count; this runs only when
        // the bind started with more children than bubbles, and an empty bubble list removes every
        // child.
        var count = binding.contentLayout.childCount
        while (count != bubbleList.size && bubbleList.size < childCount) {
            binding.contentLayout.removeViewAt(count - 1)
            count = binding.contentLayout.childCount
        }
        // Appends views only for bubbles past the original child count; no view was removed in
        // this case, so those indices line up with the new positions.
        if (bubbleList.size > childCount) {
            // Resolved once and shared by every appended bubble.
            val textColor = ContextCompat.getColor(binding.root.context, R.color.Q1)
            bubbleList.forEachIndexed { index, bubbleDetail ->
                if (index >= childCount) {
                    // Built to match the styling of the bubbles already in the layout, so a reused
                    // view and a new one look the same.
                    val textView = CydenoTextView(binding.contentLayout.context).apply {
                        text = bubbleDetail.bubbleText
                        textSize = 12f
                        // Inside apply, maxWidth names the text view's own property, so the
                        // widget's field is reached through the qualified this. The start margin
                        // is taken off it because the same dimension is used as the start margin
                        // below.
                        maxWidth = this@BubbleItemWidget.maxWidth - R.dimen.m0.getDimensionPx().toInt()
                        minWidth = R.dimen.j0.getDimensionPx().toInt()
                        setTextColor(textColor)
                        setSairaFont(TextWeight.MEDIUM)
                        background = styleDrawable(
                            strokeWidth = 1,
                            strokeColorRes = R.color.R1,
                            tintColorRes = R.color.T2,
                            topLeftRadius = 8f,
                            topRightRadius = 8f,
                            bottomLeftRadius = 8f,
                            bottomRightRadius = 8f
                        )
                        setPadding(
                            R.dimen.Y0.getDimensionPx().toInt(),
                            R.dimen.L0.getDimensionPx().toInt(),
                            R.dimen.Y0.getDimensionPx().toInt(),
                            R.dimen.L0.getDimensionPx().toInt()
                        )
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            WRAP_CONTENT, WRAP_CONTENT
                        ).apply {
                            setMargins(
                                R.dimen.m0.getDimensionPx().toInt(),
                                R.dimen.A0.getDimensionPx().toInt(),
                                R.dimen.d.getDimensionPx().toInt(),
                                R.dimen.A0.getDimensionPx().toInt(),
                            )
                        }
                        // Same click handling as for reused views, except that this path also
                        // sends an analytics event carrying the bubble id.
                        if (isEnabled) {
                            setCydenoClickListener {
                                data.updateUserInteraction(false)
                                this@BubbleItemWidget.listener?.let { chatListener ->
                                    var payload: JsonObject? = null
                                    val bubblePayload = BubblePayload(bubbleDetail.bubbleId)
                                    if (AppConfig.isLoggingEnabledParsingMainThread) {
                                        // Serialization time is reported only when it runs on the main thread
                                        val startTime = System.currentTimeMillis()
                                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                        try {
                                            val json = Utils.gameSDKJson
                                            payload = json.encodeToJsonElement(
                                                json.serializersModule.serializer<BubblePayload>(),
                                                bubblePayload
                                            ).jsonObject
                                        } catch (e: Exception) {
                                            recordCrashlyticsException(e)
                                        }
                                        if (isMainThread) {
                                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                                        }
                                    } else {
                                        try {
                                            val json = Utils.gameSDKJson
                                            payload = json.encodeToJsonElement(
                                                json.serializersModule.serializer<BubblePayload>(),
                                                bubblePayload
                                            ).jsonObject
                                        } catch (e: Exception) {
                                            recordCrashlyticsException(e)
                                        }
                                    }
                                    chatListener.onClicked(
                                        SelectedItemDetail(
                                            type = BotChatItemType.BUBBLE.code,
                                            payload = payload
                                        ),
                                        bubbleDetail.bubbleText
                                    )
                                }
                                // Sent after onClicked and before the listeners are cleared.
                                // Because the call is made with the safe-call operator, nothing is
                                // sent when no listener was given.
                                this@BubbleItemWidget.listener?.analyticEvent(
                                    eventName = "CS_Support_bubble_clicked",
                                    bundle = bundleOf("bubble_id" to bubbleDetail.bubbleId)
                                )
                                clearClickListeners(bubbleList.size)
                            }
                        } else {
                            setCydenoClickListener(null)
                        }
                    }
                    binding.contentLayout.addView(textView)
                }
            }
        }
    }

    /**
     * Removes click listeners from the first count children. The index check matters because count
     * is the bubble count, which can exceed the number of children, for example when bindData
     * starts on an empty layout.
     */
    private fun clearClickListeners(count: Int) {
        for (index in 0 until count) {
            if(index < binding.contentLayout.childCount) {
                binding.contentLayout.getChildAt(index)?.setOnClickListener(null)
            }
        }
    }
}
