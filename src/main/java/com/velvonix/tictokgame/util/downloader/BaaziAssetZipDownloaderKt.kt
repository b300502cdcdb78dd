package com.velvonix.tictokgame.util.downloader
