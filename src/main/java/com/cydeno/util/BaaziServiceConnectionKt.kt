package com.cydeno.util
