package com.velvonix.tictokgame.compundViews
