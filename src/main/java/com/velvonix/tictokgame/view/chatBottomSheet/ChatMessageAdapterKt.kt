package com.velvonix.tictokgame.view.chatBottomSheet
