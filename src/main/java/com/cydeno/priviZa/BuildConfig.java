package com.cydeno.priviZa;

public final class BuildConfig {
}
