package com.cydeno.corelib.engine.models.remote.p2e
