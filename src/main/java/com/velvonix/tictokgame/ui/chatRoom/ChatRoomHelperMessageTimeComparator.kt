package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.model.chatRoom.ChatMessageModel

/**
 * Comparador para ordenar mensajes por marca de tiempo
 */
class ChatRoomHelperMessageTimeComparator : Comparator<ChatMessageModel> {
    /**
     * Ascending by metadata.time; equal times compare as 0, so a stable sort keeps their order.
     */
    override fun compare(o1: ChatMessageModel, o2: ChatMessageModel): Int {
        return compareValues(o1.metadata.timestamp, o2.metadata.timestamp)
    }
}
