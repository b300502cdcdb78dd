/*
 * A back button view that inflates a layout holding a back icon and an arrow icon. XML attributes
 * set icon visibility, icon alpha and arrow tint, and updateAppearance applies them. The fields
 * are public vars, so changing them after construction shows only once updateAppearance is called
 * again.
 */
package com.velvonix.tictokgame

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvonix.tictokgame.core.R
import kotlin.jvm.JvmOverloads

class BackButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var backIconVisible: Boolean = true
    var backIconAlpha: Float = 1.0f
    var arrowColor: ArrowColor  = ArrowColor.WHITE
    var backIcon: ImageView
    var arrowIcon: ImageView

    init {
        inflate(context, R.layout.view_back_button, this)
        backIcon = findViewById<ImageView>(R.id.back_icon)!!
        arrowIcon = findViewById<ImageView>(R.id.arrow_icon)!!

        // Without attrs the defaults stay: icon visible, full alpha, white arrow.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BackButton, 0, 0)
            backIconVisible = typedArray.getBoolean(R.styleable.BackButton_backIconVisible, true)
            backIconAlpha = typedArray.getFloat(R.styleable.BackButton_backIconAlpha, 1.0f)
            // Attribute 0 maps to WHITE and 1 to BLACK; any other value falls back to WHITE.
            arrowColor = when (typedArray.getInt(R.styleable.BackButton_arrowColor, 0)) {
                0 -> ArrowColor.WHITE
                1 -> ArrowColor.BLACK
                else -> ArrowColor.WHITE
            }
            // Recycles the TypedArray, which is required once the values have been read.
            typedArray.recycle()
        }
        updateAppearance()
    }

    fun updateAppearance() {
        if (backIconVisible) {
            backIcon.visibility = View.VISIBLE
            // Alpha applies only when the icon is visible; GONE removes the icon from layout
            // entirely.
            backIcon.alpha = backIconAlpha
        } else {
            backIcon.visibility = View.GONE
        }

        // SRC_ATOP paints only the arrow's opaque pixels, so its shape stays while the colour
        // becomes solid white or black.
        when (arrowColor) {
            ArrowColor.WHITE -> arrowIcon.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_ATOP
            )

            ArrowColor.BLACK -> arrowIcon.setColorFilter(
                Color.BLACK,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

}
