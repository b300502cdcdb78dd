package com.velvonix.tictokgame.ui.baazi.gameConfig.results
