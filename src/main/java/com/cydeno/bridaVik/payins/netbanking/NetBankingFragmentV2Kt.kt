package com.cydeno.bridaVik.payins.netbanking
