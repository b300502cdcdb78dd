package com.cydeno.zoTV.viewModel
