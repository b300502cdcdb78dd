package com.cydeno.bridaVik.payins.payWall
