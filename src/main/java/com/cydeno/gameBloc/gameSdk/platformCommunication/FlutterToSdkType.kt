/*
 * Integer codes for three message categories: native function 1, socket 2, UI method 3.
 */
package com.cydeno.gameBloc.gameSdk.platformCommunication

enum class FlutterToSdkType(val type: Int) {
    NativeFunction(1),
    Socket(2),
    UiMethod(3);

    companion object
}
