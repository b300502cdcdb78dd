package com.velvonix.tictokgame.support
