/*
 * Shows a rating dialog with the image and name taken from the fragment arguments. It keeps the
 * chosen star count in the view model and submits it when the button with the submit id is
 * clicked. The view model's status event then closes the dialog, with a toast first if the
 * submission failed. The dialog acts as its own button listener through resolveListener.
 */
package com.cydeno.gameBuddy.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.data.model.RatingDialogModel
import com.cydeno.gameBuddy.databinding.ViewRatingDialogBinding
import com.cydeno.gameBuddy.dialogs.RatingDialogViewModel
import com.cydeno.gameBuddy.dialogs.RatingSubmittedStatus

class RatingDialog : StandardDialog(), StandardDialogListener {

    private val viewModel by viewModels<RatingDialogViewModel>()
    /**
     * Read on first use, during onCreateCustomView, so the dialog must be created with a
     * RatingDialogModel under this key or the !! throws.
     */
    private val model by lazy { requireArguments().getParcelable<RatingDialogModel>("RATING_DIALOG_DATA")!! }

    private fun observeSubmitStatus() {
        viewModel.status.observe(viewLifecycleOwner, EventObserver {
            if (it is RatingSubmittedStatus.SubmitFailed) {
                CydenoToast.makeToast(requireContext(), it.errorMessage, 1).show()
            }
            // Every status event closes the dialog, success or failure; allowing state loss lets
            // this run even after the host has saved its state.
            dismissAllowingStateLoss()
        })
    }

    override fun onCreateCustomView(parentView: ViewGroup): View {
        val binding = ViewRatingDialogBinding.inflate(LayoutInflater.from(context), parentView, false).apply {
            profileImage.loadImage(model.userImageUrl)
            textRatingLabel.text = model.userName
            ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                // The rating never goes below one star
                if (rating < 1) {
                    // Setting the bar in code fires this listener again with 1, which takes the
                    // else branch and stores 1.
                    ratingBar.rating = 1f
                } else {
                    // toInt truncates, so a rating of 3.5 is stored as 3.
                    viewModel.rating = rating.toInt()
                }
            }
        }
        return binding.root
    }

    override fun onButtonClicked(index: Int, btn: ButtonData) {
        // Submit button
        if (btn.id == 2362) {
            BuddyManager.trackEvent("ws_rating_submitted")
            viewModel.submitRating()
        }
    }

    fun onCloseClicked() {}

    override fun onItemSelected(index: Int) {}

    override fun resolveListener(): StandardDialogListener = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BuddyManager.trackEvent("ws_rating_shown")
        observeSubmitStatus()
    }

    companion object
}
