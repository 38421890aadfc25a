/*
 * Holds one display duration in milliseconds, built through Builder with DURATION_SHORT as the
 * default; Crouton reads the field directly.
 */
package com.lanlaren.app.widget.crouton;

/**
 * How long a {@link Crouton} stays on screen.
 */
public class Configuration {

    public static final int DURATION_INFINITE = -1;
    public static final int DURATION_SHORT = 3000;

    public static final Configuration DEFAULT = new Builder().build();

    /**
     * Package-private so Crouton can read it. Only DURATION_INFINITE is special. Handler treats
     * any other negative delay as zero, so the view is removed at once.
     */
    final int durationInMilliseconds;

    private Configuration(Builder builder) {
        this.durationInMilliseconds = builder.durationInMilliseconds;
    }

    public static class Builder {
        private int durationInMilliseconds = DURATION_SHORT;

        public Builder setDuration(int duration) {
            this.durationInMilliseconds = duration;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
