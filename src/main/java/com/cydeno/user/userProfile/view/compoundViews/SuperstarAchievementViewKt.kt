package com.cydeno.user.userProfile.view.compoundViews
