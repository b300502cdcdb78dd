package com.cydeno.baazi.chat
