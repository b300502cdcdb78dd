package com.velvonix.tictokgame.assetsManager
