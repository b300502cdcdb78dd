package com.cydeno.arena.viewModels
