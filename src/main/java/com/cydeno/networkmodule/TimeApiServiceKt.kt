package com.cydeno.networkmodule
