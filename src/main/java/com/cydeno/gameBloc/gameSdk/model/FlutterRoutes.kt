/*
 * Closed set of screen routes, each carrying a route name string and an optional extra value that
 * defaults to null.
 */
package com.cydeno.gameBloc.gameSdk.model

sealed class FlutterRoutes(val routeName:String,val extra :String?=null){
    object Loading : FlutterRoutes("Loading")
    class NetworkError protected constructor() : FlutterRoutes("NetworkError")
    class GenericCydenoView protected constructor() : FlutterRoutes("GenericCydenoView")

    class ServerError protected constructor() : FlutterRoutes("ServerError")
    object MatchMakingLobby : FlutterRoutes("MatchMakingLobby")
}
