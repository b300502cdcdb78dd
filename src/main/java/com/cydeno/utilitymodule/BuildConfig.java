package com.cydeno.utilitymodule;

public final class BuildConfig {
}
