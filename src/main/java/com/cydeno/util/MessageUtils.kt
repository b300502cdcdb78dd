/*
 * Builds and reads android.os.Message objects that carry an optional string payload under "data"
 * and read a request type under "request_type".
 */
package com.cydeno.util

import android.os.Bundle
import android.os.Message
import android.os.Messenger

const val KEY_DATA = "data"

const val KEY_REQUEST_TYPE = "request_type"

fun getDataString(msg: Message): String {
    // A missing payload yields an empty string rather than null.
    return msg.data.getString(KEY_DATA).orEmpty()
}

fun getRequestType(msg: Message) : Int {
    // Returns 0 when the bundle has no request type.
    return msg.data.getInt(KEY_REQUEST_TYPE)
}

fun obtainMessage(what: Int, data: Bundle?, replyTo: Messenger?) : Message {
    val message: Message = Message.obtain()
    message.what = what
    message.data = data
    message.replyTo = replyTo

    return message

}

fun createMessage(msgType: Int, data: String?, replyTo: Messenger? = null) : Message {
    var bundle: Bundle? = null
    // With null data no bundle is created, so the message carries no payload.
    if(data!=null) {
        bundle = Bundle()
        bundle.putString(KEY_DATA, data)
    }

    return obtainMessage( msgType, bundle, replyTo)
}
