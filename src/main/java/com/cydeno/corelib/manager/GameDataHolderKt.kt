package com.cydeno.corelib.manager
