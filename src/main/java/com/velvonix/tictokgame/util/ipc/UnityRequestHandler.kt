/*
 * Turns an incoming Android Message into a reply Message for the baazi game module. handleMessage
 * reads a JSON string stored under the "data" key and resolves its integer "type" to a
 * UnityRequestType. It then parses the whole string into that type's communication model and
 * passes it to UnityBaaziRequestHandler. The handler's result is serialized with gson and wrapped
 * by createMessage under the request's type.
 */
package com.velvonix.tictokgame.util.ipc

import android.os.Message
import androidx.annotation.WorkerThread
import com.velvonix.tictokgame.gson
import com.cydeno.baazi.UnityRequestType
import com.cydeno.logger.WLogger
import com.cydeno.model.parseCommunicationModel
import com.cydeno.util.createMessage
import org.json.JSONObject

/**
 * handles incoming request for baazi game module, handles value based on request and returns with response
 */
object UnityRequestHandler {
    /** The object itself, for callers that read it as a singleton's instance. */
    val instance get() = this


    private val logTag: String = BaaziServer::class.simpleName + ":" + UnityRequestHandler::class.java.simpleName

    private fun describeJsonReceived(json: String) = "json object received + $json"

    /**
     * Meant to run on a worker thread, not the main thread.
     */
    @WorkerThread
    fun handleMessage(requestMessage: Message): Message? {
        // Returns null when the bundle holds no "data" string. A string that is not valid JSON
        // makes JSONObject throw.
        return requestMessage.data.getString("data")?.let { data ->
            val jsonRequest = JSONObject(data)
            // optInt gives 0 when "type" is missing or not numeric. When fromType finds no match,
            // nothing is logged and null is returned.
            UnityRequestType.fromType(jsonRequest.optInt("type"))?.let { unityRequestType ->
                WLogger.forest.tag(logTag).logInfo { describeJsonReceived(data) }
                val request = parseCommunicationModel(
                    unityRequestType.dataType,
                    data
                )
                when (unityRequestType) {
                    UnityRequestType.GAME_LIST,
                    UnityRequestType.ON_GAME_CARD_CLICKED,
                    UnityRequestType.SHARE,
                    UnityRequestType.USER_FRIENDS,
                    UnityRequestType.PHONE_CONTACT,
                    UnityRequestType.BOOT_LIST_FOR_LOCATION,
                    UnityRequestType.WALLET_BALANCE,
                    UnityRequestType.GAME_BOOT_LIST,
                    UnityRequestType.GAME_DATA_LIST,
                    UnityRequestType.GAME_LIST_BY_ID,
                    UnityRequestType.TABLE_CONFIG -> {
                        UnityBaaziRequestHandler.handleRequest(request, unityRequestType).run {
                            // A null handler result still becomes a message, because gson writes
                            // null as the text "null".
                            createMessage(request.type, gson.toJson(this))
                        }
                    }
                    else -> {
                        // Types outside the list above throw instead of returning null.
                        throw RuntimeException("Unknown Type received: ${unityRequestType.name} ")
                    }
                }
            }
        }
    }

}
