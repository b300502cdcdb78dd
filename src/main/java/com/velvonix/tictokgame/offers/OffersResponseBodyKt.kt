package com.velvonix.tictokgame.offers
