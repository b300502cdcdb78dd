package com.velvonix.tictokgame.customDrawable
