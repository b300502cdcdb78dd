package com.cydeno.gt.remote
