package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.Serializable

/**
 * Base of the P2E server packets; roundNumber tells which round a packet belongs to.
 */
@Serializable
abstract class P2eBasePacket {
    var roundNumber: Int = -1
}
