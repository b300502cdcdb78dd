/*
 * Maps each reply outcome of a request to a fixed integer code.
 */
package com.cydeno.gameBloc.network

enum class UnityReplyResult(val code: Int){
    RESULT_OK(0),
    SERVER_ERROR(1),
    NETWORK_ERROR(2)
}
