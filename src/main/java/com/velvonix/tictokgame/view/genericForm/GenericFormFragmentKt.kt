package com.velvonix.tictokgame.view.genericForm
