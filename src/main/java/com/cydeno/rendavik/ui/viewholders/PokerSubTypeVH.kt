/*
 * Shows one poker hand as a selectable card in a bot chat list and reports the user's pick. The
 * init block sizes and styles the card once per holder, loads its fixed localized texts in
 * separate main-thread coroutines, and loads the avatar. bind restores the picked or locked look
 * from the saved selection index, fills in the hand fields, and styles the first row differently.
 * When the state is enabled, it also wires a click that marks the hand picked and reports it to
 * both listeners. showsPickedLabel is shared between bind and the coroutine that loads the button
 * label, so that a label arriving late does not overwrite the picked text.
 */
package com.cydeno.rendavik.ui.viewholders

import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringAsync
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageFromUrl
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setRemoteImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.databinding.PokerSubTypeViewBinding
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.PokerHand
import com.cydeno.rendavik.models.PokerHandPayload
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.models.UserInteractionData
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.ui.OnUserInteractedListener
import com.cydeno.rendavik.utils.styleDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

class PokerSubTypeVH(
    private val binding: PokerSubTypeViewBinding,
    private val imageUrl: String?,
    private val chatListener: OnChatItemInteractedListener?,
    private val onInteractionListener: OnUserInteractedListener,
    private val language: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set to true only in bind's picked branch and never reset, so once bind shows the picked
     * label, the select label loaded in init is never applied for this holder.
     */
    private var showsPickedLabel = false

    init {
        with(binding) {
            // Responsive sizing
            val screenWidth = getDisplayMetrics().widthPixels
            // Caps the card at three quarters of the screen width; a 1080 px wide screen gives a
            // maxWidth of (1080 * 0.75).toInt() = 810.
            val maxWidth = (screenWidth * 0.75).toInt()
            this.contentLayout.maxWidth = maxWidth

            // Style the options container background (U1 color with rounded corners)
            optionsContainer.background = styleDrawable(
                strokeColorRes = R.color.U1,
                topLeftRadius = 6f,
                topRightRadius = 6f,
                bottomLeftRadius = 6f,
                bottomRightRadius = 6f
            )

            // Set localized text
            lifecycleScope.launch(Dispatchers.Main) {
                // Each text loads in its own coroutine on lifecycleScope, so the texts can arrive
                // in any order, and none is applied after that scope is cancelled.
                headerText.text = binding.root.context.getStringAsync(
                    resId = R.string.Y0,
                    language = language
                )
            }
            lifecycleScope.launch(Dispatchers.Main) {
                subtitleText.text = binding.root.context.getStringAsync(
                    resId = R.string.X0,
                    language = language
                )
            }
            lifecycleScope.launch(Dispatchers.Main) {
                labelText.text = binding.root.context.getStringAsync(
                    resId = R.string.X0,
                    language = language
                )
            }
            lifecycleScope.launch(Dispatchers.Main) {
                footerText.text = binding.root.context.getStringAsync(
                    resId = R.string.Q4,
                    language = language
                )
            }
            lifecycleScope.launch(Dispatchers.Main) {
                // Runs once per holder. When this coroutine finishes it sets the button text,
                // unless bind has already shown the picked label.
                val selectLabel = binding.root.context.getStringAsync(
                    resId = R.string.t3,
                    language = language
                )
                if (!showsPickedLabel) selectHandBtn.text = selectLabel
            }
            // Load the bot's display picture
            rendavikDp.setImageUrl(imageUrl)
        }
    }

    fun bind(data: PokerHand, state: UserInteractionData<Any?>?) {
        with(binding) {
            // With no saved selection, only the unchecked icon is set; the button's text and state
            // are left as they are.
            if (state?.savedStateData != null) {
                // The saved state is cast to an Int holding the selected adapter position; any
                // other type makes this cast throw a ClassCastException.
                val selectedHandIndex = state.savedStateData as Int
                // The card locks only when interaction is disabled and this row is not the chosen
                // one. For example, with isEnabled false and index 2, row 3 locks while row 2
                // falls through to the picked branch. The -1 term still locks the card when
                // nothing was chosen and the holder itself has no adapter position (NO_POSITION is
                // -1). With isEnabled true and a different index, neither branch runs.
                val shouldDisable = !state.isEnabled && (selectedHandIndex != absoluteAdapterPosition || selectedHandIndex == -1)
                if (shouldDisable) {
                    checkedBtn.setRemoteImage("no_land_support/ic_unchecked.png",  com.cydeno.rendavik.R.drawable.a)

                    // Removes any click handler so a locked card cannot report a selection.
                    selectHandBtn.setOnClickListener(null)
                    selectHandBtn.setButtonState(ButtonState.INACTIVE)
                    selectHandBtn.text = binding.root.context.getStringAsync(resId = R.string.t3, language = language)
                } else if (selectedHandIndex == absoluteAdapterPosition) {
                    checkedBtn.setRemoteImage("no_land_support/ic_check.png",  com.cydeno.rendavik.R.drawable.a)

                    selectHandBtn.setButtonState(ButtonState.DISABLED)
                    selectHandBtn.text = getStringFromHelper(R.string.x3)
                    // Stops the select label from init, if it finishes later, from replacing the
                    // picked label.
                    showsPickedLabel = true

                }
            } else {
                checkedBtn.setRemoteImage("no_land_support/ic_unchecked.png",  com.cydeno.rendavik.R.drawable.a)
            }
            state?.savedStateData
            // Apply the rounded corner shape
            updateTooltipVisibility(binding)
            // Bind hand data
            titleText.text = data.handNumber
            detailText.text = data.handDate
            valueText.text = data.handTime
            captionText.text = data.winningAmount

            gameImage.setImageFromUrl(data.pokerImage, false)

            // Set click listener for "Select Hand" button
            if (state?.isEnabled == true) {
                // The handler is attached only when the state is enabled; for a null or disabled
                // state, bind adds no handler here.
                selectHandBtn.setCydenoClickListener {
                    // Disable the button right away
                    binding.selectHandBtn.text = getStringFromHelper(R.string.x3)
                    // The button is switched to its picked look before anything is reported, so
                    // the feedback is immediate even if the listeners do slow work.
                    binding.selectHandBtn.setButtonState(ButtonState.DISABLED)
                    // Drops the handler after the first tap so that repeated taps cannot report
                    // the same hand again.
                    binding.selectHandBtn.setOnClickListener(null)


                    // Report interaction to parent
                    onInteractionListener.onUserInteracted(absoluteAdapterPosition)
                    // Also send selection to chat listener
                    chatListener?.onClicked(

                        SelectedItemDetail(
                            type = BotChatItemType.POKER_HAND.code,
                            payload = PokerHandPayload(handNumber = data.handNumber).let { payload ->
                                // Serialize the payload, timing it on the main thread when enabled
                                if (AppConfig.isLoggingEnabledParsingMainThread) {
                                    // Time is measured around the encoding only; it is logged only
                                    // when this runs on the main looper.
                                    val startTime = System.currentTimeMillis()
                                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                                    // If encoding fails, the exception is recorded and the payload
                                    // becomes null; the selection is still sent to the chat
                                    // listener with a null payload.
                                    val jsonObject = try {
                                        val json = Utils.getGameSDKJson()
                                        json.encodeToJsonElement(payload).jsonObject
                                    } catch (e: Exception) {
                                        recordCrashlyticsException(e)
                                        null
                                    }
                                    if (isMainThread) {
                                        logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                                    }
                                    jsonObject
                                } else {
                                    // Same encoding and failure handling as the timed branch,
                                    // without timing or logging.
                                    try {
                                        val json = Utils.getGameSDKJson()
                                        json.encodeToJsonElement(payload).jsonObject
                                    } catch (e: Exception) {
                                        recordCrashlyticsException(e)
                                        null
                                    }
                                }
                            }
                        ),
                        getStringFromHelper(
                            R.string.y3,
                            data.handNumber
                        )
                    )
                    // The analytics event fires after the selection is sent; when chatListener is
                    // null, both calls are skipped, but the parent listener has already been told.
                    chatListener?.analyticEvent(eventName = "CS_Support_poker_hand_selected")
                }
            }
        }
    }

    /**
     * Decides by bindingAdapterPosition, the position within this holder's own adapter, whereas
     * bind compares selections with absoluteAdapterPosition.
     */
    private fun updateTooltipVisibility(binding: PokerSubTypeViewBinding) {
        // Only the row at position 0 gets the tooltip, the avatar and the squared top-left corner;
        // every other row hides both views.
        val shouldShow = bindingAdapterPosition == 0

        if (shouldShow) {
            // First item: tooltip and avatar shown, top-left corner left square
            binding.contentLayout.background = styleDrawable(
                strokeColorRes = R.color.T2,
                topRightRadius = 6f,
                bottomLeftRadius = 6f,
                bottomRightRadius = 6f
            )
            binding.chatTooltip.setVisible()
            binding.rendavikDp.setVisible()
        } else {
            // Other items: fully rounded, without tooltip and avatar
            binding.contentLayout.background = styleDrawable(
                strokeColorRes = R.color.T2,
                topLeftRadius = 6f,
                topRightRadius = 6f,
                bottomLeftRadius = 6f,
                bottomRightRadius = 6f
            )
            // Rows other than the first use gone rather than just hidden, so these views take up
            // no space.
            binding.chatTooltip.setGone()
            binding.rendavikDp.setGone()
        }
    }
}
