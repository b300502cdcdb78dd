package com.cydeno.user.userProfile.view.ui
