/*
 * Contract for answering one IPC request model with a reply model, or null, on a worker thread.
 */
package com.cydeno.baazi.communication.ipc

import androidx.annotation.WorkerThread
import com.cydeno.baazi.UnityRequestType
import com.cydeno.model.CommunicationModel

interface IpcCommunicationContract {
    @WorkerThread
    fun handleRequest(communicationModel: CommunicationModel<*>, uiType:UnityRequestType): CommunicationModel<*>?
}
