package com.cydeno.corelib.manager.rtCodeManager
