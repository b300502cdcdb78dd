package com.cydeno.gallaDor.ui.inbox.viewholders
