package com.velvonix.tictokgame.loyalty.ui.pointsHistory
