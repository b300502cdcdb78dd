package com.cydeno.gameBloc.chat.audio

/**
 * Marker interface with no members.
 */
interface AudioChatInterface
