/*
 * Renders a card that offers a chat with an agent: a rounded, tinted background, an avatar, a
 * header, a body line and one button. The background and avatar are set once in createView, while
 * bindData refreshes the texts and the button on every bind. The button label is loaded
 * asynchronously in the given lifecycle scope in the item's language. A first tap marks the item
 * as used, disables the button and reports the tap to the listener. A later bind of a used item
 * shows the button as inactive with no listener.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getStringAsync
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.rendavik.databinding.FreshchatFlowItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.ChatWithAgentDescription
import com.cydeno.rendavik.models.SelectedItemDetail
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import com.cydeno.rendavik.utils.styleDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatWithAgentItemWidget(
    private val listener: OnChatItemInteractedListener?,
    private val imageUrl: String?,
    private val lifecycleScope: LifecycleCoroutineScope
) : RendaVikWidget {

    private var _binding: FreshchatFlowItemViewBinding? = null
    private val binding: FreshchatFlowItemViewBinding get() = _binding!!

    override fun createView(parent: ViewGroup): View {
        _binding =
            FreshchatFlowItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.rootLayout.background = styleDrawable(
            tintColorRes = R.color.T2,
            topRightRadius = 6f,
            bottomLeftRadius = 6f,
            bottomRightRadius = 6f
        )
        // Loaded once per inflated view using the constructor's URL, so rebinding to a different
        // item does not reload the image.
        binding.rendavikDp.loadImageWithPlaceholder(
            imageUrl,
            true
        )
        return binding.root
    }

    override fun bindData(data: ChatItem) {
        val description =
            data.parseDescription().safeAs<ChatWithAgentDescription>("Graceful_error") ?: return
        binding.apply {
            // Runs on the main dispatcher because the result is written to a view; the label can
            // arrive after the rest of the bind has finished.
            lifecycleScope.launch(Dispatchers.Main) {
                chatBtn.text = root.context.getStringAsync(
                    resId = R.string.S,
                    language = data.language
                )
            }
            // The body shows the item's time and the header shows the description's message.
            bodyText.text = data.time
            headerText.text = description.message
            if (data.userInteractionData.isEnabled) {
                chatBtn.setButtonState(ButtonState.ENABLED)
                chatBtn.setCydenoClickListener {
                    // The item is marked used, then the button is disabled and its listener
                    // removed before reporting, so a second tap cannot report again.
                    data.updateUserInteraction(false)
                    chatBtn.setButtonState(ButtonState.DISABLED)
                    chatBtn.setOnClickListener(null)
                    listener?.analyticEvent(
                        eventName = "CS_Support_chat_with_agent_clicked"
                    )
                    // Sends the item's type with no payload, along with the button's current label
                    // as the displayed text.
                    listener?.onClicked(
                        SelectedItemDetail(data.type, null, null),
                        chatBtn.text.toString()
                    )
                }
            } else {
                // A used item is shown INACTIVE, which differs from the DISABLED state set right
                // after a tap.
                chatBtn.setButtonState(ButtonState.INACTIVE)
                chatBtn.setOnClickListener(null)
            }
        }
    }
}
