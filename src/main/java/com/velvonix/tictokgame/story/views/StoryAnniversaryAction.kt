package com.velvonix.tictokgame.story.views
