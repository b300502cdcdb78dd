package com.velvonix.tictokgame.zoPlay.models.network
