package com.velvonix.tictokgame.view
