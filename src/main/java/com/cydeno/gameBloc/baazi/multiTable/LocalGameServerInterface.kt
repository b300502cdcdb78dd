package com.cydeno.gameBloc.baazi.multiTable

/**
 * A game server run on the device for a [GameTable] (local play) instead of a remote one.
 */
interface LocalGameServerInterface
