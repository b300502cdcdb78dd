package com.velvonix.tictokgame.checkinFeature.views
