package com.cydeno.priviZa.utils
