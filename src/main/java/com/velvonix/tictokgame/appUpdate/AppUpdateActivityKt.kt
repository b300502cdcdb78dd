package com.velvonix.tictokgame.appUpdate
