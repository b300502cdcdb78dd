package com.cydeno.authentication.auth.manageSSO
