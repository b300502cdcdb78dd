package com.cydeno.gt.ui.teams.viewModel
