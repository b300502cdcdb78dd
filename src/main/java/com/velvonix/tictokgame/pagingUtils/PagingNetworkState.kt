/*
 * Three load states; ERROR may carry an optional display message.
 */
package com.velvonix.tictokgame.pagingUtils

sealed class PagingNetworkState {
    object LOADED : PagingNetworkState()
    object LOADING : PagingNetworkState()
    class ERROR(val message: String? = null): PagingNetworkState()
}
