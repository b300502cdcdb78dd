/*
 * Names the client platforms; Kmm reports ANDROID.
 */
package com.cydeno.gameBloc

enum class ClientType {
    ANDROID,
    IOS
}
