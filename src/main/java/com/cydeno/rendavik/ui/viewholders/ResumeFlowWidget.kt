/*
 * Shows a ticket preview card for a resume-flow chat item and forwards taps on it to the listener.
 * createView inflates the layout and loads the avatar. bindData first hides the card, then, for
 * items open to interaction, decodes the description off the main thread into a TicketItemPreview
 * and reveals the card. Each rebind cancels the previous decode job, which belonged to whatever
 * item this view showed before.
 */
package com.cydeno.rendavik.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.fd_rendavik.ticketList.TicketItemPreview
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.databinding.ResumeFlowItemViewBinding
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.ui.OnChatItemInteractedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

class ResumeFlowWidget(
    private val imageUrl: String?,
    private val listener: OnChatItemInteractedListener?,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RendaVikWidget {
    private var binding: ResumeFlowItemViewBinding? = null
    /**
     * Holds the preview coroutine from the latest bindData call so the next bind can cancel it.
     */
    private var previewJob: Job? = null

    override fun createView(parent: ViewGroup): View {
        binding = ResumeFlowItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        requireBinding().rendavikDp.loadImageWithPlaceholder(imageUrl, true)
        return requireBinding().root
    }

    /**
     * Throws if called before createView has set the binding.
     */
    private fun requireBinding() = binding!!

    override fun bindData(data: ChatItem) {
        previewJob?.cancel()
        // This reset runs before the interaction check, so items that cannot interact keep the
        // card hidden and the row unclickable.
        binding?.let {
            it.ticketCard.visibility = View.INVISIBLE
            it.views.setOnClickListener(null)
        }
        // Only items still open for interaction load their ticket preview
        if (data.userInteractionData.canEnableInteraction) {
            previewJob = lifecycleScope.launch {
                // Parsing and decoding run on Dispatchers.Default. A null result, from a wrong
                // description type or a decode exception, ends the coroutine with the card still
                // hidden.
                val itemPreview = withContext(Dispatchers.Default) {
                    val itemDescription = data.parseDescription()

                    if (itemDescription !is JsonObject) {
                        EventX.post(
                            AnalyticsEvent(
                                "Graceful_error",
                                bundleOf("reason" to "cannot be cast to non-null ${JsonObject::class.simpleName}")
                            )
                        )
                        return@withContext null
                    }

                    try {
                        Utils.instance.gameSDKJson.decodeFromJsonElement<TicketItemPreview>(itemDescription)
                    } catch (exception: Exception) {
                        exception.recordCrashlyticsException()
                        null
                    }
                } ?: return@launch

                requireBinding().let {
                    it.ticketCard.bindPreview(itemPreview, data.time)
                    it.ticketCard.visibility = View.VISIBLE

                    // A tap sends the item's subType with the decoded ticketId; the listener is
                    // set on the views container, not on the card itself.
                    it.views.setCydenoClickListener { view ->
                        listener?.onItemAction(data.subType, itemPreview.ticketId)
                    }
                }
            }
        }
    }
}
