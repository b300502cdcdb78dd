/*
 * Integer codes for UI method subtypes: retry click is 1, generic view click is 2.
 */
package com.cydeno.gameBloc.gameSdk.platformCommunication

enum class FlutterToSdkUiMethodSubType(val subType: Int) {
    RetryClicked(1),
    GenericCydenoViewCLick(2);

    companion object
}
