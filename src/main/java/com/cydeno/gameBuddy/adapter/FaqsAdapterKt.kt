package com.cydeno.gameBuddy.adapter
