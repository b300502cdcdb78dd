package com.velvonix.tictokgame.perferences
