/*
 * Renders one login option as a card: bind fills the rewards row, profile image, ring, name, info
 * text and optional mode image from a UserLoginData, then styles the card as selected or
 * unselected. All styling passes through setCurrentCardState, which applies the drawables and text
 * color of a CardStates entry and restarts the gift animation. selectCard and deselectCard let the
 * owner switch the styling without rebinding, and a tap reports the bound position to the
 * listener.
 */
package com.cydeno.authentication.auth.intelligentLogin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.loadRingImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.databinding.ItemIntelligentLoginBinding

/**
 * A custom Card view in order to display the users profile and the rewards they get on logging in through the same
 *
 * @property binding View bindings for the component
 */
internal class IntelligentLoginCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ItemIntelligentLoginBinding =
        ItemIntelligentLoginBinding.inflate(LayoutInflater.from(context), this, true)

    private var cardState = CardStates.CardUnselected

    private fun setCardBackground(states: CardStates) {
        binding.rootLayout.background = states.cardBackgroundDrawable
        binding.divider.background = states.rewardsBackgroundDrawable
        binding.titleText.setTextColor(getColorCompat(states.rewardsTextColor))
    }

    private fun setCurrentCardState(states: CardStates) {
        setCardBackground(states = states)
        resetRewardAnimation(states = states)
    }

    /**
     * Cancels and rewinds the gift animation to its first frame on every state change, then plays
     * it only for a state whose playGiftLottieAnimation is true (CardSelected), so a deselected
     * card shows the gift stopped at frame zero.
     */
    fun resetRewardAnimation(states: CardStates) {
        binding.giftLottie.cancelAnimation()
        binding.giftLottie.setProgress(0f)
        if (states.playGiftLottieAnimation) {
            binding.giftLottie.playAnimation()
        }
    }

    fun selectCard() {
        setCurrentCardState(CardStates.CardSelected)
    }

    fun bind(
        userLoginData: UserLoginData,
        listener: UserLoginItemListener?,
        position: Int
    ) {
        val rewards = userLoginData.rewardData

        if (rewards != null) {
            binding.rewardsGroup.setVisible()
            binding.titleText.text = rewards.text
            binding.giftLottie.loadLottieAnimation(rewards.lottieUrl)
            binding.giftLottie.repeatCount = rewards.lottieRepetitionCount
            // RESTART makes each repeat start again from the first frame instead of playing
            // backwards.
            binding.giftLottie.repeatMode = LottieDrawable.RESTART
        } else {
            binding.rewardsGroup.setGone()
        }

        val states: CardStates = if (userLoginData.isLoginModeSelected) {
            // A card bound as already selected reports its position through the same callback a
            // tap uses, so the listener hears of it on every bind of that item.
            listener?.onLoginItemSelected(position)
            CardStates.CardSelected
        } else {
            CardStates.CardUnselected
        }

        setCurrentCardState(states)

        binding.userImage.loadImage(userLoginData.userProfileImage)
        binding.userRing.loadRingImage(userLoginData.userProfileRing)
        binding.secondaryText.text = userLoginData.userName
        binding.primaryText.text = userLoginData.userInfoList

        val modeImage = userLoginData.modeImage
        if (modeImage != null) {
            binding.modeImage.setVisible()
            binding.modeImage.loadImage(modeImage, true)
        } else {
            binding.modeImage.setGone()
        }

        // The lambda captures the position passed to this bind, so a card whose position changes
        // must be bound again to report the right index.
        binding.root.setCydenoClickListener {
            listener?.onLoginItemSelected(position)
        }
    }

    fun deselectCard() {
        setCurrentCardState(CardStates.CardUnselected)
    }
}
