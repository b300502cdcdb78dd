package com.velvonix.tictokgame.utils

/**
 * GameSecurityCheckCanPlayGame broadcast for can play game or not
 */
class GameSecurityCheckCanPlayGame(
    val gameId: Int,
    val canPlay: (Boolean) -> Unit
) : Event()
