package com.velvonix.tictokgame.ui.review
