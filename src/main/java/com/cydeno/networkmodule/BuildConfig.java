package com.cydeno.networkmodule;

public final class BuildConfig {
}
