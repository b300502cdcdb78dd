package com.velvonix.tictokgame.utils
