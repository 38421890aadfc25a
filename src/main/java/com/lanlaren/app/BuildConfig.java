package com.lanlaren.app;

public final class BuildConfig {
}
