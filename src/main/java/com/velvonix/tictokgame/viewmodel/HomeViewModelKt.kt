package com.velvonix.tictokgame.viewmodel
