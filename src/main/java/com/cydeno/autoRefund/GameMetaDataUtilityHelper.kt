package com.cydeno.autoRefund
