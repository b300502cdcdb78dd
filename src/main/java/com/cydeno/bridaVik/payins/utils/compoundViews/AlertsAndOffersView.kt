/*
 * Shows one payment alert or offer card, inflating its layout into itself at construction and
 * filling it from a NotifyDetail in setData. The image is loaded from its URL, and the message and
 * title go into the two text views. Alert styling is applied only when the type matches the Alerts
 * value.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadAPNGImage
import com.cydeno.bridaVik.databinding.LayoutPaymentOffersAlertsBinding
import com.cydeno.bridaVik.payins.models.CardInfoType
import com.cydeno.bridaVik.payins.models.NotifyDetail

class AlertsAndOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    private val binding = LayoutPaymentOffersAlertsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(data: NotifyDetail) {
        binding.run {
            iconImage.loadAPNGImage(data.imageUrl)
            titleText.text = data.message
            subtitleText.text = data.title
            // Alert colors are applied only in this branch. Any other type leaves the background
            // tint and title color untouched.
            if(data.type == CardInfoType.Alerts.value){
                root.backgroundTintList =
                    ColorStateList.valueOf(getColorCompat(R.color.alert_card_background))
                titleText.setTextColor(getColorCompat(com.cydeno.bridaVik.R.color.alert_title_text))
            }
        }
    }
}
