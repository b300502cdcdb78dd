package com.velvonix.tictokgame.fragments
