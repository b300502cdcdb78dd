package com.cydeno.gameBuddy.fragments
