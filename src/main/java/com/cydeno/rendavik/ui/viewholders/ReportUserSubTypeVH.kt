/*
 * Renders one selectable row in a list of players that can be reported: a numbered title, the
 * player's name and picture, a check icon and a report button. The constructor applies fixed
 * styling and starts loading the button label. `bind` runs each time the row is shown and reads
 * the selection from `UserInteractionData.savedStateData`, which holds the chosen row's position.
 * When the data is enabled, a tap notifies `onInteractionListener` with the row position and sends
 * a serialized `FraudPayload` to `chatListener` as a FRAUD item. Every label coroutine stored in
 * `labelJob` replaces the one before it.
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
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.databinding.ReportUserSubTypeViewBinding
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.FraudPayload
import com.cydeno.rendavik.models.Player
import com.cydeno.rendavik.models.ReportedUserDetail
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.models.UserInteractionData
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.ui.OnUserInteractedListener
import com.cydeno.rendavik.utils.styleDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

/**
 * `iconUrl` is the bot picture, and it stays the same for the life of the holder. `language` is
 * passed to every string lookup, so all labels follow it.
 */
class ReportUserSubTypeVH (
    private val binding: ReportUserSubTypeViewBinding,
    val iconUrl: String?,
    val chatListener: OnChatItemInteractedListener?,
    val onInteractionListener: OnUserInteractedListener,
    private val language: String,
    val lifecycleScope: LifecycleCoroutineScope
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * This holds the newest coroutine that writes `reportBtn` text. `bind` cancels it before
     * starting another, so an older string load that finishes late cannot overwrite the newer
     * label.
     */
    private var labelJob: Job? = null

    init {
        // The content keeps at least 40% of the screen width. For example, a 1080 px wide display
        // gives a minimum of 432 px.
        binding.contentLayout.minWidth = (getDisplayMetrics().widthPixels * 0.4).toInt()
        // The outline has a 1-unit stroke and 500f on every corner. That radius is far larger than
        // the view, so the frame around the profile picture comes out fully rounded.
        binding.userProfile.foreground = styleDrawable(
            strokeWidth = 1,
            strokeColorRes = R.color.F2,
            topLeftRadius = 500f,
            bottomRightRadius = 500f,
            bottomLeftRadius = 500f,
            topRightRadius = 500f
        )
        // The icon is loaded once here rather than in `bind`, because `iconUrl` never changes for
        // this holder.
        loadRemoteImage(binding.rendavikDp, iconUrl, true)
        // This is the starting label. It matches the unselected label that `bind` sets.
        labelJob = lifecycleScope.launch(Dispatchers.Main) {
            binding.reportBtn.text = binding.root.context.getStringAsync(R.string.e3, language)
        }
    }

    /**
     * Only the row at adapter position 0 shows the tooltip and the bot picture, and its top-left
     * corner is left square. Every other row rounds all four corners and hides both views. The
     * position is read when the method runs, so it must be called on every bind.
     */
    private fun updateTooltip(binding: ReportUserSubTypeViewBinding) {
        if (bindingAdapterPosition == 0) {
            binding.contentLayout.background =
                styleDrawable(bottomRightRadius = 6f, bottomLeftRadius = 6f, topRightRadius = 6f, tintColorRes = R.color.T2)
            binding.chatTooltip.setVisible()
            binding.rendavikDp.setVisible()
        } else {
            binding.contentLayout.background =
                styleDrawable(bottomRightRadius = 6f, bottomLeftRadius = 6f, topRightRadius = 6f, topLeftRadius = 6f, tintColorRes = R.color.T2)
            binding.chatTooltip.setGone()
            binding.rendavikDp.setGone()
        }
    }

    fun bind(data: Player, userInteractionData: UserInteractionData<Any?>?) {

        if (userInteractionData?.savedStateData != null) {
            // `savedStateData` must be an `Int` holding the selected row's position, or this cast
            // throws.
            val current = userInteractionData.savedStateData as Int
            // A disabled row whose saved value is not absoluteAdapterPosition, or is -1, shows unchecked with no click
            // action and an inactive button.
            if (!userInteractionData.isEnabled && (current != absoluteAdapterPosition || current == -1)) {
                binding.checkedBtn
                    .setRemoteImage("no_land_support/ic_unchecked.png", com.cydeno.rendavik.R.drawable.a)
                binding.reportBtn.setOnClickListener(null)
                binding.reportBtn.setButtonState(ButtonState.INACTIVE)
                labelJob?.cancel()
                labelJob = lifecycleScope.launch(Dispatchers.Main) {
                    binding.reportBtn.text = binding.root.context.getStringAsync(R.string.e3, language)
                }
            } else if (current == absoluteAdapterPosition) {
                binding.checkedBtn
                    .setRemoteImage("no_land_support/ic_check.png", com.cydeno.rendavik.R.drawable.a)
                binding.reportBtn.setButtonState(ButtonState.DISABLED)
                labelJob?.cancel()
                labelJob = lifecycleScope.launch(Dispatchers.Main) {
                    binding.reportBtn.text = binding.root.context.getStringAsync(R.string.f3, language)
                }
            }
        } else {
            // With no saved value, only the icon is reset. The button state and label are not
            // changed here.
            binding.checkedBtn
                .setRemoteImage("no_land_support/ic_unchecked.png", com.cydeno.rendavik.R.drawable.a)
        }
        updateTooltip(binding)
        lifecycleScope.launch(Dispatchers.Main) {
            // The format argument is absoluteAdapterPosition + 1, so a value of 0 is shown as 1.
            binding.titleText.text =
                binding.root.context.getStringAsync(com.cydeno.rendavik.R.string.u, language, absoluteAdapterPosition + 1)
        }
        binding.subtitleText.text = data.userName
        loadRemoteImage(binding.userProfile, data.profileImage, false)
        // A click handler is attached only when interaction data exists and is enabled.
        if (userInteractionData != null && userInteractionData.isEnabled) {
            binding.reportBtn.setCydenoClickListener {
                // The listener is cleared before anything else, so further taps do nothing until a
                // later bind attaches a new one.
                binding.reportBtn.setOnClickListener(null)
                onInteractionListener.onUserInteracted(absoluteAdapterPosition)
                chatListener?.let { listener ->
                    val payload = FraudPayload(
                        ReportedUserDetail(
                            data.userId,
                            data.userName,
                            data.challengeId
                        )
                    )
                    // When enabled, serialization time spent on the main thread is reported
                    val serializedDetail: JsonObject? = if (AppConfig.isLoggingEnabledParsingMainThread) {
                        val startTime = System.currentTimeMillis()
                        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                        // If encoding fails, the exception is recorded and the payload becomes
                        // null. `onClicked` still fires, with a null payload.
                        val result = try {
                            val json = Utils.gameSDKJson
                            json.encodeToJsonElement(json.serializersModule.serializer<FraudPayload>(), payload)
                                .jsonObject
                        } catch (e: Exception) {
                            recordCrashlyticsException(e)
                            null
                        }
                        // Elapsed milliseconds are logged only when encoding ran on the main
                        // looper.
                        if (isMainThread) {
                            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                        }
                        result
                    } else {
                        try {
                            val json = Utils.gameSDKJson
                            json.encodeToJsonElement(json.serializersModule.serializer<FraudPayload>(), payload)
                                .jsonObject
                        } catch (e: Exception) {
                            recordCrashlyticsException(e)
                            null
                        }
                    }
                    // The selection is passed to the chat listener tagged with the FRAUD type
                    // code.
                    listener.onClicked(
                        SelectedItemDetail(
                            type = BotChatItemType.FRAUD.code,
                            payload = serializedDetail
                        )
                    )
                }
                // This event is sent after `onClicked`, and only when `chatListener` is non-null.
                chatListener?.analyticEvent("CS_Support_Fraud_user_selected")
            }
        }
    }
}
