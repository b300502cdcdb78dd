package com.cydeno.stringsModule.db
