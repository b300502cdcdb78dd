/*
 * Shows one quota entry as an animated icon and a value text. A tap logs analytics, opens the
 * quota's deeplink and shows its info text. `setData` compares the QuotaType stored in the icon's
 * tag with the new one and calls `changeAsset` only when they differ. `changeAsset` swaps the
 * asset during a flip animation tied to the view tree's lifecycle owner. Without an owner it
 * returns early and no tag is stored, so a later `setData` tries the swap again.
 */
package com.cydeno.priviZa.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.priviZa.R
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.BackgroundAsset
import com.cydeno.priviZa.api.models.Quota
import com.cydeno.priviZa.api.models.QuotaType
import com.cydeno.priviZa.chat.bindBackgroundAsset
import com.cydeno.priviZa.databinding.QuotaViewLayoutBinding

class QuotaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: QuotaViewLayoutBinding

    init {
        binding = QuotaViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun changeAsset(asset: BackgroundAsset) {
        // Without a lifecycle owner the method does nothing, and the old icon stays.
        val owner = binding.root.findViewTreeLifecycleOwner() ?: return

        // Flip the icon out, swap the asset, then flip it back in
        binding.icon.animate().rotationY(90f)
            .setDuration(150).runOnEndWithLifecycle(owner) {
                // The running animation is stopped before the new asset is bound. The new one then
                // loops indefinitely.
                binding.icon.cancelAnimation()
                binding.icon.bindBackgroundAsset(asset)
                binding.icon.repeatCount = ValueAnimator.INFINITE
                binding.icon.playAnimation()

                // Starting from -90 turns the icon back in from the opposite side, so the whole
                // flip takes 300 ms.
                binding.icon.rotationY = -90f
                binding.icon.animate().rotationY(0f)
                    .setDuration(150)
                    .start()
            }.start()
    }

    fun setData(quota: Quota) {
        val type = QuotaType.fromValue(quota.type)
        // The tag is null on the first call, so the cast gives null and the icon is always set
        // once.
        val existingType = binding.icon.getTag(R.id.quota_type_tag)

        // Only swap the icon when the quota type changes
        if (existingType as? QuotaType != type) {
            changeAsset(quota.icon)
            // The tag is recorded only when `changeAsset` could have run, so a call made while
            // detached is retried.
            if (binding.root.findViewTreeLifecycleOwner() != null) {
                binding.icon.setTag(R.id.quota_type_tag, type)
            }
        }

        binding.strokeText.text = quota.value

        // The click listener is replaced on every call, so a tap always uses the latest quota.
        binding.root.setCydenoClickListener {
            Analytics.onClickQuota(type.name)

            // The deeplink and the info toast are independent, so one tap can trigger both.
            quota.deeplink?.let {
                AppLinksUtils.handleDeepLink(binding.root.context, it)
            }

            quota.info?.let {
                it.showShortToast(binding.root.context)
            }
        }
    }
}
