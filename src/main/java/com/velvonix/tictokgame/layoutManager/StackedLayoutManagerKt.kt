package com.velvonix.tictokgame.layoutManager
