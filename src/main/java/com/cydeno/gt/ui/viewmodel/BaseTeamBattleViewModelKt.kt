package com.cydeno.gt.ui.viewmodel
