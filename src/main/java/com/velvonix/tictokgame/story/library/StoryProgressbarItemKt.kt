package com.velvonix.tictokgame.story.library
