package com.cydeno.disaster
