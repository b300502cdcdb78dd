package com.cydeno.user.settings
