package com.velvonix.tictokgame.ui.transaction.viewmodel
