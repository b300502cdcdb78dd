/*
 * A compound view that inflates its own layout and shows a guest-login banner from
 * ChamferImageData. With image data, the banner group is shown and filled with a heading, a
 * subheading and an image loaded from a URL. The image-less variant hides the group and loads null
 * into the image view.
 */
package com.cydeno.authentication.ui.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.databinding.LayoutChamferGuestLoginBinding
import com.cydeno.authentication.ui.model.ChamferImageData

class ChamferHeadingGuestLogin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is built.
     */
    val binding =
        LayoutChamferGuestLoginBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(chamferImageData: ChamferImageData) {
        when (chamferImageData) {
            is ChamferImageData.ChamferWithImage -> {
                binding.bannerGroup.setVisible()
                binding.titleText.text = chamferImageData.chamferHeading
                binding.guestText.text = chamferImageData.chamferSubHeading
                binding.chamferImage.loadImage(chamferImageData.chamferImageUrl)
            }

            ChamferImageData.ChamferWithoutImage -> {
                binding.bannerGroup.setGone()
                binding.chamferImage.loadImage(null)
            }
        }
    }
}
