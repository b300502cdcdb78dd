package com.cydeno.rankKings.home
