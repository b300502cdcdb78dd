package com.cydeno.rankKings.model
