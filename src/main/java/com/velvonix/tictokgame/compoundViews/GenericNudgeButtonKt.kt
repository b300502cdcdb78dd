package com.velvonix.tictokgame.compoundViews
