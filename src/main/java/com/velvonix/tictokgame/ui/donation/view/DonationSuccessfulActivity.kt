/*
 * Thanks the user after a donation: it shows the user's name and the amount passed in the intent,
 * plays a pulsing heart animation and, when that ends, hides the heart and reveals the success
 * group. The screenshot button shows a blocking progress dialog and hands the root view and the
 * dialog to shareViewAsImage.
 */
package com.velvonix.tictokgame.ui.donation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.databinding.ActivityDonationSuccessfulBinding
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.formatAmountText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.shareViewAsImage
import com.zoplay.entertainment.R

@StabilityInferred(parameters = 0)
class DonationSuccessfulActivity : BaseLayoutActivity() {

    /**
     * Assigned only in captureScreenshot; reading it earlier throws because it is lateinit.
     */
    lateinit var dialog: ProgressDialog

    private var binding: ActivityDonationSuccessfulBinding? = null

    override fun getLayoutId(): Int = R.layout.activity_donation_successful
    override fun shouldUseBrandColors() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        binding = getContentBinding<ActivityDonationSuccessfulBinding>()
        setupViews()
        startAnimations()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun setupViews() {
        getBinding().apply {
            tvThankYouUser.text = getStringFromHelper(R.string.thank_you_user_name, User.defaultUser.name.toString())
            // A missing extra shows 0; the amount is read as an Int, matching how createIntent
            // stores it.
            fundAmount.text = intent.getIntExtra(EXTRA_DONATION_AMOUNT, 0).toString().formatAmountText()
            screenshotBtn.setOnClickListener { captureScreenshot() }
        }
    }

    private fun getBinding(): ActivityDonationSuccessfulBinding {
        return binding!!
    }

    private fun startAnimations() {
        // Each animator scales from the current size to 1.5; repeatCount 8 with REVERSE gives nine
        // passes alternating grow and shrink, so it ends at 1.5, about 2.7 seconds at the default
        // 300 ms duration.
        val scaleDown1 = ObjectAnimator.ofFloat(getBinding().ivAnimationHeartView, "scaleX", 1.5f)
        scaleDown1.repeatCount = 8
        scaleDown1.interpolator = AccelerateInterpolator()
        scaleDown1.repeatMode = ValueAnimator.REVERSE

        val scaleDown2 = ObjectAnimator.ofFloat(getBinding().ivAnimationHeartView, "scaleY", 1.5f)
        scaleDown2.repeatCount = 8
        scaleDown2.interpolator = AccelerateInterpolator()
        scaleDown2.repeatMode = ValueAnimator.REVERSE

        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleDown1, scaleDown2)
        scaleDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Android also calls onAnimationEnd after a cancel, so the success view is requested
            // either way.
            override fun onAnimationEnd(animation: Animator) { onAnimationFinished(this@DonationSuccessfulActivity) }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        scaleDown.start()
    }

    companion object {
        /**
         * Extra key shared by createIntent and setupViews.
         */
        private const val EXTRA_DONATION_AMOUNT = "donation_amount"

        fun createIntent(context: Context, donationAmount: Int): Intent {
            return Intent(context, DonationSuccessfulActivity::class.java)
                .putExtra(EXTRA_DONATION_AMOUNT, donationAmount)
        }
        
        fun onAnimationFinished(context: DonationSuccessfulActivity) {
            context.showSuccessView()
        }
    }

    fun showSuccessView() {
        // The animation can end after onDestroy has cleared the binding; returning here avoids the
        // !! in getBinding.
        if (binding == null) return
        getBinding().ivAnimationHeartView.visibility = View.GONE
        getBinding().groupDonationSuccessfulView.visibility = View.VISIBLE
    }

    fun captureScreenshot() {
        // The dialog cannot be cancelled by the user; it is handed to shareViewAsImage along with
        // the root view.
        dialog = ProgressDialog.show(this, getStringFromHelper(R.string.please_wait), getStringFromHelper(R.string.capturing_your_screen_shot), true)
        dialog.setCancelable(false)
        val bitmap: View = getBinding().root
        shareViewAsImage(bitmap, context = this@DonationSuccessfulActivity, dialog = dialog, null)
    }
}
