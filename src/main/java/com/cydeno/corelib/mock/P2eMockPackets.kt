/*
 * Mock server whose packet flow completes without emitting anything.
 */
package com.cydeno.corelib.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object P2eMockPackets : GameServerMockInterface() {

    override suspend fun getPacketFlow(): Flow<String> = flow{  }
}
