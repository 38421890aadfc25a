package com.lanlaren.app.testing;

import java.util.ArrayList;
import java.util.List;

/** While open, keeps the errors that reach the main thread's uncaught-exception handler (on a phone they end the app). */
public final class MainThreadErrors implements AutoCloseable {
    public final List<Throwable> caught = new ArrayList<>();
    private final Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();

    public MainThreadErrors() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> caught.add(error));
    }

    @Override
    public void close() {
        Thread.currentThread().setUncaughtExceptionHandler(before);
    }
}
