package com.velvonix.tictokgame.ui.notificationCenter
