package com.cydeno.gallaDor.data
