package com.cydeno.rankKings.rankKingsHowToPlay
