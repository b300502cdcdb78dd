/*
 * The three states a chat channel can be in: absent, joining or joined.
 */
package com.cydeno.gameBloc.chat.audio

sealed interface ChannelStatus {
    object NotExist : ChannelStatus
    object Joining : ChannelStatus
    object Joined : ChannelStatus
}
