package com.velvonix.tictokgame.launcherTasks
