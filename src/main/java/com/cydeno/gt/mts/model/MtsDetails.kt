package com.cydeno.gt.mts.model
