package com.cydeno.bridaVik.payins.addCash
