package com.cydeno.user.userProfile
