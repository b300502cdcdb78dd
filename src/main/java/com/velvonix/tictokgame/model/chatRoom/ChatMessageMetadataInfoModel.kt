/*
 * Holds the sender details, timestamp and optional replied-to message for one chat message, in a
 * form that both kotlinx serialization and Android parcels can carry.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class ChatMessageMetadataInfoModel constructor(val userId: String, val name: String, val languageId: String, val profileURL: String = "",
                                             val timestamp: Long,
                                             @Serializable(MsgTypeSerializer::class)
                                             val replyOf : ChatMessageModel? = null, @Transient var showProfileIcon : Boolean = false, @Transient var userProfileColor: String = "",
                                             /** The sender's country code. */
                                             val userCountryCode: String? = null): Parcelable
