package com.cydeno.user.takeABreak
