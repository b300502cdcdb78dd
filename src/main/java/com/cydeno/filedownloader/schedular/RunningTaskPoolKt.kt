package com.cydeno.filedownloader.schedular
