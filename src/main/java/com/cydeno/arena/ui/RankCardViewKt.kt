package com.cydeno.arena.ui
