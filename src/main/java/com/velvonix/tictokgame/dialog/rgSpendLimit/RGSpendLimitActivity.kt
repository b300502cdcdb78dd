/*
 * Shows a spend-limit dialog loaded through RgSpendLimitVM. onCreate fixes portrait orientation,
 * binds the layout, observes the view model's UI state and then triggers the load. handleUiState
 * maps each state to the screen: progress switches on a spinner and its background, data opens
 * RGSpendLimitDialog, and any other state closes the activity. The dialog reports back through the
 * callbacks: the limit action finishes the screen, and button clicks either go home or follow a
 * deep link.
 */
package com.velvonix.tictokgame.dialog.rgSpendLimit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ActivityRgSpendLimitBinding
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.RGSpendLimitResponseWrapper
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.startActivityWithTransition
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartHomeActivity
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.showShortToast

class RGSpendLimitActivity : BaseActivity(), RGSpendLimitDialog.RGSpendLimitDialogCallback, StandardDialogListener {

    private val viewModel: RgSpendLimitVM by viewModels()
    private lateinit var binding: ActivityRgSpendLimitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rg_spend_limit)
        // The observer is registered before onScreenLoaded, so the screen sees the states the load
        // emits.
        viewModel.uiState.observe(this, ::handleUiState)
        viewModel.onScreenLoaded()
    }

    private fun handleUiState(uiState: BaseViewModel.UiState<*>) {
        when(uiState) {
            BaseViewModel.UiState.Progress -> showProgress(true)
            is BaseViewModel.UiState.ContentWithData -> {
                showProgress(false)
                (uiState.data as? RGSpendLimitResponseWrapper)?.data?.let {
                    // create may return null, in which case nothing is shown; the fragment tag is
                    // null.
                    RGSpendLimitDialog.create(it)?.show(supportFragmentManager, null)
                }
            }
            else -> {
                // Every other state closes the screen, but only a ServerError that has a message
                // shows a toast first.
                if (uiState is BaseViewModel.UiState.ServerError) {
                    uiState.message?.showShortToast(this)
                }
                finish()
            }
        }
    }

    private fun showProgress(show: Boolean) {
        // bg is a color resource id, which is resolved once for the container and once for the
        // status bar so both match.
        val bg = if (show) {
            androidx.appcompat.R.color.i
        } else {
            R.color.rg_spend_limit_background
        }
        binding.rgContainer.setBackgroundColor(bg.getColorCompat())

        binding.rgProgressBar.visibility = if (show) View.VISIBLE else View.GONE
        setStatusBarColor(bg.getColorCompat())
    }

    override fun onLimitAction() {
        finish()
    }

    override fun onButtonClick(
        index: Int,
        btn: ButtonData
    ) {
        // Action types other than 0 and 4 do nothing, and the activity stays open.
        when(btn.actionType) {
            // go back to the home screen, clearing the task
            0 -> {
                // Navigation goes through a posted event rather than a direct startActivity call.
                EventX.post(StartHomeActivity(this, Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            // open the button's link
            4 -> {
                AppLinksUtils.handleDeepLink(this, btn.deepLink)
            }
        }
    }

    /**
     * Dismiss and cancel are deliberately ignored, so closing the dialog does not by itself finish
     * the activity.
     */
    override fun onDialogDismiss(action: Int) {}
    override fun onDialogCancel() {}

    companion object {
        /**
         * This is the entry point: it opens the screen from any activity with a fade-in/fade-out
         * transition.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, RGSpendLimitActivity::class.java)
            activity.startActivityWithTransition(intent, StaticTransitionType.FadeInFadeOut)
        }
    }
}
