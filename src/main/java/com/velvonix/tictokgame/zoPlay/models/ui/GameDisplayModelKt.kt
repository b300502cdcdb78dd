package com.velvonix.tictokgame.zoPlay.models.ui
