package com.velvonix.tictokgame.story
