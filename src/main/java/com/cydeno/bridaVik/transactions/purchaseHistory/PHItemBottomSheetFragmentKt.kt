package com.cydeno.bridaVik.transactions.purchaseHistory
