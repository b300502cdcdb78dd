/*
 * Runs an in-app review prompt. It reads optional ReviewNotificationData from its arguments for
 * texts, limits and images, and falls back to string resources and fixed defaults when that data
 * is missing. The rating form starts with a grey, disabled submit button; the first positive star
 * rating enables and colours the button and fades in the comment box. Skip, submit and cancel
 * records all go through the activity-scoped ReviewHandlerViewModel, whose result LiveData
 * switches the screen to a thanks stage.
 */
package com.velvonix.tictokgame.ui.review

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentReviewAppBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setCommentBackground
import com.velvonix.tictokgame.utils.visible
import com.zoplay.entertainment.R

class InternalReviewFragment : BaseLayoutFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_review_app
    private val reviewViewModelLazy by activityViewModels<ReviewHandlerViewModel>()
    /**
     * Reads the "data" argument on first access only; requireArguments throws if the fragment has
     * no arguments, which newInstance always sets.
     */
    val notificationDataLazy by lazy { createNotificationData() }
    private fun getReviewViewModel() = reviewViewModelLazy
    private fun getNotificationData() = notificationDataLazy
    private var binding : FragmentReviewAppBinding? = null
    /**
     * Throws until onViewCreated assigns binding, and every view access in this class goes through
     * it.
     */
    fun getBinding() = binding!!

    companion object {
        /**
         * Stores data under the same "data" key that createNotificationData reads back. A null
         * data value is allowed, and then every field falls back to its default.
         */
        fun newInstance(data: ReviewNotificationData?): InternalReviewFragment {
            return InternalReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventX.post(AnalyticsEvent("feedback_popup_shown"))
        // The binding has to be assigned here, before setupViews and any later showThanksStage use
        // getBinding.
        binding = childBinding as FragmentReviewAppBinding
        // Sends a record as soon as the prompt is shown, before the user does anything; a later
        // submit or cancel sends a second record.
        skipReview()
        setupViews()
        observeReviewState()
    }

    private fun createNotificationData(): ReviewNotificationData? {
        return requireArguments().getParcelable("data")
    }

    private fun setupViews() {
        getBinding().descriptionText.text =
            getNotificationData()?.description ?: getStringFromHelper(R.string.description_playstore_ratings_copy)
        getBinding().commentInput.hint =
            getNotificationData()?.hintText ?: getStringFromHelper(R.string.hint_text_copy)
        getBinding().submitButton.isEnabled = false
        getBinding().cancelButton.text = getStringFromHelper(R.string.not_now)
        // The counter starts at zero of the limit, for example 0 of 500 when maxCommentChar is
        // absent.
        getBinding().maxTextView.text =
            getStringFromHelper(
                R.string.review_min_max_value,
                0,
                getNotificationData()?.maxCommentChar ?: 500
            )
        // Saturation 0 draws the button background in greyscale while it is disabled; the rating
        // listener restores full colour with saturation 1.
        getBinding().submitButton.background.colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                setSaturation(0F)
            }
        )
        getBinding().ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating > 0) {
                getBinding().submitButton.isEnabled = true
                hideRatingForm()
                getBinding().cancelButton.text = getStringFromHelper(R.string.cancel)
                getBinding().submitButton.background.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix().apply {
                        setSaturation(1F)
                    }
                )
            }
        }
        getBinding().commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Recomputes the counter from the current text length, for example 42 of 500 after 42
            // characters.
            override fun afterTextChanged(p0: Editable?) {
                getBinding().maxTextView.text =
                    getStringFromHelper(
                        R.string.review_min_max_value,
                        p0?.length ?: 0,
                        getNotificationData()?.maxCommentChar ?: 500
                    )
            }

        })
        // Adds the length cap to the existing filters instead of replacing them, and uses the same
        // limit the counter shows.
        getBinding().commentInput.filters = getBinding().commentInput.filters +
                InputFilter.LengthFilter(getNotificationData()?.maxCommentChar ?: 500)
        getBinding().submitButton.setCydenoClickListener {
            getReviewViewModel().submitRating(
                RatingSubmitData(
                    getBinding().ratingBar.rating,
                    getBinding().commentInput.text.toString()
                )
            )
            // A rating of 4 opens the store page for applicationId and closes the fragment; a
            // rating of 3 or less keeps the prompt open after submitting.
            if (getBinding().ratingBar.rating > 3) {
                Constants.openPlayStore(
                    requireContext(),
                    getNotificationData()?.applicationId ?: "com.example.playapp"
                )
                navigateBack()
            }
        }
        getBinding().cancelButton.setCydenoClickListener {
            // A cancel is recorded as rating -1 together with whatever comment was typed, and then
            // the fragment closes.
            getReviewViewModel().submitRating(
                RatingSubmitData(
                    -1f,
                    getBinding().commentInput.text.toString()
                )
            )
            navigateBack()
        }
        getBinding().commentInput.setOnTouchListener { view, _ ->
            getBinding().commentInput.setCommentBackground(
                strokeWidth = R.dimen.dimen_2.getDimensionPx(),
                strokeColor = R.color.dark_aquamarine.getColorCompat(),
                cornerRadius = R.dimen.dimen_4.getDimensionPx()
            )
            // Returning false leaves the touch unconsumed, so the input still handles focus and
            // the cursor after its border is redrawn.
            false
        }
    }

    fun hideRatingForm() {
        // beginDelayedTransition must run before the visibility changes so that the three views
        // fade in over 500 ms.
        TransitionManager.beginDelayedTransition(
            getBinding().rootLayout,
            Fade(Fade.IN).setDuration(500)
        )
        getBinding().commentInput.visible()
        getBinding().maxTextView.visible()
        getBinding().spacer.visible()
    }

    fun skipReview() {
        // Marks the record with ratingGiven -5 and isAlteration true, separate from the -1 used
        // for cancel and the real rating used for submit.
        getReviewViewModel().submitRating(
            RatingSubmitData(
                ratingGiven = -5f
            ),
            isAlteration = true
        )
    }

    private fun observeReviewState() {
        // Every result, whatever its value, switches to the thanks stage, and binding to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        getReviewViewModel().result.observe(viewLifecycleOwner) { result ->
            showThanksStage()
        }
    }

    fun showThanksStage() {
        // Hides the rating group and comment views, fills the thanks title, image and button from
        // the notification data or defaults, and wires the button to close the fragment.
        getBinding().ratingGroup.gone()
        getBinding().thanksGroup.visible()
        getBinding().commentInput.gone()
        getBinding().maxTextView.gone()
        getBinding().spacer.gone()
        getBinding().thanksTitleText.text =
            getNotificationData()?.thanksTitle ?: getStringFromHelper(R.string.thanks_title_copy)
        loadImageWithListener(
            getBinding().thanksImage,
            getNotificationData()?.thanksImage
                ?: "https://images.example/productionbackoffice/inapp_icon/thank_you_star.png"
        )
        getBinding().thanksButton.text =
            getNotificationData()?.thanksBtnText ?: getStringFromHelper(R.string.wb_close)
        getBinding().thanksButton.setCydenoClickListener {
            navigateBack()
        }
    }
}
