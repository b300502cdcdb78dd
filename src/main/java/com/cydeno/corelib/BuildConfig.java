package com.cydeno.corelib;

public final class BuildConfig {
}
