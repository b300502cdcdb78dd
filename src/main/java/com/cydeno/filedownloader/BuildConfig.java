package com.cydeno.filedownloader;

public final class BuildConfig {
}
