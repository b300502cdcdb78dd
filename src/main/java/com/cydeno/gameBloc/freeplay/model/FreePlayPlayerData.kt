package com.cydeno.gameBloc.freeplay.model

/**
 * A player row of the free play lobby.
 */
data class FreePlayPlayerData(val name: String, val profilePic: String) {
    val avatarUrl: String get() = profilePic
}
