package com.velvonix.tictokgame
