/*
 * Renders a chat item that asks the user for free text and turns a valid submission into a
 * listener callback. createView must run before bindData: it inflates the binding, styles the
 * bubble and input backgrounds and loads the avatar. bindData reads the item's parsed description
 * and either shows a stored answer as read-only or wires a live input. In the live case a text
 * watcher updates the remaining-character count, and the submit button checks the trimmed length,
 * records the answer, locks the view and passes the text on. Localized strings are fetched in
 * coroutines on the given lifecycle scope.
 */
package com.cydeno.rendavik.ui.viewholders

import android.os.Looper
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringAsync
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getTrimmedText
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.databinding.InputItemViewBinding
import com.cydeno.rendavik.models.BotChatItemSubType
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.InputDescription
import com.cydeno.rendavik.models.InputPayload
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.utils.styleDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Holds one inflated view at a time. When listener is null, a submission still locks the view and
 * records the input, but no callback or analytics event is sent.
 */
class InputItemWidget(
    private val listener: OnChatItemInteractedListener?,
    private val dpUrl: String?,
    private val lifecycleScope: LifecycleCoroutineScope
) : WiZikaSubTypedWidget {

    /**
     * Null until createView runs; the binding getter throws if it is read before then.
     */
    private var _binding: InputItemViewBinding? = null
    /**
     * Job for the pending default submit-label fetch. It is cancelled on every rebind so that a
     * late result from the previous item cannot overwrite the new label.
     */
    private var submitTextJob: Job? = null
    /**
     * The watcher added by the last bind, kept so it can be removed on rebind. Without that,
     * watchers from earlier items would pile up and keep updating the count with their own limits.
     */
    private var textWatcher: TextWatcher? = null
    internal val binding: InputItemViewBinding
        get() = _binding!!

    /** The scope the widget's text updates run in (the host's lifecycle). */
    internal fun lifecycleScopeOf(): LifecycleCoroutineScope = lifecycleScope

    /**
     * Only three corners of the bubble get a 6dp radius, so the top-left corner stays square. The
     * input field gets a 1-wide border and 4dp corners on all sides.
     */
    override fun createView(parent: ViewGroup): View {
        _binding = InputItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rootLayout.background = styleDrawable(
            tintColorRes = R.color.chat_bubble_background,
            topRightRadius = 6.0f,
            bottomRightRadius = 6.0f,
            bottomLeftRadius = 6.0f,
        )
        binding.userInputEt.background = styleDrawable(
            strokeWidth = 1,
            strokeColorRes = R.color.input_border,
            tintColorRes = R.color.input_background,
            topLeftRadius = 4.0f,
            topRightRadius = 4.0f,
            bottomRightRadius = 4.0f,
            bottomLeftRadius = 4.0f,
        )
        binding.rendavikDp.loadImage(dpUrl, true)
        return binding.root
    }

    /**
     * An item with a stored input takes the read-only path. Otherwise the label, enabled state
     * and, for editable items, the counter, watcher and click handler are set fresh.
     */
    override fun bindData(item: ChatItem) {
        binding.run {
            val content = item.parseDescription()
            // A payload that is not an InputDescription is reported as a graceful-error analytics
            // event rather than thrown.
            val description: InputDescription? = if (content !is InputDescription) {
                // A payload of the wrong type is reported and the item is skipped
                EventX.post(
                    AnalyticsEvent(
                        "Graceful_error",
                        bundleOf("reason" to "cannot be cast to non-null " + InputDescription::class.qualifiedName)
                    )
                )
                null
            } else {
                content
            }
            // The early return comes before any reset, so on a bad payload the view keeps whatever
            // the previous bind showed.
            if (description == null) return
            // State from the previous bind is cleared first, so its pending label fetch and text
            // watcher cannot act on this item.
            submitTextJob?.cancel()
            textWatcher?.let { userInputEt.removeTextChangedListener(it) }
            textWatcher = null
            timeTv.text = item.time
            val userInput = item.userInteractionData.input
            // A stored input means the item was already answered: the text is shown, the count
            // reads zero remaining, and the field and button are locked.
            if (userInput != null) {
                userInputEt.setText(userInput as String)
                lifecycleScope.launch(Dispatchers.Main) {
                    submitBtn.text = binding.root.context.getStringAsync(
                        R.string.submitted,
                        item.language
                    )
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    charCountTv.text = root.context.getStringAsync(
                        R.string.characters_remaining,
                        item.language,
                        0
                    )
                }
                submitBtn.setButtonState(ButtonState.DISABLED)
                // Clearing the click listener means a tap on an answered item does nothing,
                // whatever the button's state.
                submitBtn.setOnClickListener(null)
                userInputEt.isFocusable = false
                userInputEt.isEnabled = false
            } else {
                userInputEt.setText("")
                val cta = description.ctaText
                // With a null or empty ctaText, the label is blanked at once so no stale text
                // shows while the localized "submit" string loads. The isActive check drops a
                // result that arrives after a rebind has cancelled the job.
                if (cta.isNullOrEmpty()) {
                    submitBtn.text = ""
                    submitTextJob = lifecycleScope.launch(Dispatchers.Main) {
                        val submitText = binding.root.context.getStringAsync(
                            R.string.submit,
                            item.language
                        )
                        if (isActive) submitBtn.text = submitText
                    }
                } else {
                    // Only the first CTA entry's text is used.
                    submitBtn.text = cta[0].text
                }

                // A non-editable item gets the INACTIVE state and no click handler. An editable
                // one starts DISABLED with the field fully focusable.
                if (!item.userInteractionData.isEditable) {
                    userInputEt.isFocusable = false
                    userInputEt.isEnabled = false
                    submitBtn.setButtonState(ButtonState.INACTIVE)
                    submitBtn.setOnClickListener(null)
                } else {
                    submitBtn.setButtonState(ButtonState.DISABLED)
                    userInputEt.isFocusable = true
                    userInputEt.isEnabled = true
                    userInputEt.isFocusableInTouchMode = true
                }

            }
            // Runs on both paths, so the field height depends on subType whether or not the item
            // was answered.
            applyMinLines(userInputEt, item.subType)

            titleTv.text = description.title
            userInputEt.hint = description.message
            // The counter, watcher and submit handler are attached only to editable items.
            if (item.userInteractionData.isEditable) {
                charCountTv.text = ""

                // Before any typing, the count shows the minimum character limit from the
                // description.
                lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
                    charCountTv.text = root.context.getStringAsync(
                        R.string.minimum_characters,
                        item.language,
                        description.minCharLimit
                    )
                }
                // Counts trimmed characters. For example, with minCharLimit 20, typing "hello
                // world " trims to 11 characters and shows 9 remaining. At 25 characters it shows
                // 0, because the value is clamped at zero.
                textWatcher = userInputEt.addTextChangedListener(afterTextChanged = {
                    // Shows how many characters are still needed before submitting
                    val remaining =
                        (description.minCharLimit - userInputEt.getTrimmedText().length).coerceAtLeast(0)
                    lifecycleScope.launch(Dispatchers.Main) {
                        charCountTv.text = binding.root.context.getStringAsync(
                            R.string.characters_remaining,
                            item.language,
                            remaining
                        )
                    }
                })
                submitBtn.setCydenoClickListener {
                    // Too-short input is ignored silently. For example, with a limit of 20, a
                    // trimmed length of 19 returns with no feedback.
                    if (userInputEt.getTrimmedText().length < description.minCharLimit) {
                        return@setCydenoClickListener
                    }
                    // The trimmed text is recorded on the item before the view is locked.
                    item.updateUserInteraction(false, userInputEt.getTrimmedText())
                    lifecycleScope.launch(Dispatchers.Main) {
                        submitBtn.text = binding.root.context.getStringAsync(
                            R.string.submitted,
                            item.language
                        )
                    }
                    submitBtn.setButtonState(ButtonState.DISABLED)
                    submitBtn.setOnClickListener(null)
                    userInputEt.isFocusable = false
                    userInputEt.isEnabled = false
                    // The analytics event is tagged with the item's subType as flow_id.
                    listener?.analyticEvent(
                        "CS_Support_widget_input_submitted",
                        bundleOf("flow_id" to item.subType)
                    )
                    // Agent-chat items send the raw trimmed text as a message. All other subtypes
                    // send a serialized InputPayload through onClicked.
                    if (item.subType == BotChatItemSubType.CHAT_WITH_AGENT.code) {
                        listener?.onMessageSent(userInputEt.getTrimmedText())
                    } else {
                        listener?.let { chatListener ->
                            val inputPayload = InputPayload(
                                userInput = getStringFromHelper(
                                    R.string.user_input_message,
                                    userInputEt.getTrimmedText()
                                )
                            )
                            // Serialization time on the main thread is reported when tracking is on
                            val payLoad: JsonObject? = if (AppConfig.isLoggingEnabledParsingMainThread) {
                                // Timing is taken only when main-thread parsing logging is on, and
                                // it is logged only if the call is on the main looper.
                                val startTime = System.currentTimeMillis()
                                val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                val result = try {
                                    Utils.gameSDKJson.encodeToJsonElement(inputPayload).jsonObject
                                } catch (e: Exception) {
                                    // A serialization failure is reported and yields a null
                                    // payload, and onClicked is still called.
                                    recordCrashlyticsException(e)
                                    null
                                }
                                if (isMainThread) {
                                    logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                                }
                                result
                            } else {
                                try {
                                    Utils.gameSDKJson.encodeToJsonElement(inputPayload).jsonObject
                                } catch (e: Exception) {
                                    recordCrashlyticsException(e)
                                    null
                                }
                            }
                            // The selection is tagged with the INPUT item type and the item's own
                            // subType, so the receiver can tell which input flow it came from.
                            chatListener.onClicked(
                                SelectedItemDetail(
                                    type = BotChatItemType.INPUT.code,
                                    subType = item.subType,
                                    payload = payLoad
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Feedback and agent-chat inputs get eight lines, and referral inputs get one. A null or
     * unlisted subType keeps whatever minLines the view already has. The cast throws if the view
     * is not an AppCompatEditText.
     */
    fun applyMinLines(view: View, subType: Int?) {
        if (subType == null) return
        val editText = view as AppCompatEditText
        when (subType) {
            BotChatItemSubType.USER_FEEDBACK.code -> editText.minLines = 8
            BotChatItemSubType.CHAT_WITH_AGENT.code -> editText.minLines = 8
            BotChatItemSubType.REFERRAL_FLOW.code -> editText.minLines = 1
        }
    }
}
