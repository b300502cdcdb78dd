package com.velvonix.tictokgame.engagementNudge
