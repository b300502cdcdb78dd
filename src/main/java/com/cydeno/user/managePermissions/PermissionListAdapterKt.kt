package com.cydeno.user.managePermissions
