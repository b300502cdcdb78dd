package com.cydeno.deviceauthenication.voiceotp.ui
