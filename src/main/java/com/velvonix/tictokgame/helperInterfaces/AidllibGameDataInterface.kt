package com.velvonix.tictokgame.helperInterfaces

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface AidllibGameDataInterface {
}
