package com.velvonix.tictokgame.liveops
