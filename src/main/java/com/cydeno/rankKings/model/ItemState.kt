package com.cydeno.rankKings.model

enum class ItemState {
    Opened,
    Closed,
}
