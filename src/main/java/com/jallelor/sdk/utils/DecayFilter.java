/*
 * Each public method packs the filter and its arguments into an array and calls dispatch, which
 * chooses a static operation from the key, check and salt it is given. The path from update goes
 * through computeDecayed, which stores its result by calling dispatch again with the key pair that
 * initState uses. That call writes the new estimate, the latest raw sample and a fresh timestamp.
 * The estimate, input and timestamp belong to each instance, while the two static counters are
 * shared by every DecayFilter and change on most calls.
 */
package com.jallelor.sdk.utils;

import java.util.Date;

/**
 * A simple exponential decay filter. The filter is continuous-time, so can
 * be updated with arbitrary timestamps.
 *
 * With dt the time since the previous sample in seconds divided by the time
 * constant, C = e ** (-dt) and k = (1 - C) / dt, each new sample x_t gives:
 *
 * a_t = a_{t-1} * C + x_{t-1} * (k - C) + x_t * (1 - k)
 *
 * The first sample sets the estimate to the sample itself.
 */
public final class DecayFilter {

    // Counters updated on every call; some accessors throw when their parity check fails.
    private static int stepCounter = 1;
    private static int stepParity;

    /**
     * Null until the first sample and again after reset, so getValue returns null in those states.
     */
    private Double estimate;
    /**
     * Time at which the state was last stored, and null means the next sample is treated as the
     * first one.
     */
    private Date lastUpdate = null;
    /**
     * Measured in seconds, because dt divides the elapsed seconds by this value, so a larger
     * constant makes the estimate follow new samples more slowly.
     */
    private final double timeConstant;
    /**
     * The previous raw sample x_{t-1}, which is weighted by k - C in the next update.
     */
    private Double input;

    public DecayFilter(double timeConstant) {
        this.timeConstant = timeConstant;
    }

    private void initState(double estimate, double input) {
        Object[] objArray = {this, Double.valueOf(estimate), Double.valueOf(input)};
        dispatch(objArray, -232560611, 232560612, System.identityHashCode(this));
    }

    /**
     * Returns the estimate after taking the sample into account.
     */
    public final Double update(Double value) {
        Object[] objArray = {this, value};
        return (Double) dispatch(objArray, 281376115, -281376112, System.identityHashCode(this));
    }

    public final Double getValue() {
        Object[] objArray = {this};
        return (Double) dispatch(objArray, 1580937657, -1580937657, System.identityHashCode(this));
    }

    /**
     * Clears the estimate, the input and the timestamp, so the next update is handled as the first
     * sample.
     */
    public final void reset() {
        Object[] objArray = {this};
        dispatch(objArray, 1609387017, -1609387015, System.identityHashCode(this));
    }

