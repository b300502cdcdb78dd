package com.velvonix.tictokgame.spinner
