package com.velvonix.tictokgame.zoPlay.adapters
