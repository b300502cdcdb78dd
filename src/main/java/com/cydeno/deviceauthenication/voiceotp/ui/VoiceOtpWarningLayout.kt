/*
 * A custom ConstraintLayout inflates its view binding into itself at construction and fills those
 * views from a VoiceOtpCardData through setData. setData paints a rounded solid background, loads
 * the image, sets the footer text, and shows the registered-number group only when a number is
 * supplied.
 */
package com.cydeno.deviceauthenication.voiceotp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.deviceauthenication.databinding.VoiceOtpWarningLayoutBinding

class VoiceOtpWarningLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to `this` makes the inflated views children of this layout, so the binding is
     * ready before setData is first called.
     */
    private val binding = VoiceOtpWarningLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(voiceOtpCardData: VoiceOtpCardData) {
        with(binding) {
            rootLayout.background = createGradientDrawable(
                0,
                solidColorRes = R.color.T2,
                cornerRadius = 10f
            )
            voiceCallOtpImage.loadImageWithOptions(voiceOtpCardData.imageUrl)
            footerText.text = voiceOtpCardData.voiceOtpText

            // With no number the group is hidden, and messageText keeps whatever text it had
            // before.
            if (voiceOtpCardData.registeredNumber != null) {
                registeredNumberGroup.setVisible()
                messageText.text = voiceOtpCardData.registeredNumber
            } else {
                registeredNumberGroup.setGone()
            }
        }
    }
}
