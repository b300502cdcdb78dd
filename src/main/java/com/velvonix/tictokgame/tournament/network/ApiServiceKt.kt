package com.velvonix.tictokgame.tournament.network
