/*
 * Keeps a rectangle whose four edges each pass through their own DecayFilter built with 0.2, and
 * caches in double fields the edge values read back from those filters. Callers push a RectF in
 * through setRect, read a RectF back through getRect and act on all four filters through reset.
 * Each of these public methods calls the static dispatch method, which picks the operation from
 * its integer arguments. The static sequence and position counters are shared by every instance
 * and are rewritten on these passes.
 */
package com.jallelor.sdk.utils;

import android.graphics.RectF;

public final class RectState {

    /**
     * Each edge pairs a filter with the last value read back from it, such as leftSpring with
     * left; the other three edges follow the same pattern.
     */
    private final DecayFilter leftSpring;
    private double left;
    private final DecayFilter topSpring;
    private double top;
    private final DecayFilter rightSpring;
    private double right;
    private final DecayFilter bottomSpring;
    private static int sequence;
    private static int position;
    private double bottom;

    /**
     * The argument d is not used, and each of the four filters gets 0.2. The edge fields stay at
     * 0.0 until the first update.
     */
    public RectState(double d) {
        this.leftSpring = new DecayFilter(0.2d);
        this.topSpring = new DecayFilter(0.2d);
        this.rightSpring = new DecayFilter(0.2d);
        this.bottomSpring = new DecayFilter(0.2d);
    }

    static {
        // position is not set here and keeps Java's default of 0.
        sequence = 1;
    }

    /**
     * Expects objArr[0] to be the RectState. Passes each filter on its own in a one-element array
     * to DecayFilter.dispatch, in left, top, right, bottom order, with the same selector arguments
     * each time. The cached edge fields are not touched, so a read before the next update still
     * sees the old edges.
     */
    private static Object resetSprings(Object[] objArr) {
        RectState rectState = (RectState) objArr[0];
        int next = sequence + 5;
        position = next % 128;
        if (next % 2 == 0) {
            Object[] objArr2 = new Object[1];
            objArr2[0] = rectState.leftSpring;
            DecayFilter.dispatch(objArr2, 1609387017, -1609387015, System.identityHashCode(objArr2[0]));
            Object[] objArr3 = new Object[1];
            objArr3[0] = rectState.topSpring;
            DecayFilter.dispatch(objArr3, 1609387017, -1609387015, System.identityHashCode(objArr3[0]));
            Object[] objArr4 = new Object[1];
            objArr4[0] = rectState.rightSpring;
            DecayFilter.dispatch(objArr4, 1609387017, -1609387015, System.identityHashCode(objArr4[0]));
            Object[] objArr5 = new Object[1];
            objArr5[0] = rectState.bottomSpring;
            DecayFilter.dispatch(objArr5, 1609387017, -1609387015, System.identityHashCode(objArr5[0]));
            return null;
        }
        Object[] objArr6 = new Object[1];
        objArr6[0] = rectState.leftSpring;
        DecayFilter.dispatch(objArr6, 1609387017, -1609387015, System.identityHashCode(objArr6[0]));
        Object[] objArr7 = new Object[1];
        objArr7[0] = rectState.topSpring;
        DecayFilter.dispatch(objArr7, 1609387017, -1609387015, System.identityHashCode(objArr7[0]));
        Object[] objArr8 = new Object[1];
        objArr8[0] = rectState.rightSpring;
        DecayFilter.dispatch(objArr8, 1609387017, -1609387015, System.identityHashCode(objArr8[0]));
        Object[] objArr9 = new Object[1];
        objArr9[0] = rectState.bottomSpring;
        DecayFilter.dispatch(objArr9, 1609387017, -1609387015, System.identityHashCode(objArr9[0]));
        throw null;
    }

