package com.velvonix.tictokgame.view.carousel

import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.core.databinding.ItemPromoCarouselBinding

/** The promo image, under the name the notification carousel reads (the binding's image). */
val ItemPromoCarouselBinding.imageView: AppCompatImageView
    get() = image
