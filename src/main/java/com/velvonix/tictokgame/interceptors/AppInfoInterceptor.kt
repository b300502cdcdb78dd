package com.velvonix.tictokgame.interceptors
