package com.velvonix.tictokgame.ui.notificationCenter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.velvonix.tictokgame.util.AppLinksUtils

/**
 * The promotion card that the home screen shows over a tab: the promotion's image and title; a
 * tap opens the promotion's deep link and closes the card. It is hidden until a promotion is shown
 * and is cleared when the lifecycle it observes is destroyed.
 */
class NotificationPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
    }
    private var observedLifecycle: Lifecycle? = null
    private var model: PromotionNotificationModel? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        visibility = View.GONE
        setOnClickListener {
            val deepLink = model?.imagePromotion?.deepLink
            model?.isOpened = true
            if (!deepLink.isNullOrEmpty()) AppLinksUtils.openUrl(context, deepLink)
            hide()
        }
    }

    fun setLifecycleObserver(lifecycle: Lifecycle) {
        observedLifecycle?.removeObserver(this)
        observedLifecycle = lifecycle
        lifecycle.addObserver(this)
    }

    fun showPromotion(promotion: PromotionNotificationModel) {
        model = promotion
        titleView.text = promotion.title.orEmpty()
        titleView.visibility = if (promotion.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val imageUrl = promotion.imagePromotion?.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(imageUrl).into(imageView)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        observedLifecycle = null
        model = null
        hide()
    }
}
