/*
 * Delivers reply messages to a single listener: each message is sorted by its request type into an
 * IPC reply or a Unity reply and forwarded with its data string. The listener lives in the
 * companion as a weak reference, so every handler instance shares it and none keeps it alive.
 */
package com.cydeno.util

import android.os.Handler
import android.os.Message
import com.cydeno.baazi.IpcRequestType
import com.cydeno.baazi.UnityRequestType
import com.cydeno.logger.WLogger
import java.lang.ref.WeakReference

class UnityReplyHandler : Handler() {

    interface OnReplyReceived {
        fun onUnityReply(unityReply: String, requestType: UnityRequestType)

        fun onIpcReply(ipcMessage: String, requestType: IpcRequestType)
    }

    companion object {

        /**
         * Holds one listener at a time; once it is garbage collected, replies are dropped.
         */
        private var listenerRef: WeakReference<OnReplyReceived> = WeakReference(null)

        fun unregister(onReplyReceived: OnReplyReceived) {
            // Clears only when the given listener is the current one, so an old listener
            // unregistering late cannot remove a newer registration.
            if (listenerRef.get() == onReplyReceived) {
                listenerRef = WeakReference(null)
            }
        }

        fun register(onReplyReceived: OnReplyReceived) {
            listenerRef = WeakReference(onReplyReceived)
        }

    }

    override fun handleMessage(msg: Message) {
        val data = getDataString(msg)
        // Request type 1 marks an IPC message
        if (getRequestType(msg) == 1) {
            val ipcType = IpcRequestType.fromType(msg.what)
            when (ipcType) {
                IpcRequestType.BUDDY_MIC_STATE_UPDATE,
                IpcRequestType.BUDDY_CALL_STATE_UPDATE,
                -> {
                    listenerRef.get()?.onIpcReply(data, ipcType)
                }
                else -> {
                    WLogger.forest.tag("IPC Comm").logDebug { "[Game process] Unknown ipc type received from Main process, type: ${msg.what}" }
                }
            }
        } else {
            // Unity types that fromType does not recognise are dropped without logging.
            UnityRequestType.fromType(msg.what)?.let {
                listenerRef.get()?.onUnityReply(data, it)
            }
        }

    }

}
