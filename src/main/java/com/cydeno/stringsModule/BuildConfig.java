package com.cydeno.stringsModule;

public final class BuildConfig {
}
