package com.velvonix.tictokgame.ui.topPopup

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.velvonix.tictokgame.TopPopupIcon
import com.velvonix.tictokgame.TopPopupToast
import com.velvonix.tictokgame.databinding.TopPopupToastBinding

/**
 * Binds a [TopPopupToast] into the top_popup_toast views: the text, the theme's colors and the
 * icon on each side (hidden for [TopPopupIcon.Hide]).
 */
class TopPopUpViewHolder(private val binding: TopPopupToastBinding) {

    fun bindToast(toast: TopPopupToast) {
        val context = binding.root.context
        binding.text.text = toast.toastText
        binding.text.setTextColor(ContextCompat.getColor(context, toast.toastTheme.textColor))
        binding.shape.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, toast.toastTheme.shapeColor))
        binding.toastContainer.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, toast.toastTheme.backgroundColor))
        bindIcon(binding.iconLeft, toast.leftIcon)
        bindIcon(binding.iconRight, toast.rightIcon)
        binding.executePendingBindings()
    }

    private fun bindIcon(view: LottieAnimationView, icon: TopPopupIcon) {
        view.visibility = if (icon is TopPopupIcon.Hide) View.GONE else View.VISIBLE
        when (icon) {
            is TopPopupIcon.ImageUrl -> {
                val request = Glide.with(view).load(icon.url)
                if (icon.applyCircularCrop) request.circleCrop().into(view) else request.into(view)
            }
            is TopPopupIcon.ImageRes -> view.setImageResource(icon.id)
            is TopPopupIcon.LottieUrl -> {
                view.setAnimationFromUrl(icon.lottieUrl)
                view.playAnimation()
            }
            is TopPopupIcon.LottieRes -> {
                view.setAnimation(icon.lottieId)
                view.playAnimation()
            }
            TopPopupIcon.Hide -> Unit
        }
    }
}
