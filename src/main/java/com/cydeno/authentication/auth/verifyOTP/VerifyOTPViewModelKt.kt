package com.cydeno.authentication.auth.verifyOTP
