package com.cydeno.bridaVik.common.utils
