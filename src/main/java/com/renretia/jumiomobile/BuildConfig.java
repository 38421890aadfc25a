package com.renretia.jumiomobile;

public final class BuildConfig {
}
