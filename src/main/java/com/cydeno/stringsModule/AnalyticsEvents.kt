package com.cydeno.stringsModule
