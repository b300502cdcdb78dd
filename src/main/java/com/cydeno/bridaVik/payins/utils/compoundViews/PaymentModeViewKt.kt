package com.cydeno.bridaVik.payins.utils.compoundViews
