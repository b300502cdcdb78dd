package com.velvonix.tictokgame.workers
