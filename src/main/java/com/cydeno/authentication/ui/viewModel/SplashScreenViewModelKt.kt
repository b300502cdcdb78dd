package com.cydeno.authentication.ui.viewModel
