package com.velvonix.tictokgame.connections.connectionspec

import com.velvonix.tictokgame.connections.models.ConnectionSpecConfig

/**
 * Callers may pass a null config.
 */
interface UpdateConnectionSpecs {
    /**
     * Updates the connection specs in the preferences
     */
    fun update(connectionSpecsConfig: ConnectionSpecConfig?)
}