    /**
     * Expects objArr[0] to be the RectState and objArr[1] the RectF. For each edge in turn,
     * MathHelper.dispatch converts the boxed float edge into a double. That double goes with the
     * edge's filter to DecayFilter.dispatch, and then a second DecayFilter.dispatch call on the
     * same filter yields the value stored in the matching field. The read therefore happens after
     * that edge's input has been passed in.
     */
    private static Object updateFromRect(Object[] objArr) {
        Object[] objArr2 = new Object[1];
        Object[] objArr3 = new Object[2];
        Object[] objArr4 = new Object[1];
        Object[] objArr5 = new Object[2];
        Object[] objArr6 = new Object[1];
        Object[] objArr7 = new Object[2];
        Object[] objArr8 = new Object[1];
        Object[] objArr9 = new Object[2];
        RectState rectState = (RectState) objArr[0];
        Object[] objArr10 = new Object[1];
        // A null RectF fails with a NullPointerException at rectF.left, before any filter call.
        RectF rectF = (RectF) objArr[1];
        sequence = (position + 17) % 128;
        DecayFilter decayFilter = rectState.leftSpring;
        objArr10[0] = Float.valueOf(rectF.left);
        objArr9[0] = decayFilter;
        objArr9[1] = ((Double) MathHelper.dispatch(objArr10, -981008125, 981008130, (int) System.currentTimeMillis())).doubleValue();
        DecayFilter.dispatch(objArr9, 281376115, -281376112, System.identityHashCode(decayFilter));
        // The assignment inside the last argument puts the filter into objArr8 before
        // DecayFilter.dispatch runs, because Java evaluates all arguments before making the call.
        rectState.left = ((Double) DecayFilter.dispatch(objArr8, 1580937657, -1580937657, System.identityHashCode(objArr8[0] = rectState.leftSpring))).doubleValue();
        DecayFilter decayFilter2 = rectState.topSpring;
        objArr7[0] = decayFilter2;
        objArr7[1] = ((Double) MathHelper.dispatch(new Object[]{Float.valueOf(rectF.top)}, -981008125, 981008130, (int) System.currentTimeMillis())).doubleValue();
        DecayFilter.dispatch(objArr7, 281376115, -281376112, System.identityHashCode(decayFilter2));
        rectState.top = ((Double) DecayFilter.dispatch(objArr6, 1580937657, -1580937657, System.identityHashCode(objArr6[0] = rectState.topSpring))).doubleValue();
        DecayFilter decayFilter3 = rectState.rightSpring;
        objArr5[0] = decayFilter3;
        objArr5[1] = ((Double) MathHelper.dispatch(new Object[]{Float.valueOf(rectF.right)}, -981008125, 981008130, (int) System.currentTimeMillis())).doubleValue();
        DecayFilter.dispatch(objArr5, 281376115, -281376112, System.identityHashCode(decayFilter3));
        rectState.right = ((Double) DecayFilter.dispatch(objArr4, 1580937657, -1580937657, System.identityHashCode(objArr4[0] = rectState.rightSpring))).doubleValue();
        DecayFilter decayFilter4 = rectState.bottomSpring;
        objArr3[0] = decayFilter4;
        objArr3[1] = ((Double) MathHelper.dispatch(new Object[]{Float.valueOf(rectF.bottom)}, -981008125, 981008130, (int) System.currentTimeMillis())).doubleValue();
        DecayFilter.dispatch(objArr3, 281376115, -281376112, System.identityHashCode(decayFilter4));
        rectState.bottom = ((Double) DecayFilter.dispatch(objArr2, 1580937657, -1580937657, System.identityHashCode(objArr2[0] = rectState.bottomSpring))).doubleValue();
        int current = position;
        int common = current & 0xb;
        int next = common + (current ^ 0xb | common);
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Selects the operation from the combination of the three integer arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI = ~i;
        int notI2 = ~i2;
        int mixed = ~i3 | notI;
        // The switch value mixes the three ints. Case 1 runs resetSprings and case 2 builds a
        // RectF from the cached edges. Every other value runs updateFromRect, so an unmatched
        // combination is treated as an update and needs a RectF in objArr[1].
        switch (i * 483 + i2 * 242 + (~mixed | ~(notI | notI2)) * -241 + (i | i2) * -482 + (~(i | notI2) | ~(i2 | mixed)) * 241) {
            case 1:
                return resetSprings(objArr);
            case 2:
                RectState rectState = (RectState) objArr[0];
                // MathHelper.toFloat narrows each cached double edge to a float. A new RectF is
                // built on each call, so a caller changing it does not change the cached edges.
                RectF rectF = new RectF(MathHelper.toFloat(rectState.left), MathHelper.toFloat(rectState.top), MathHelper.toFloat(rectState.right), MathHelper.toFloat(rectState.bottom));
                int current = position;
                int common = current & 0x57;
                int doubled = (current ^ 0x57 | common) << 1;
                int negated = -((current | 0x57) & ~common);
                sequence = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                return rectF;
            default:
                return updateFromRect(objArr);
        }
    }

    /**
     * Sends this instance and the new rectangle as a two-element array, with this object's
     * identity hash as the last argument.
     */
    public final void setRect(RectF rectF) {
        Object[] objArr = {this, rectF};
        dispatch(objArr, 1657167035, -1657167035, System.identityHashCode(this));
    }

    /**
     * Passes only this instance. The result is cast to RectF, so this relies on dispatch returning
     * a RectF for these arguments.
     */
    public final RectF getRect() {
        Object[] objArr = {this};
        return (RectF) dispatch(objArr, -736213161, 736213163, System.identityHashCode(this));
    }

    /**
     * Passes only this instance, with its identity hash as the last argument, and ignores the
     * return value.
     */
    public final void reset() {
        Object[] objArr = new Object[1];
        objArr[0] = this;
        dispatch(objArr, -283233204, 283233205, System.identityHashCode(objArr[0]));
    }
}
