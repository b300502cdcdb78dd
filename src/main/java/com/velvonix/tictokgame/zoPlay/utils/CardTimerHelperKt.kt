package com.velvonix.tictokgame.zoPlay.utils
