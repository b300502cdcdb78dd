package com.cydeno.rendavik.utils
