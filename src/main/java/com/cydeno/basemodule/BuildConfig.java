package com.cydeno.basemodule;

public final class BuildConfig {
}
