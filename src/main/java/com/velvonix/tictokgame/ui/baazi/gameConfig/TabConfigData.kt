package com.velvonix.tictokgame.ui.baazi.gameConfig

//data class that contains the details of the tab in the form of an id and name
data class TabConfigData(
    val tabId: Int,
    val tabName: String
)
