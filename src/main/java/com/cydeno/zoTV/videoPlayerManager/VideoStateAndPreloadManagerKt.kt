package com.cydeno.zoTV.videoPlayerManager
