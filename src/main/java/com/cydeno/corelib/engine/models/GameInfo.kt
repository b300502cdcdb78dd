package com.cydeno.corelib.engine.models
