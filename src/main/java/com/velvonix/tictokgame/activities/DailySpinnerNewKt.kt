package com.velvonix.tictokgame.activities
