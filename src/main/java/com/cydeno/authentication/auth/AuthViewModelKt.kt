package com.cydeno.authentication.auth
