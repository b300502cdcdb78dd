/*
 * Builds a fixed loading row in the chat. createView inflates the layout, styles the bubble,
 * starts a Lottie animation loaded from a URL and loads the avatar. A placeholder image covers the
 * bubble until the animation's completion callback hides it. bindData is empty, so the row never
 * changes after creation.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.visible
import com.cydeno.rendavik.databinding.ChatLoadingItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.utils.styleDrawable

class LoadingWidget(val avatarUrl: String?) : RendaVikWidget {
    private var binding: ChatLoadingItemViewBinding? = null

    /**
     * The binding is assigned only in createView, so calling this any earlier throws a
     * NullPointerException.
     */
    private fun getBinding(): ChatLoadingItemViewBinding = binding!!

    override fun createView(parent: ViewGroup): View {
        binding = ChatLoadingItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(getBinding()) {
            // placeholderIv stays visible until the animation's onComplete calls hidePlaceholder,
            // which makes it gone.
            placeholderIv.visible()
            chatLoading.background = styleDrawable(
                tintColorRes = R.color.T2,
                topLeftRadius = 6f,
                topRightRadius = 6f,
                bottomLeftRadius = 6f
            )
            chatLoading.loadLottieAnimation(url = LottieHelper.LottieDetails.RENDAVIK_LOADING.url, onComplete = { hidePlaceholder() })
            chatLoading.playAnimation()
            rendavikDp.loadImage(avatarUrl)
        }
        return getBinding().root
    }

    /**
     * This runs from the Lottie onComplete callback and relies on createView having already set
     * the binding.
     */
    private fun hidePlaceholder() {
        val view = getBinding().placeholderIv
        view.gone()
    }

    override fun bindData(data: ChatItem) {
        // NA
    }
}
