package com.cydeno.bridaVik;

public final class BuildConfig {

}
