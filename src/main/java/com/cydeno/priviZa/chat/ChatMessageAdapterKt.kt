package com.cydeno.priviZa.chat
