package com.cydeno.user.referral.adapters
