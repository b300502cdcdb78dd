/*
 * Mutable pairing of a route with a flag named addToStack.
 */
package com.cydeno.gameBloc.gameSdk.model

data class NavigationDataModel(
    var route : FlutterRoutes,
    var addToStack : Boolean
)
