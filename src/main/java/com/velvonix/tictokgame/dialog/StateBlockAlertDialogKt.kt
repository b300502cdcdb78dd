package com.velvonix.tictokgame.dialog
