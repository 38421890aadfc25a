package com.jallelor.sdk.utils;

/**
 * Keeps the count, minimum and maximum of all samples and the average of the specified number of last samples.
 * Data stored is NOT permanent.
 */
public final class RollingWindowStats {

    private final double[] samples;
    private int sampleCount = 0;
    private double minimum = 0;
    private double maximum = 0;

    public RollingWindowStats( int maxSamplesStored ) { this.samples = new double[ maxSamplesStored ]; }

    public synchronized int getSampleCount() { return sampleCount; }

    public synchronized double getAverageDouble() {
        double sum = 0;
        for( int i = 0; i < samples.length; i++ ) {
            sum += samples[ i ];
        }
        return sum/ Math.min( sampleCount, samples.length );
    }

    /**
     * Unfilled slots are still zero, so summing every slot is exact: window 3 fed 2, 4, 6, 8 holds
     * 8, 4, 6 and averages 6. No samples yields NaN.
     */
    public synchronized float getAverage() {
        float sum = 0;
        for( int i = 0; i < samples.length; i++ ) {
            sum += samples[ i ];
        }
        return sum/ Math.min( sampleCount, samples.length );
    }

    public synchronized double getMinimum() { return minimum; }

    public synchronized double getMaximum() { return maximum; }

    public synchronized void addSample( double x ) {
        // the first sample sets both minimum and maximum
        if( x < minimum || 0 == sampleCount ) minimum = x;
        if( x > maximum || 0 == sampleCount ) maximum = x;
        // The count keeps growing while the modulo overwrites the oldest slot.
        samples[ sampleCount++ % samples.length ] = x;
    }

}
