package com.cydeno.bridaVik.payins.wallet
