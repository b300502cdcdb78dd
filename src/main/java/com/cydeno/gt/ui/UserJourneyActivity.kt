/*
 * Shows a multi-step journey screen built from a NewUserJourney passed in the launching Intent,
 * with one numbered tab per step plus next and back controls. onCreate reads that extra, then
 * initViews builds the tab bar and binds the step at currentIndex. goToNextStep and
 * goToPreviousStep move the highlight foreground and the i3 view between tab children around each
 * change of currentIndex. Leaving the last step shrinks the card while the background fades, and
 * the activity finishes when the fade ends.
 */
package com.cydeno.gt.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageFromUrl
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ItemJourneyProgressBinding
import com.cydeno.gt.databinding.UserJourneyActivityBinding
import com.cydeno.gt.model.NewUserJourney

class UserJourneyActivity : BaseLayoutActivity() {

    lateinit var binding: UserJourneyActivityBinding

    /**
     * Index into journeyInfo of the step on screen, and also the index of its tab in tabBar, since
     * createProgressBars adds one child per step in order.
     */
    var currentIndex = 0
    lateinit var userJourneyData: NewUserJourney

    override fun getLayoutId(): Int {
        return R.layout.L
    }

    companion object {
        private const val USER_JOURNEY_DATA = "USER_JOURNEY_DATA"
        /**
         * The journey travels as an extra under USER_JOURNEY_DATA, which onCreate reads back and
         * requires to be present.
         */
        fun createIntent(context: Context, newUserJourney: NewUserJourney): Intent {
            val intent = Intent(context, UserJourneyActivity::class.java)
            intent.putExtra(USER_JOURNEY_DATA, newUserJourney)
            return intent
        }
    }

    private fun initViews() {
        createProgressBars()
        val backgroundColor = getColor(CoreR.color.F)
        binding.root.setBackgroundColor(backgroundColor)
        binding.descriptionText.setGradientColors(
            R.array.i,
            R.array.j
        )
        binding.titleText.text = userJourneyData.title
        bindCurrentJourney()
    }

    /**
     * Inflates one numbered progress item per journey step into the tab bar.
     */
    fun createProgressBars() {
        // Each inflate attaches to tabBar right away, so child i of tabBar always matches
        // journeyInfo[i]; the navigation methods rely on that to find a step's tab by position.
        repeat(userJourneyData.journeyInfo.size) { i ->
            val progressBarView = ItemJourneyProgressBinding.inflate(
                LayoutInflater.from(this),
                binding.tabBar,
                true
            )
            val progressDrawable = arrayOf(
                createGradientDrawable(
                    startColor = R.color.n,
                    endColor = R.color.g,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    gradientType = 0
                ),
                createGradientDrawable(strokeWidth = 1f, strokeColor = CoreR.color.a3)
            )
            progressBarView.vBarProgressed.background =
                LayerDrawable(progressDrawable)
            progressBarView.vBarProgressed.setGone()
            // The last item hides vBar, so with three steps only items 0 and 1 show it.
            if (i == userJourneyData.journeyInfo.size - 1) {
                progressBarView.vBar.setGone()
            }
            progressBarView.progressNumView.text = "${i + 1}"
            if (i != 0) {
                // Overlap each item with the previous one
                val params = progressBarView.root.layoutParams as LinearLayout.LayoutParams
                // A negative start margin pulls each later item left by the Y0 dimension, so if Y0
                // came to 8 px, item 1 would start 8 px inside item 0.
                params.marginStart = getDimensionPx(CoreR.dimen.Y0).toInt() * -1
                progressBarView.root.layoutParams = params
            } else {
                // Only the first tab starts with the highlight foreground, matching currentIndex
                // 0; later tabs get it from goToNextStep.
                progressBarView.progressNumView.foreground = AppCompatResources.getDrawable(
                    this,
                    R.drawable.a
                )
            }
        }
    }

    fun bindCurrentJourney() {
        binding.descriptionText.text = userJourneyData.journeyInfo[currentIndex].title
        binding.ivBackground.setImageFromUrl(userJourneyData.journeyInfo[currentIndex].imageUrl)
        binding.btn.text = userJourneyData.journeyInfo[currentIndex].ctaTitle
        // The back arrow is hidden on step 0, which keeps goToPreviousStep from moving
        // currentIndex below zero.
        if (currentIndex == 0) {
            binding.ivBack.setGone()
        } else {
            binding.ivBack.setVisible()
        }
        binding.btn.setCydenoClickListener(::goToNextStep)
        binding.ivBack.setCydenoClickListener(::goToPreviousStep)
    }

    private fun goToNextStep(clickedView: View) {
        // The old tab loses its highlight and shows i3 before the index moves, then the new tab is
        // highlighted. With three steps, taps move 0 to 1, then 1 to 2, and a third tap closes the
        // screen.
        if (currentIndex != userJourneyData.journeyInfo.size - 1) {
            binding.tabBar.getChildAt(currentIndex).findViewById<TextView>(R.id.D2)?.foreground =
                null
            binding.tabBar.getChildAt(currentIndex).findViewById<View>(R.id.i3).setVisible()
            currentIndex++
            bindCurrentJourney()
            binding.tabBar.getChildAt(currentIndex).findViewById<TextView>(R.id.D2)?.foreground =
                AppCompatResources.getDrawable(this, R.drawable.a)
        } else {
            closeWithAnimation()
        }
    }

    private fun goToPreviousStep(clickedView: View) {
        binding.tabBar.getChildAt(currentIndex).findViewById<TextView>(R.id.D2)?.foreground = null
        currentIndex--
        bindCurrentJourney()
        // The tab being returned to hides i3 again, undoing what goToNextStep showed when it was
        // left.
        binding.tabBar.getChildAt(currentIndex).findViewById<View>(R.id.i3).setGone()
        binding.tabBar.getChildAt(currentIndex).findViewById<TextView>(R.id.D2)?.foreground =
            AppCompatResources.getDrawable(this, R.drawable.a)
    }

    fun closeWithAnimation() {
        // Scales the card from full size to zero about its own center over 300 ms.
        val scaleAnimation = ScaleAnimation(
            1f,
            0f,
            1f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.duration = 300
        val colorAnimator = ObjectAnimator.ofObject(
            binding.root,
            "backgroundColor",
            ArgbEvaluator(),
            getColor(CoreR.color.F),
            getColor(CoreR.color.A2)
        )
        colorAnimator.duration = 200
        binding.cardView.animation = scaleAnimation
        // finish is tied to the 200 ms color fade, not the 300 ms scale, so the activity closes
        // before the card has fully shrunk.
        colorAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
            }
        })
        colorAnimator.start()
        scaleAnimation.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPortraitOrientation()
        binding = getContentBinding() as UserJourneyActivityBinding
        userJourneyData = intent.getParcelableExtra<NewUserJourney>(USER_JOURNEY_DATA)
            .requireNotNull("user journey data not found")
        initViews()
    }
}
