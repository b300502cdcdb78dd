package com.velvonix.tictokgame.gamifiedChallenge.views
