package com.cydeno.leaderboard.ui.adapter

import com.cydeno.leaderboard.R

// View type used for the trailing "view all" row
val layoutId = R.layout.w