    /**
     * Routes a call to one of the operations: 1 sets the state, 2 resets it,
     * 3 feeds a new sample, anything else reads the estimate.
     */
    public static Object dispatch(Object[] args, int key, int check, int salt) {
        int notSalt = ~salt;
        int notKey = ~key;
        int selector = key * 522 + check * -520 + (~(notSalt | check) | key) * -1042 + (check | salt) * 521
                + (~(key | notSalt | check) | (~(salt | notKey) | ~(~check | notKey))) * 521;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return readEstimate(args);
                }
                return computeDecayed(args);
            }
            // Reset branch, where only the three nulls matter to the filter and the surrounding
            // arithmetic only changes the static counters.
            DecayFilter decayFilter = (DecayFilter) args[0];
            int counter = stepParity;
            int doubled = (counter ^ 0x2f | counter & 0x2f) << 1;
            int negated = -(~counter & 0x2f | counter & ~0x2f);
            int updated = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            stepCounter = updated;
            decayFilter.estimate = null;
            decayFilter.input = null;
            decayFilter.lastUpdate = null;
            stepParity = (((updated ^ 0x5b | updated & 0x5b) << 1)
                    - ~-(updated & ~0x5b | ~updated & 0x5b) - 1) % 128;
            return null;
        }
        return setState(args);
    }

    private static Object computeDecayed(Object[] objectArray) {
        DecayFilter decayFilter = (DecayFilter) objectArray[0];
        Number value = (Double) objectArray[1];
        // The current time in milliseconds is read once, and in the later branch it gives the
        // elapsed interval.
        long now = new Date().getTime();
        Date date = decayFilter.lastUpdate;
        // On the first sample the value is stored as both estimate and previous input, so the
        // update returns the sample itself.
        if (date == null) {
            int counter = stepCounter;
            int low = counter & 0x53;
            int mixed = -(-(counter ^ 0x53 | low));
            stepParity = (((low | mixed) << 1) - (mixed ^ low)) % 128;
            Object[] objArray = new Object[]{decayFilter, value.doubleValue(), value.doubleValue()};
            dispatch(objArray, -232560611, 232560612, System.identityHashCode(decayFilter));
            stepParity = (stepCounter + 3) % 128;
        } else {
            long elapsed = now - date.getTime();
            // A zero interval would make dt zero and divide by zero when the weight is computed.
            // Instead the current estimate is returned, and the sample, input and timestamp are
            // left untouched.
            if (elapsed == 0L) {
                int counter = stepParity;
                int low = counter & 0x71;
                int high = counter | 0x71;
                int updated = ((low & high) + (high | low)) % 128;
                stepCounter = updated;
                Double current = decayFilter.estimate;
                int lowBits = updated & 0x39;
                int mixed = -(-(updated ^ 0x39 | lowBits));
                stepParity = (((lowBits | mixed) << 1) - (lowBits ^ mixed)) % 128;
                return current;
            }
            // For example, with timeConstant 2 and 1000 ms elapsed, dt = 1.0 / 2 = 0.5, decay =
            // e^-0.5 ≈ 0.607 and weight = (1 - 0.607) / 0.5 ≈ 0.787.
            double dt = elapsed / 1000.0 / decayFilter.timeConstant;
            double decay = Math.exp(-dt);
            double weight = (1.0 - decay) / dt;
            double decayed = decayFilter.estimate.doubleValue() * decay;
            // The weights decay, weight - decay and 1 - weight add up to 1. In the example above
            // they are about 0.607, 0.180 and 0.213, so a constant signal leaves the estimate
            // unchanged.
            double next = decayed + (weight - decay) * decayFilter.input.doubleValue()
                    + (1.0 - weight) * value.doubleValue();
            // Stores next as the estimate and the current sample as the new input, and the stored
            // state is stamped with a new time.
            Object[] objArray = new Object[]{decayFilter, next, value.doubleValue()};
            dispatch(objArray, -232560611, 232560612, System.identityHashCode(decayFilter));
            int counter = stepCounter;
            stepParity = ((counter ^ 0x73) + ((counter & 0x73) << 1)) % 128;
        }
        // The estimate is read back after the store, so both the first-sample branch and the decay
        // branch return the freshly written value.
        Double result = decayFilter.estimate;
        int counter = stepParity;
        int updated = (counter ^ 0x2f) + ((counter & 0x2f) << 1);
        stepCounter = updated % 128;
        if (updated % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static Object readEstimate(Object[] objectArray) {
        DecayFilter decayFilter = (DecayFilter) objectArray[0];
        int counter = stepCounter;
        int updated = (counter ^ 0x78) + ((counter & 0x78) << 1) - 1;
        stepParity = updated % 128;
        int parity = updated % 2;
        // Returns the stored estimate as it is, with no decay applied for the time since the last
        // update.
        Double result = decayFilter.estimate;
        if (parity != 0) {
            int unused = 63 / 0;
        }
        return result;
    }

    private static Object setState(Object[] objectArray) {
        DecayFilter decayFilter = (DecayFilter) objectArray[0];
        // Reading through Number accepts the boxed Doubles that both initState and computeDecayed
        // put into the array.
        double estimate = ((Number) objectArray[1]).doubleValue();
        double input = ((Number) objectArray[2]).doubleValue();
        decayFilter.estimate = estimate;
        decayFilter.input = input;
        // The timestamp is taken here rather than passed in, and the next update measures its
        // interval from this moment.
        decayFilter.lastUpdate = new Date();
        int counter = stepCounter;
        int low = counter & 0x5b;
        int updated = low + (counter ^ 0x5b | low);
        stepParity = updated % 128;
        if (updated % 2 != 0) {
            int unused = 0 / 0;
        }
        return null;
    }
}
