package com.cydeno.user.referral.view
