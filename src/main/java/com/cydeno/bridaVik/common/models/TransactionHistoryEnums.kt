package com.cydeno.bridaVik.common.models
