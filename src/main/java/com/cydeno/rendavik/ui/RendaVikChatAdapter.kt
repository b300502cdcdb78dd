/*
 * Shows the bot conversation as a growing list of ChatItem rows in a RecyclerView. An optional
 * loading row at the end exists only in the counts, never in items. Bot content arrives through
 * appendItems and typed user text through addUserMessage, and each notifies only the inserted
 * positions. finalizeItemsUpTo walks forward from pendingIndex to disable interaction on earlier
 * rows. Holders come from createViewHolder and bind through their widget.
 */
package com.cydeno.rendavik.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.TimeUtils
import com.cydeno.utilitymodule.Utils
import com.cydeno.rendavik.models.BotChatItemType
import com.cydeno.rendavik.models.ChatItem
import com.cydeno.rendavik.models.UserDescription
import com.cydeno.rendavik.ui.viewholders.RendaVikBaseViewHolder
import com.cydeno.rendavik.ui.viewholders.createViewHolder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

class RendaVikChatAdapter(
    private val listenerProvider: OnChatItemInteractedListener, private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RendaVikBaseViewHolder>() {
    private var items = ArrayList<ChatItem>()
    /**
     * First row not yet finalized. finalizeItemsUpTo sets it to one past the index it was given.
     */
    private var pendingIndex = 0
    /**
     * When true, one extra position at items.size is counted and rendered as the loading row.
     */
    private var showLoading = false
    /**
     * Kept from the first appendItems call that passes a non-null id. Holders created before that
     * receive null.
     */
    private var conversationId: String? = null

    /**
     * Encodes the text as a UserDescription JsonObject and appends a USER_RESPONSE row stamped
     * with the server clock. If encoding throws, the exception is recorded and the row is still
     * added with a null description.
     */
    fun addUserMessage(msg: String) {
        val description = UserDescription(msg)
        var data: JsonObject? = null
        // Both branches encode the same way. The elapsed time is logged only when this runs on the
        // main looper.
        if (AppConfig.isLoggingEnabledParsingMainThread) {
            // Measure how long the serialization takes when it runs on the main thread
            val startTime = System.currentTimeMillis()
            val isMainThread = Looper.getMainLooper() == Looper.myLooper()
            try {
                val json = Utils.gameSDKJson
                data = json.encodeToJsonElement(description).jsonObject
            } catch (e: Exception) {
                recordCrashlyticsException(e)
            }
            if (isMainThread) {
                logMainThreadParsingTime(System.currentTimeMillis() - startTime)
            }
        } else {
            try {
                val json = Utils.gameSDKJson
                data = json.encodeToJsonElement(description).jsonObject
            } catch (e: Exception) {
                recordCrashlyticsException(e)
            }
        }
        items.add(
            ChatItem(
                type = BotChatItemType.USER_RESPONSE.code,
                null,
                description = data,
                time = TimeUtils.formatClockTime(ServerTime.serverTimeMillis)
            )
        )
        // The new row takes position items.size - 1. A loading row, if shown, shifts down behind
        // it, which matches this insert notice.
        notifyItemInserted(items.size - 1)
    }

    /**
     * The loading row always sits at items.size, so it is inserted or removed there. Each call
     * notifies whether or not the flag changed, so it must only be called when the value actually
     * changes.
     */
    fun setShowLoading(isLoading: Boolean) {
        showLoading = isLoading
        (items.size).let {
            if (isLoading) {
                notifyItemInserted(it)
            } else {
                notifyItemRemoved(it)
            }
        }
    }

    /**
     * A position at or past items.size can only be the loading row, so a fresh LOADING item is
     * built for it instead of stored.
     */
    override fun onBindViewHolder(holder: RendaVikBaseViewHolder, position: Int) {
        if (position >= items.size) {
            val loading = ChatItem(
                type = BotChatItemType.LOADING.code,
                null,
                null
            )
            holder.widget.bindData(loading)
        } else {
            // Delegate binding to the widget
            holder.widget.bindData(items[position])
        }
    }

    override fun getItemCount(): Int = if (showLoading) items.size + 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RendaVikBaseViewHolder {
        return createViewHolder(viewType, parent, listenerProvider, conversationId, lifecycleScope)
    }

    /**
     * Matches getItemCount: the extra position maps to LOADING, so createViewHolder builds the
     * loading holder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size) BotChatItemType.LOADING.code else items[position].type
    }

    /**
     * Example: with pendingIndex 2 and index 4, rows 2, 3 and 4 have interaction turned off and
     * are redrawn, then pendingIndex becomes 5. An index below pendingIndex changes no row but
     * still resets pendingIndex to index + 1. An index past the end stops the loop at the last
     * row.
     */
    fun finalizeItemsUpTo(index: Int) {
        if (pendingIndex <= index) {
            for (i in pendingIndex until items.size) {
                // A row with no saved state, or one still enabled, is disabled with null state. A
                // disabled row that already has saved state keeps it, but is still redrawn.
                if (items[i].userInteractionData.savedStateData == null || items[i].userInteractionData.isEnabled) {
                    items[i].updateUserInteraction(false, null)
                }
                notifyItemChanged(i)
                if (i == index) break
            }
        }
        pendingIndex = index + 1
    }

    /**
     * Adds the whole batch after the last item as one inserted range. A showing loading row moves
     * below the batch.
     */
    fun appendItems(conversationId: String? = null, newList: List<ChatItem>) {
        if (this.conversationId == null) {
            this.conversationId = conversationId
        }
        val positionStart = items.size
        items.addAll(newList)
        notifyItemRangeInserted(positionStart, newList.size)
    }
}
