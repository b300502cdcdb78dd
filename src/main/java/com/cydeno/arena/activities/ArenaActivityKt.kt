package com.cydeno.arena.activities
