package com.cydeno.corelib
