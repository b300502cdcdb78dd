/*
 * Uploads a recorded voice file and swaps the placeholder audio message in the chat for its final
 * form. The upload runs through callServerApi first, then the result is handled on the main
 * dispatcher. There, replaceAudioOf puts either a sent message with the server's messageId, or an
 * unsent message holding the file and an ErrorBody for resending, where audioMessage was.
 */
package com.cydeno.priviZa.socket

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.ErrorBody
import com.cydeno.priviZa.chat.UploadingAudioMessageData
import com.cydeno.priviZa.chat.VoiceState
import com.cydeno.priviZa.chat.Widget
import com.cydeno.logger.WLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun PriviZaViewModel.sendRecorded(
    file: File,
    audioMessage: Widget.AudioMessage
) {
    // A missing file returns silently, so the placeholder message is left unchanged.
    if(!file.exists()) return

    // callServerApi yields a ResultWrapper that the when below splits into a success case, three
    // groups of error case, and others.
    val result = callServerApi {
        uploadAudioFile(file)
    }

    // replaceAudioOf runs on Main, so the message list is changed from the main thread.
    withContext(Dispatchers.Main) {
        when (result) {
            is ResultWrapper.OnSuccess -> {
                val response = result.data
                // A delivered response can still report success as false or null; only true counts
                // as sent, and anything else takes the unsent branch using errorData.
                if (response.success == true) {

                    WLogger.forest.info { getUploadSuccessMessage() }

                    // If successBody is null the placeholder is not replaced, yet the file is
                    // still deleted below.
                    response.successBody?.let { successBody ->
                        val messageId = successBody.messageId
                        // The sent message takes time and date from server time rather than from
                        // the placeholder.
                        val newItem = Widget.AudioMessage(
                            msgId = messageId,
                            time = formatTimeOf(
                                ServerTime.getServerTimeMillis()
                            ),
                            date = formatDateOf(ServerTime.getServerTimeMillis()),
                            voiceState = VoiceState.Idle,
                            _type = Widget.Companion.Type.UserAudioMessage.value
                        )
                        replaceAudioOf(
                            audioMessage = audioMessage,
                            newItem = newItem
                        )
                    }
                    // Deletion is launched on BaseUI.scope and happens only after the server
                    // accepted the upload.
                    BaseUI.scope.launch {
                        file.delete()
                    }
                } else {
                    // retry stays null when errorData is missing, and the fallback text is used
                    // when errorData or its message is null.
                    val retry = response.errorData?.isRetryEnabled
                    val error = response.errorData?.errorMessage ?: "Something went wrong"
                    // The id comes from System.nanoTime, e.g. unsent-message-123456789, so
                    // repeated failures get distinct ids. The placeholder's time and date are
                    // kept, and the file stays in unsentPayload for resending.
                    val newItem =
                        Widget.AudioMessage(
                            msgId = "unsent-message-%d".format(System.nanoTime()),
                            time = audioMessage.time,
                            date = audioMessage.date,
                            voiceState = VoiceState.Idle,
                            unsentPayload = UploadingAudioMessageData(
                                file = file,
                                errorBody = ErrorBody(retry, error)
                            ),
                            _type = Widget.Companion.Type.UserAudioMessage.value
                        )

                    replaceAudioOf(audioMessage, newItem)
                    WLogger.forest.info { getUploadFailMessage() }
                }
            }

            // Out-of-date, database-fetch and server errors are handled alike: logged, reported to
            // Analytics, and marked retryable with a generic message.
            ResultWrapper.OnOutOfDateError, is ResultWrapper.OnDatabaseFetchError, is ResultWrapper.OnServerError -> {
                WLogger.forest.error { getUploadErrorMessage() }
                Analytics.logVoiceSentFailedGeneric()
                val newItem =
                    Widget.AudioMessage(
                        msgId = "unsent-message-%d".format(System.nanoTime()),
                        time = audioMessage.time,
                        date = audioMessage.date,
                        voiceState = VoiceState.Idle,
                        unsentPayload = UploadingAudioMessageData(
                            file = file,
                            errorBody = ErrorBody(true, "Something went wrong")
                        ),
                        _type = Widget.Companion.Type.UserAudioMessage.value
                    )

                replaceAudioOf(audioMessage, newItem)
            }

            is ResultWrapper.OnNetworkError -> {
                // Network errors follow the same steps as the branch above, with retry enabled.
                WLogger.forest.error { getUploadErrorMessage() }
                Analytics.logVoiceSentFailedGeneric()
                val newItem =
                    Widget.AudioMessage(
                        msgId = "unsent-message-%d".format(System.nanoTime()),
                        time = audioMessage.time,
                        date = audioMessage.date,
                        voiceState = VoiceState.Idle,
                        unsentPayload = UploadingAudioMessageData(
                            file = file,
                            errorBody = ErrorBody(true, "Something went wrong")
                        ),
                        _type = Widget.Companion.Type.UserAudioMessage.value
                    )

                replaceAudioOf(audioMessage, newItem)
            }
            else -> {}
        }
    }
}

/**
 * The success text is logged for accepted uploads, the fail text when the server refuses, and the
 * error text for call failures.
 */
private fun getUploadSuccessMessage() = "AUDIO MESSAGE UPLOADED SUCCESSFULLY"

private fun getUploadFailMessage() = "AUDIO MESSAGE UPLOAD FAILED"

private fun getUploadErrorMessage() = "AUDIO MESSAGE UPLOADED FAILED"
