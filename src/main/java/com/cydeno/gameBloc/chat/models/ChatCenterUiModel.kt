/*
 * Empty sealed root for chat center UI models, such as FixedPlayersChatCenterUiModel.
 */
package com.cydeno.gameBloc.chat.models

sealed class ChatCenterUiModel
