package com.velvonix.tictokgame.analytics.Analytics
