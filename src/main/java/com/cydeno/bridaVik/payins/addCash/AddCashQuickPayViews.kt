package com.cydeno.bridaVik.payins.addCash

import android.widget.ImageView
import androidx.annotation.DimenRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.airbnb.lottie.LottieAnimationView
import com.cydeno.bridaVik.databinding.AddCashQuickPayWithCouponItemBinding

/** Loads a quick-pay coupon's image from its url into this view, its corners rounded by the given dimen. */
fun ImageView.loadCouponImage(url: String?, @DimenRes cornerRadiusResId: Int) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    val radiusPx = resources.getDimensionPixelSize(cornerRadiusResId)
    var request = Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    if (radiusPx > 0) request = request.transform(RoundedCorners(radiusPx))
    request.into(this)
}

/** The quick-pay coupon tile's lottie, which also plays the US deposit theme (one view, two names). */
val AddCashQuickPayWithCouponItemBinding.themeLottie: LottieAnimationView
    get() = couponAnimation
