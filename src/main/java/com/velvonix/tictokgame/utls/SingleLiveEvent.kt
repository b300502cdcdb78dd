package com.velvonix.tictokgame.utls

typealias SingleLiveEvent<T> = com.velvonix.tictokgame.utils.SingleLiveEvent<T>
