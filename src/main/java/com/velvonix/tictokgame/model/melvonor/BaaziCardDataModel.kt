package com.velvonix.tictokgame.model.melvonor
