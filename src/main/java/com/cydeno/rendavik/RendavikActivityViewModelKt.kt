package com.cydeno.rendavik
