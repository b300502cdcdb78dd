package com.cydeno.rankKings.compoundViews
