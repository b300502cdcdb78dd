package com.cydeno.gt.ui.adapter
