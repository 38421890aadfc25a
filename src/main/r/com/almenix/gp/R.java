package com.almenix.gp;

public final class R {
    private R() {
    }
}
