package com.cydeno.bridaVik.common
