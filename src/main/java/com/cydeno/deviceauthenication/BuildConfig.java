package com.cydeno.deviceauthenication;

public final class BuildConfig {
}
