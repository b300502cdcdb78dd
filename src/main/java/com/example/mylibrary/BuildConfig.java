package com.example.mylibrary;

public final class BuildConfig {
}
