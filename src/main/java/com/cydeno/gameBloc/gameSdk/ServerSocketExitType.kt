/*
 * Exit reasons for the server socket, each carrying its integer code.
 */
package com.cydeno.gameBloc.gameSdk

enum class ServerSocketExitType(val code: Int) {
    NotEnoughPlayers(5),
    SuspiciousActivity(13),
    NoHostName(101)
}
