package com.cydeno.logger;

public final class BuildConfig {
}
