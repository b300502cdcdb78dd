/*
 * Result outcomes, each carrying a fixed integer code from 0 to 2.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

enum class FlutterResultType(val type: Int)
{
    SUCCESS(0),
    NETWORK_ERROR(1),
    SERVER_ERROR(2)
}
