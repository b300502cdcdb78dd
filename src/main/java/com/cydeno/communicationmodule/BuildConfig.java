package com.cydeno.communicationmodule;

public final class BuildConfig {
}
