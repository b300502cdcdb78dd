package com.cydeno.corelib

import kotlin.collections.ArrayDeque

// Messages waiting to be sent once a connection is available.
val pendingMessages: ArrayDeque<ByteArray> = ArrayDeque()
 /**
  * pendingMessages is top-level, so this clears the queue shared by every instance.
  */
 fun clearPendingMessages() {
        pendingMessages.clear()
}
