package com.velvonix.tictokgame.core
