package com.velvonix.tictokgame.signupAnimation
