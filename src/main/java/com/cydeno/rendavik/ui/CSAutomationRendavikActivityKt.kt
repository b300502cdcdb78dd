package com.cydeno.rendavik.ui
