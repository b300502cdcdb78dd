/*
 * Shows an eye icon beside a view count, hiding the icon when the count is null, blank or zero.
 */
package com.cydeno.zoTV.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.cydeno.zoTV.R

class ViewCountCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val eyeIcon: ImageView
    private val countText: TextView

    companion object{
        /**
         * Null, empty, whitespace-only and "0" after trimming (so " 0 " too) are invalid; "00"
         * stays valid because only the exact string is compared.
         */
        fun isValidCount(count: String?): Boolean {
            val trimmed = count?.trim()
            return !(trimmed.isNullOrEmpty() || trimmed == "0")
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_view_count, this, true)

        // The !! makes construction fail if the layout lacks either id.
        eyeIcon = view.findViewById<ImageView>(R.id.iv_view_count)!!
        countText = view.findViewById<TextView>(R.id.tv_view_count)!!
    }

    fun setViewCount(count: String?) {
        // Hide the icon for an empty or zero count, else show it and set the text
        if (isValidCount(count).not()){
            eyeIcon.visibility = View.GONE
            countText.text = ""
        }else{
            eyeIcon.visibility = View.VISIBLE
            // The original untrimmed string is displayed.
            countText.text = count
        }

        // The image is requested on every call, even right after the icon was hidden.
        setRemoteImageSrc(eyeIcon, "no_land_support/ion_eye.png")

    }
}
