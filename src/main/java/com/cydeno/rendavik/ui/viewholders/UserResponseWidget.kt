/*
 * Renders the user's own reply as a bubble showing the item time and response text. The bubble
 * background is styled once at inflation, and each bind only sets the two texts.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.rendavik.databinding.UserInputViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.UserDescription
import com.cydeno.rendavik.utils.styleDrawable

class UserResponseWidget : RendaVikWidget {
    private var binding: UserInputViewBinding? = null

    private fun requireBinding() = binding!!

    override fun createView(parent: ViewGroup): View {
        binding = UserInputViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        requireBinding().let {
            // Only three corners get a 6f radius; the bottom-left corner is left to
            // styleDrawable's default.
            it.contentLayout.background = styleDrawable(
                topLeftRadius = 6f,
                topRightRadius = 6f,
                bottomRightRadius = 6f,
                tintColorRes = R.color.R1,
            )
        }

        return requireBinding().root
    }

    override fun bindData(data: ChatItem) {
        val itemDescription = data.parseDescription()

        // A description of any other type posts a graceful error and returns without touching the
        // views, so they keep whatever they last showed.
        if (itemDescription !is UserDescription) {
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error",
                    bundleOf("reason" to "cannot be cast to non-null ${UserDescription::class.simpleName}")
                )
            )
            return
        }

        requireBinding().let {
            it.titleText.text = data.time
            it.messageText.text = itemDescription.responseText
        }
    }
}
