/*
 * A card showing a KYC threshold notice: an icon, an HTML-formatted message, and a button that
 * follows a deeplink. init inflates and attaches the layout and gives it a background with rounded
 * top corners. bind, or setData, then fills in the content, or hides the inflated root when no
 * data is given.
 */
package com.cydeno.bridaVik.common

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.model.KycThresholdData
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.bridaVik.databinding.LayoutKycThresholdBinding

class KycThresholdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutKycThresholdBinding

    init {
        // attachToRoot true adds the inflated layout as a child of this view.
        binding = LayoutKycThresholdBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Only the two top corners are rounded, 10f each.
        background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColorRes = com.cydeno.uitoolkit.R.color.M0,
            topLeftRadius = 10f,
            topRightRadius = 10f
        )
    }

    /** Binds the threshold data, as the add-cash input calls it. */
    fun setData(data: KycThresholdData?) = bind(data)

    fun bind(data: KycThresholdData?) {
        // Null data hides the inflated root and skips the rest of the binding.
        if (data == null) {
            binding.root.visibility = GONE
            return
        }

        // Visibility is restored on every bind, so a view hidden by an earlier null bind shows
        // again.
        binding.root.visibility = VISIBLE

        loadImageWithListener(binding.thresholdIcon, data.iconUrl)
        // Legacy mode separates block-level HTML elements with blank lines.
        binding.messageText.text = HtmlCompat.fromHtml(
            data.descriptionText,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.thresholdCta.text = data.buttonTitle

        // The touch area uses the H0 dimension for both values. The click lambda captures this
        // bind's data.
        binding.thresholdCta.setCydenoOnClickListener(
            TouchAreaConfig(
                R.dimen.H0.getDimensionPx().toInt(),
                R.dimen.H0.getDimensionPx().toInt()
            )
        ) {
            openThresholdLink(data, it)
        }
    }

    private fun openThresholdLink(data: KycThresholdData, view: View) {
        // The deeplink is handled against this view's context.
        AppLinksUtils.handleDeepLink(context, data.deeplink)
    }
}
