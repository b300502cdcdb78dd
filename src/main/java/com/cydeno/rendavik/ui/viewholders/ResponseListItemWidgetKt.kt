package com.cydeno.rendavik.ui.viewholders
