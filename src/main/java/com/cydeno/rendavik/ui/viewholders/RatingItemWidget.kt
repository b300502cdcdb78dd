/*
 * Renders a chat item as a star-rating card and sends the user's one rating back through the
 * listener. createView must run before bindData, because it creates the binding that bindData and
 * the rating callback read through a non-null accessor. bindData parses the item's description and
 * fills the texts, loading the localized strings in a coroutine that the next bind cancels. It
 * then tints the stars and either opens the bar for input or shows the saved rating read-only. The
 * first change the user makes is stored on the item and locks the bar. An encoded payload and a
 * confirmation message then go to the listener, followed by an analytics event.
 */
package com.cydeno.rendavik.ui.viewholders

import android.content.res.ColorStateList
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringAsync
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.databinding.StartRatingItemViewBinding
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.models.StarFeedbackDescription
import com.cydeno.rendavik.models.StarFeedbackPayload
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.utils.createMutableDrawable

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

internal class RatingItemWidget(
    private val listener: OnChatItemInteractedListener?,
    private val label: String?
) : RendaVikWidget {
    /**
     * Set only by createView; reading binding before that throws a NullPointerException.
     */
    private var bindingOrNull: StartRatingItemViewBinding? = null
    /**
     * Kept so that a rebind can cancel a string load that is still running for the previous item.
     */
    private var stringsJob: Job? = null
    private val binding: StartRatingItemViewBinding get() = bindingOrNull!!

    override fun createView(parent: ViewGroup): View {
        bindingOrNull = StartRatingItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.ratingContainer.background = createMutableDrawable(
            storkColor = R.color.rating_stroke,
            topRightRadius = 6f,
            bottomRightRadius = 6f,
            bottomLeftRadius = 6f
        )
        binding.rendavikDp.loadImage(label, true)
        return binding.root
    }

    override fun bindData(data: ChatItem) {
        // Without this, a slow load from an earlier bind could write its strings into the views
        // after they show a different item.
        stringsJob?.cancel()
        val parsedData = data.parseDescription()
        // Report a description of an unexpected type instead of crashing
        if (parsedData !is StarFeedbackDescription) {
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error",
                    bundleOf("reason" to "cannot be cast to non-null " + StarFeedbackDescription::class.simpleName)
                )
            )
            return
        }
        binding.apply {
            subtitleText.text = data.time
            titleText.text = parsedData.message
            val starColor = ColorStateList.valueOf(parseColorOrDefault(parsedData.starColor))
            // The view texts are set after each suspending call returns, so the other setup below
            // runs before these strings appear.
            stringsJob = MainScope().launch {
                valueText.text = root.context.getStringAsync(
                    R.string.rating_value,
                    data.language
                )

                captionText.text = root.context.getStringAsync(
                    R.string.rating_caption,
                    data.language
                )
            }

            ratingBar.progressTintList = starColor
            ratingBar.secondaryProgressTintList = starColor

            // A saved state that is null or not an Int counts as 0 stars.
            val savedRating = data.userInteractionData.savedStateData as? Int ?: 0
            // Indicator mode makes the bar display-only whenever interaction is disabled.
            ratingBar.setIsIndicator(!data.userInteractionData.isEnabled)

            if (data.userInteractionData.isEnabled) {
                // Enabled items always start empty. A listener left from an earlier bind still
                // sees this reset, but with fromUser false, so onRatingChanged ignores it.
                ratingBar.rating = 0f
                ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { bar, rating, fromUser ->
                    onRatingChanged(data, bar, rating, fromUser)
                }
            } else {
                // A disabled item shows what was stored, for example a saved 4 shows four stars,
                // and has no listener.
                ratingBar.rating = savedRating.toFloat()
                ratingBar.onRatingBarChangeListener = null
            }
        }
    }

    /**
     * Acts only on changes made by the user. It saves the rating, makes the bar read-only and
     * notifies the listener with the encoded payload.
     */
    private fun onRatingChanged(
        data: ChatItem,
        bar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        if (fromUser) {
            // Reads the bar's current value and truncates it, so 3.5 becomes 3.
            val ratingInt = bar.rating.toInt()
            // Marks the item disabled with this rating, so a later bindData takes the read-only
            // branch and shows it.
            data.updateUserInteraction(false, ratingInt)
            // Detaching before setIsIndicator means no further callback can submit a second
            // rating.
            bar.onRatingBarChangeListener = null
            bar.setIsIndicator(true)
            if (listener != null) {
                val code = BotChatItemType.STAR_FEEDBACK.code
                val payload = StarFeedbackPayload(ratingInt)
                var payloadJson: JsonObject? = null
                // Both branches encode the payload the same way; this one also measures the time
                // when it ran on the main thread.
                if (AppConfig.isLoggingEnabledParsingMainThread) {
                    // Encoding time is logged only when it ran on the main thread
                    val startTime = System.currentTimeMillis()
                    val isMainThread = Looper.getMainLooper() == Looper.myLooper()
                    try {
                        // If encoding throws, the exception is recorded and payloadJson stays
                        // null, but the listener is still called below.
                        payloadJson = Utils.gameSDKJson.encodeToJsonElement(payload).jsonObject
                    } catch (e: Exception) {
                        recordCrashlyticsException(e)
                    }
                    if (isMainThread) {
                        logMainThreadParsingTime(System.currentTimeMillis() - startTime)
                    }
                } else {
                    try {
                        payloadJson = Utils.gameSDKJson.encodeToJsonElement(payload).jsonObject
                    } catch (e: Exception) {
                        recordCrashlyticsException(e)
                    }
                }
                listener.onClicked(
                    SelectedItemDetail(
                        type = code,
                        payload = payloadJson
                    ),
                    getStringFromHelper(
                        R.string.rating_selected_message,
                        ratingInt.toString()
                    )
                )
            }
            // Sent for every user-made rating while a listener is set, independent of whether
            // encoding succeeded.
            listener?.analyticEvent(
                "CS_Support_rating_clicked",
                bundleOf(
                    "rating_selected" to ratingInt
                )
            )
        }
    }
}
