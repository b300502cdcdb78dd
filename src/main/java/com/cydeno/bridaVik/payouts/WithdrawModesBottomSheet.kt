package com.cydeno.bridaVik.payouts
