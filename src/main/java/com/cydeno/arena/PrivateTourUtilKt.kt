package com.cydeno.arena
