/*
 * Models each row of a chat list as a sealed Widget with an integer view type and a string id.
 * Each subclass passes a fixed Type value to the base, except AudioMessage, which takes its type
 * from the caller. Ids default to a fresh random UUID for each instance, so two rows built from
 * the same content still differ unless an id is passed in. Type.fromValue maps a stored integer
 * back to its entry.
 */
package com.cydeno.priviZa.chat

import com.cydeno.priviZa.api.models.LockCta
import java.util.UUID

sealed class Widget(val type: Int, val id: String) {
  /** The adapter's view type for this widget: its Type value. */
  val viewType: Int get() = type

  data class AgentMessage(
    val msgId: String,
    val msg: String,
    val time: String,
    val date: String,
    val lockState: LockState = LockState.UNLOCKED,
    val lockCta: LockCta? = null,
    val isHtmlText: Boolean? = false,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.AgentMessage.value, _id)

  /**
   * _type is passed straight to the base without checking it against Type, so any integer becomes
   * this row's view type; voiceState is the only var field across these widgets, so it can change
   * without a copy.
   */
  data class AudioMessage(
    val msgId: String,
    val time: String,
    val date: String,
    val lockState: LockState = LockState.UNLOCKED,
    var voiceState: VoiceState = VoiceState.Idle,
    val unsentPayload: UploadingAudioMessageData? = null,
    val _type: Int,
    val lockCta: LockCta? = null,
    val subText: String? = null,
    val subTextColor: Int? = null,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = _type, _id)

  data class AgentImageMessage(
    val lockState: LockState = LockState.LOCK,
    val lockCta: LockCta? = null,
    val mediaUrl: String? = null,
    val date: String,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.AgentImageMessage.value, _id)

  data class AstroSuggestionsMessage(
    val text: String,
    val time: String,
    val date: String,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.AstroSuggestionsMessage.value, _id)

  data class UserMessage(
    val msg: String,
    val time: String,
    val date: String,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.UserMessage.value, _id)

  data class Suggestion(
    val msg: List<String>,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.Suggestion.value, _id) {
    /** The suggested replies, in order (the same list as msg). */
    val suggestions: List<String> get() = msg
  }

  data class Date(val date: String, val _id: String = UUID.randomUUID().toString()) : Widget(type = Type.Date.value, _id)

  /**
   * The UUID is drawn once, when the object is first initialised, so this single instance keeps
   * the same id for the life of the process; End below works the same way.
   */
  data object AgentTyping : Widget(type = Type.AgentTyping.value, UUID.randomUUID().toString())

  data class ChatInfo(
    val icon: String,
    val text: String,
    val subText: String?,
    val date: String,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.ChatInfo.value, _id)

  data object End : Widget(type = Type.End.value, UUID.randomUUID().toString())

  data class MessageInfoCta(
    val text: String,
    val iconImgUrl: String,
    val date: String,
    val lockCta: LockCta? = null,
    val lockState: LockState = LockState.UNLOCKED,
    val _id: String = UUID.randomUUID().toString(),
  ) : Widget(type = Type.MessageInfoCta.value, _id)

  companion object {
    enum class Type(val value: Int) {
      AgentMessage(0),
      UserMessage(1),
      Suggestion(2),
      Date(3),
      AgentTyping(4),
      ChatInfo(5),
      End(6),
      MessageInfoCta(7),
      AgentAudioMessage(100),
      UserAudioMessage(101),
      AgentImageMessage(102),
      AstroSuggestionsMessage(103);

      companion object {
        // Unknown values fall back to End
        fun fromValue(value: Int): Type = entries.firstOrNull {
          // A linear scan over the twelve entries: 102 gives AgentImageMessage, while 50 matches
          // nothing and yields End.
          it.value == value
        } ?: End
      }
    }
  }
}
