/*
 * Renders one past-reward row: bind fills the icon, texts and status band, and picks colors and
 * the call-to-action button from the reward's expiry time and type. bindExpiryTimer separately
 * starts a countdown for rewards that are about to expire. The countdown is held in expiryCounter,
 * and when it finishes markExpired restyles the same views as expired without a rebind.
 * bindExpiryTimer overwrites expiryCounter without stopping the earlier one, so cancelTimer has to
 * run first when a holder is reused. updateCtaButton sets the click listener on every path, and
 * applyTextColors sets the icon filter and both text colors on every path, so a recycled row keeps
 * none of these from the previous reward.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.PastRewardsItemBinding
import com.velvonix.tictokgame.spinner.model.PastReward
import com.velvonix.tictokgame.spinner.model.PastRewardData
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.visible
import com.cydeno.uitoolkit.ui.ButtonState
import com.zoplay.entertainment.R

class PastRewardsViewHolder(binding: PastRewardsItemBinding, variableId: Int,
                            val listener: SpinnerPastRewardsItemListener
) : BaseRecyclerViewAdapter.ViewHolder<PastRewardData>(binding, variableId) {

    /**
     * The running countdown for a to-be-expired reward. It is null when no timer was started or
     * after cancelTimer.
     */
    private var expiryCounter: Counter? = null

    /**
     * A saturation of 1 leaves the icon's colors as they are. A filter is still set so that it
     * replaces a grayscale filter left on a recycled row.
     */
    private val saturatedFilter by lazy {
        val zeroSatMatrix = ColorMatrix().apply { setSaturation(1f) }
        ColorMatrixColorFilter(zeroSatMatrix)
    }

    /**
     * A saturation of 0 draws the icon in gray. Both filters are lazy, so each holder builds each
     * filter once, on first use.
     */
    private val grayscaleFilter by lazy {
        val zeroSatMatrix = ColorMatrix().apply { setSaturation(0f) }
        ColorMatrixColorFilter(zeroSatMatrix)
    }

    /**
     * The button shows only when the caller allows it and ctaText is non-null. A pending reward
     * gets a disabled button with no handler. Other types get an enabled button that forwards the
     * deeplink only when it is non-empty. The listener is cleared in every other branch, so a
     * recycled button can't fire the previous row's link.
     */
    private fun updateCtaButton(binding: PastRewardsItemBinding, showCta: Boolean, data: PastRewardData) {
        if (showCta && data.ctaText != null) {
            binding.btnCta.visible()
            binding.btnCta.text = data.ctaText

            if (data.type == PastReward.Pending.type) {
                binding.btnCta.setButtonState(ButtonState.DISABLED)
                binding.btnCta.setCydenoClickListener(null)
            } else {
                binding.btnCta.setButtonState(ButtonState.ENABLED)
                if (data.deeplink!=null && data.deeplink.isNotEmpty()) {
                    binding.btnCta.setCydenoClickListener {
                        listener.onClick(data.deeplink)
                    }
                } else {
                    binding.btnCta.setCydenoClickListener(null)
                }
            }
        } else {
            binding.btnCta.gone()
            binding.btnCta.setCydenoClickListener(null)
        }
    }


    /**
     * The reward is looked up by this holder's adapter position, so the list must be indexed the
     * same way as the adapter's items.
     */
    fun bindExpiryTimer(rewardsData: List<PastRewardData>) {
        val binding = binding55
        val reward = rewardsData[bindingAdapterPosition]

        val isToBeExpired = reward.type == PastReward.ToBeExpires.type

        // The timer starts only for the to-be-expired type with a future expiry. For example, if
        // expireOn is 90,000 ms past the current server time, the counter runs for 90,000 ms.
        if (isToBeExpired && reward.expireOn != null && reward.expireOn > ServerTime.getServerTimeMillis()) {
            binding.tvExpiresInTimer.visible()

            expiryCounter = Counter.Builder(reward.expireOn - ServerTime.getServerTimeMillis())
                .setTextView(binding.tvExpiresInTimer)
                .setFinishListener(object : Counter.CounterFinishListener {
                    // When the countdown ends, the row is switched to the expired look in place.
                    // No new bind call is needed.
                    override fun onFinish() {
                        markExpired()
                    }
                }).build()

            expiryCounter?.start()
        } else {
            binding.tvExpiresInTimer.gone()
        }
    }

    /**
     * This property must stay declared above the init block, because Kotlin runs property
     * initializers and init blocks in source order and init reads this property.
     */
    private val binding55: PastRewardsItemBinding = binding

    init {
        binding55.upperBackground.background = createGradientDrawable(
            0,
            strokeColorRes = R.color.kit_pale_mauve_2,
            strokeWidthDp = 1f,
            cornerRadiusDp = 8f,
            solidColor = R.color.kit_white
        )

        // Only the bottom corners are rounded here. bind and markExpired later recolor this
        // drawable's fill per status through a safe cast, so the fill color changes only if it
        // really is a GradientDrawable.
        binding55.vLowerBg.background = createGradientDrawable(
            0,
            bottomLeftRadius = 8f,
            bottomRightRadius = 8f
        )
    }

    /**
     * The branches are tried in order, and the first match wins. An expiry time at or before
     * server time is checked before the type, so an elapsed to-be-expired reward is drawn as plain
     * expired with no status band. A type that matches no branch leaves the visibility and colors
     * from the previous binding.
     */
    fun bind(rewardsData: PastRewardData) = with(binding55) {
        val infoBackground = vLowerBg.background as? GradientDrawable

        ivIcon.setImageUrl(rewardsData.icon, shouldUseTransparent = true)
        titleText.text = rewardsData.title
        descText.text = rewardsData.subTitle

        if (rewardsData.statusIcon != null) {
            ivStatus.visible()
            ivStatus.setImageUrl(rewardsData.statusIcon, shouldUseTransparent = false)
        } else {
            ivStatus.gone()
        }

        when {
            // 1. EXPIRED (Check time first)
            rewardsData.expireOn != null && rewardsData.expireOn <= ServerTime.getServerTimeMillis() -> {
                updateCtaButton(this, false, rewardsData)
                tvExpiresInTimer.gone()
                tvStatus.gone()
                vLowerBg.gone()

                applyTextColors(this, isEmphasized = false)
            }

            // 2. USED
            rewardsData.type == PastReward.Used.type -> {
                updateCtaButton(this, false, rewardsData)
                tvExpiresInTimer.gone()
                tvStatus.visible()
                vLowerBg.visible()
                tvStatus.text = rewardsData.statusText
                tvStatus.setTextColor(parseColorOrDefault(PastReward.Used.statusTextColor))
                infoBackground?.setColor(parseColorOrDefault(PastReward.Used.statusBackgroundColor))
                applyTextColors(this, isEmphasized = false)
            }

            // 3. TO BE EXPIRED
            rewardsData.type == PastReward.ToBeExpires.type -> {
                updateCtaButton(this, true, rewardsData)
                // This only makes the view visible. The countdown text comes from bindExpiryTimer.
                tvExpiresInTimer.visible()
                tvStatus.visible()
                vLowerBg.visible()
                tvStatus.text = rewardsData.statusText
                tvStatus.setTextColor(parseColorOrDefault(PastReward.ToBeExpires.statusTextColor))
                infoBackground?.setColor(parseColorOrDefault(PastReward.ToBeExpires.statusBackgroundColor))
                applyTextColors(this, isEmphasized = true)
            }

            // 4. PENDING
            rewardsData.type == PastReward.Pending.type -> {
                // The CTA is allowed here, but updateCtaButton disables it for the pending type.
                updateCtaButton(this, true, rewardsData)
                tvExpiresInTimer.gone()
                tvStatus.visible()
                vLowerBg.visible()
                tvStatus.text = rewardsData.statusText
                tvStatus.setTextColor(parseColorOrDefault(PastReward.Pending.statusTextColor))
                infoBackground?.setColor(parseColorOrDefault(PastReward.Pending.statusBackgroundColor))
                applyTextColors(this, isEmphasized = true)
            }

            // 5. EXPIRED
            rewardsData.type == PastReward.Expired.type -> {
                updateCtaButton(this, false, rewardsData)
                tvExpiresInTimer.gone()

                tvStatus.visible()
                tvStatus.text = rewardsData.statusText

                tvStatus.setTextColor(parseColorOrDefault(PastReward.Expired.statusTextColor))
                infoBackground?.setColor(parseColorOrDefault(PastReward.Expired.statusBackgroundColor))
                vLowerBg.visible()
                applyTextColors(this, isEmphasized = false)
            }

            // 6. NOT REQ (lower info background is not required)
            rewardsData.type == PastReward.NotReq.type -> {
                // This type shows the CTA but hides both the status text and the lower band.
                updateCtaButton(this, true, rewardsData)
                tvExpiresInTimer.gone()
                vLowerBg.gone()
                tvStatus.gone()
                applyTextColors(this, isEmphasized = true)
            }
        }
    }

    /**
     * Stops the countdown so that its finish callback can't restyle a row that now shows another
     * reward.
     */
    fun cancelTimer() {
        expiryCounter?.cancel()
        expiryCounter = null
    }

    /**
     * The lower band's visibility is left unchanged. It is still visible from the to-be-expired
     * branch of bind.
     */
    private fun markExpired() {
        binding55?.apply {
            tvExpiresInTimer.gone()
            tvStatus.text = getStringFromHelper(R.string.expired)
            tvStatus.setTextColor(parseColorOrDefault(PastReward.Expired.statusTextColor))
            val infoBackground = vLowerBg.background as? GradientDrawable
            infoBackground?.setColor(parseColorOrDefault(PastReward.Expired.statusBackgroundColor))
            btnCta.setCydenoClickListener(null)
            btnCta.gone()
            applyTextColors(this, isEmphasized = false)
        }
    }

    /**
     * Emphasized rows keep the icon's color and use the kit text colors. Other rows get a gray
     * icon and black-based text colors.
     */
    private fun applyTextColors(binding: PastRewardsItemBinding, isEmphasized: Boolean) {
         if(isEmphasized) {
            binding.ivIcon.colorFilter = saturatedFilter
            binding.titleText.setTextColor(getColorCompat(R.color.kit_eggplant_80))
            binding.descText.setTextColor(getColorCompat(R.color.kit_heather))
        } else {
            binding.ivIcon.colorFilter = grayscaleFilter
            binding.titleText.setTextColor(getColorCompat(R.color.black_80))
            binding.descText.setTextColor(getColorCompat(R.color.black_40))

        }
    }
}
