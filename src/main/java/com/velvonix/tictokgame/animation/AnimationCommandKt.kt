package com.velvonix.tictokgame.animation
