package com.cydeno.rankKings.rankPlayer
