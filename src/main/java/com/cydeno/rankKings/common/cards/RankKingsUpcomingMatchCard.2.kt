package com.cydeno.rankKings.common.cards
