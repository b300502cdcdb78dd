package com.velvonix.tictokgame.pagingUtils
