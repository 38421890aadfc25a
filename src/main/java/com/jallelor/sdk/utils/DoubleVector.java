/*
 * Vectors of doubles with componentwise arithmetic, dot product, Euclidean length and a text form.
 * Each public operation packs the receiver and its arguments into an Object array and calls
 * dispatch with a key pair, and dispatch picks one private static worker that casts the array
 * entries back. Workers that take two or three vectors compare lengths through getLength, which
 * also goes through dispatch, before building a fresh result. Every worker also rewrites two
 * static counters that all instances share, and some branches depend on the parity of those
 * counters.
 */
package com.jallelor.sdk.utils;

public final class DoubleVector
{
    /**
     * Both counters are static, so every call on any vector changes them; each update is taken mod
     * 128, which keeps them in 0..127.
     */
    private static int currentOperation = 1;
    private static int operationStep = 0;

    /**
     * Fixed at construction and always equal to values.length; workers loop over it directly
     * rather than calling getLength.
     */
    private final int length;
    private double[] values;

    /**
     * Makes a zero-filled vector of the given size that a worker then fills in as its result.
     */
    private DoubleVector(int len)
    {
        length = len;
        values = new double[len];
    }

    /**
     * Copies each component, so later writes to the caller's array do not change this vector; no
     * arguments give a vector of length 0, and a null array fails at components.length.
     */
    public DoubleVector(double... components)
    {
        length = components.length;
        values = new double[length];

        for (int i = 0; i < length; i++)
        {
            values[i] = components[i];
        }
    }

    // The selected operation is the sum of the first two keys
    public static Object dispatch(Object[] args, int a, int b, int c)
    {
        // The bitwise terms cancel against each other, leaving exactly a + b, so the third key c
        // never affects the choice; for example, multiply passes 1713976621 and -1713976616, which
        // sum to 5.
        switch(a * 273 + b * -271 + (~(~b | ~a | ~c) | ~(a | b | c)) * -272 + (~(~a | c) | ~(~a | b)) * -272 + (~(a | c) | b) * 272)
        {
            case 1: return format(args);
            case 2: return blend(args);
            case 3: return subtract(args);
            case 4: return dot(args);
            case 5: return multiply(args);
            case 6: return lengthOf(args);
            case 7: return min(args);
            case 8: return scaleCopy(args);
            case 9: return max(args);
            // Any sum other than 1 to 9 lands here; magnitude() passes keys that sum to 0 and
            // relies on this default.
            default: return magnitude(args);
        }
    }

    /**
     * Expects x[0] and x[1] to be vectors and multiplies them component by component, so (1, 2)
     * and (3, 4) give (3, 8); unequal lengths throw IllegalArgumentException.
     */
    private static Object multiply(Object[] x)
    {
        DoubleVector v1 = (DoubleVector) x[0];
        DoubleVector v2 = (DoubleVector) x[1];
        int step = operationStep + 13;
        currentOperation = step % 128;
        if (step % 2 == 0)
        {
            int length1 = v1.getLength();
            int length2 = v2.getLength();
            int trap = 94 / 0;
            if (length1 != length2) throw new IllegalArgumentException("dimensions disagree");
        }
        else if (v1.getLength() != v2.getLength())
        {
            throw new IllegalArgumentException("dimensions disagree");
        }
        // The result takes its size from the first vector, which the length check has already
        // matched to the second.
        DoubleVector result = new DoubleVector(v1.length);
        operationStep = (currentOperation + 123) % 128;
        for (int i = 0; i < v1.length; i++)
        {
            operationStep = (currentOperation + 67) % 128;
            result.values[i] = v2.values[i] * v1.values[i];
            currentOperation = (operationStep + 45) % 128;
        }
        int check = currentOperation + 63;
        operationStep = check % 128;
        if (check % 2 != 0)
        {
            int trap = 99 / 0;
        }
        return result;
    }

    /**
     * Expects three vectors of one length; each result component is the value
     * RuntimeUtils.dispatch returns for the matching components of a, b and t, and that value must
     * unbox as a Double for the cast to succeed.
     */
    private static Object blend(Object[] x)
    {
        int i = 0;
        DoubleVector a = (DoubleVector) x[0];
        DoubleVector b = (DoubleVector) x[1];
        DoubleVector t = (DoubleVector) x[2];
        operationStep = (currentOperation + 65) % 128;
        if (a.getLength() == b.getLength())
        {
            currentOperation = (operationStep + 5) % 128;
            if (a.getLength() == t.getLength())
            {
                DoubleVector result = new DoubleVector(a.length);
                operationStep = (currentOperation + 87) % 128;
                while (i < a.length)
                {
                    int step = operationStep + 59;
                    currentOperation = step % 128;
                    result.values[i] = (double) RuntimeUtils.dispatch(new Object[] { a.values[i], b.values[i], t.values[i] }, 2106342576, -2106342575, (int) System.currentTimeMillis());
                    if (step % 2 == 0)
                    {
                        i += 12;
                    }
                    else
                    {
                        i++;
                    }
                    operationStep = (currentOperation + 51) % 128;
                }
                int check = operationStep + 103;
                currentOperation = check % 128;
                if (check % 2 == 0)
                {
                    throw null;
                }
                return result;
            }
        }
        // Reached when a differs in length from either b or t, so only full agreement gets past
        // the checks.
        throw new IllegalArgumentException("dimensions disagree");
    }

    /**
     * Sums the products of matching components into a scalar, so (1, 2) and (3, 4) give 1*3 + 2*4
     * = 11; two empty vectors give 0.
     */
    private static Object dot(Object[] x)
    {
        DoubleVector a = (DoubleVector) x[0];
        DoubleVector b = (DoubleVector) x[1];
        currentOperation = (operationStep + 113) % 128;
        if (a.getLength() != b.getLength())
        {
            throw new IllegalArgumentException("dimensions disagree");
        }
        operationStep = (currentOperation + 45) % 128;

        double sum = 0;
        for (int i = 0; i < a.length; i++)
        {
            currentOperation = (operationStep + 109) % 128;
            sum += a.values[i] * b.values[i];
            operationStep = (currentOperation + 81) % 128;
        }

        currentOperation = (operationStep + 31) % 128;
        return sum;
    }

    /**
     * On the branch that adds squares, (3, 4) gives 9 + 16 = 25 and a result of 5; an empty vector
     * gives sqrt(0) = 0.
     */
    private static Object magnitude(Object[] x)
    {
        int i = 0;
        DoubleVector v = (DoubleVector) x[0];
        int step = (currentOperation + 61) % 128;
        operationStep = step;
        currentOperation = (step + 115) % 128;

        double magSqr = 0;
        while (i < v.length)
        {
            int next = currentOperation + 109;
            operationStep = next % 128;
            double component = v.values[i];
            if (next % 2 != 0)
            {
                magSqr *= component + component;
                i += 5;
            }
            else
            {
                magSqr += component * component;
                i++;
            }
            currentOperation = (operationStep + 53) % 128;
        }

        double result = Math.sqrt(magSqr);
        int check = operationStep + 33;
        currentOperation = check % 128;
        if (check % 2 == 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * The key pair sums to 6, which routes to lengthOf, and the boxed Integer it returns is
     * unboxed by the cast.
     */
    private int getLength()
    {
        return (int) dispatch(new Object[] { this }, -1310671199, 1310671205, System.identityHashCode(this));
    }

    /**
     * Returns the stored length boxed as an Object so it fits the common dispatch return type.
     */
    private static Object lengthOf(Object[] x)
    {
        DoubleVector v = (DoubleVector) x[0];
        operationStep = (currentOperation + 65) % 128;
        int result = v.length;
        int check = operationStep + 63;
        currentOperation = check % 128;
        if (check % 2 == 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Takes the larger value at each position, so (1, 5) and (3, 2) give (3, 5); Math.max returns
     * NaN when either component is NaN.
     */
    private static Object max(Object[] x)
    {
        DoubleVector a = (DoubleVector) x[0];
        DoubleVector b = (DoubleVector) x[1];
        operationStep = (currentOperation + 49) % 128;

        if (a.getLength() != b.getLength())
        {
            throw new IllegalArgumentException("dimensions disagree");
        }

        DoubleVector result = new DoubleVector(a.length);
        operationStep = (currentOperation + 65) % 128;
        for (int i = 0; i < a.length; i++)
        {
            System.identityHashCode(a);
            System.identityHashCode(a);
            result.values[i] = Math.max(b.values[i], a.values[i]);
            currentOperation = (operationStep + 111) % 128;
        }
        int check = currentOperation + 21;
        operationStep = check % 128;
        if (check % 2 != 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Subtracts the second vector from the first, so receiver minus argument: (5, 1) minus (2, 3)
     * gives (3, -2).
     */
    private static Object subtract(Object[] x)
    {
        DoubleVector a = (DoubleVector) x[0];
        DoubleVector b = (DoubleVector) x[1];
        currentOperation = (operationStep + 25) % 128;

        if (a.getLength() != b.getLength())
        {
            throw new IllegalArgumentException("dimensions disagree");
        }

        DoubleVector result = new DoubleVector(a.length);
        operationStep = (currentOperation + 55) % 128;
        for (int i = 0; i < a.length; i++)
        {
            operationStep = (currentOperation + 59) % 128;
            result.values[i] = a.values[i] - b.values[i];
            operationStep = (currentOperation + 39) % 128;
        }
        int check = currentOperation + 91;
        operationStep = check % 128;
        if (check % 2 != 0)
        {
            int trap = 95 / 0;
        }
        return result;
    }

    /**
     * x[1] is read through Number, so the boxed Double that scale passes works; with one vector
     * there is no length check.
     */
    private static Object scaleCopy(Object[] x)
    {
        DoubleVector v = (DoubleVector) x[0];
        double s = ((Number) x[1]).doubleValue();
        DoubleVector result = new DoubleVector(v.length);
        operationStep = (currentOperation + 67) % 128;
        int i = 0;
        while (i < v.length)
        {
            int step = currentOperation + 103;
            operationStep = step % 128;
            if (step % 2 != 0)
            {
                result.values[i] = s % v.values[i]; i += 37;
            }
            else
            {
                // Multiplying each component by s gives, for s = 3, (1, -2) becomes (3, -6).
                result.values[i] = v.values[i] * s; i++;
            }
        }
        int check = currentOperation + 93;
        operationStep = check % 128;
        if (check % 2 != 0)
        {
            int trap = 82 / 0;
        }
        return result;
    }

    /**
     * Takes the smaller value at each position, so (1, 5) and (3, 2) give (1, 2); Math.min also
     * yields NaN if either side is NaN.
     */
    private static Object min(Object[] x)
    {
        DoubleVector a = (DoubleVector) x[0];
        DoubleVector b = (DoubleVector) x[1];
        currentOperation = (operationStep + 71) % 128;

        if (a.getLength() != b.getLength())
        {
            throw new IllegalArgumentException("dimensions disagree");
        }

        DoubleVector result = new DoubleVector(a.length);
        currentOperation = (operationStep + 23) % 128;
        for (int i = 0; i < a.length; i++)
        {
            currentOperation = (operationStep + 115) % 128;
            result.values[i] = Math.min(b.values[i], a.values[i]);
            currentOperation = (operationStep + 113) % 128;
        }
        int check = currentOperation + 25;
        operationStep = check % 128;
        if (check % 2 != 0)
        {
            int trap = 19 / 0;
        }
        return result;
    }

    /**
     * Builds text such as "(1.0, 2.5)" using StringBuilder's double formatting; an empty vector
     * gives "()".
     */
    private static Object format(Object[] x)
    {
        DoubleVector v = (DoubleVector) x[0];

        StringBuilder builder = new StringBuilder();
        builder.append('(');
        currentOperation = (operationStep + 75) % 128;
        for (int i = 0; i < v.length; i++)
        {
            operationStep = (currentOperation + 25) % 128;
            builder.append(v.values[i]);
            // The separator is added only between components, so none follows the last one.
            if (i < v.length - 1) { operationStep = (currentOperation + 111) % 128; builder.append(", "); currentOperation = (operationStep + 55) % 128;}
            operationStep = (currentOperation + 17) % 128;
        }
        String s = builder.append(')').toString();
        int check = operationStep + 3;
        currentOperation = check % 128;
        if (check % 2 == 0)
        {
            throw null;
        }
        return s;
    }

    public final DoubleVector multiply(DoubleVector other)
    {
        // These keys sum to 5, which selects the componentwise product.
        return (DoubleVector) dispatch(new Object[] { this, other }, 1713976621, -1713976616, System.identityHashCode(this));
    }

    public final DoubleVector blend(DoubleVector other, DoubleVector t)
    {
        // These keys sum to 2, selecting blend with this vector as a, other as b and t as the
        // third input.
        return (DoubleVector) dispatch(new Object[] { this, other, t }, 958297516, -958297514, System.identityHashCode(this));
    }

    public final double magnitude()
    {
        // These keys sum to 0, which has no case label and falls through to the default,
        // magnitude.
        return (double) dispatch(new Object[] { this }, -2098774582, 2098774582, System.identityHashCode(this));
    }

    public final double dot(DoubleVector other)
    {
        // These keys sum to 4, selecting dot, whose boxed Double result is unboxed by the cast.
        return (double) dispatch(new Object[] { this, other }, 1676263132, -1676263128, System.identityHashCode(this));
    }

    public final DoubleVector min(DoubleVector other)
    {
        // These keys sum to 7, selecting min.
        return (DoubleVector) dispatch(new Object[] { this, other }, 1106947896, -1106947889, System.identityHashCode(this));
    }

    public final DoubleVector max(DoubleVector other)
    {
        // These keys sum to 9, selecting max.
        return (DoubleVector) dispatch(new Object[] { this, other }, 28325536, -28325527, System.identityHashCode(this));
    }

    public final DoubleVector scale(double s)
    {
        // The keys sum to 8, selecting scaleCopy; s is autoboxed to a Double before it goes into
        // the array.
        return (DoubleVector) dispatch(new Object[] { this, s }, -1020592003, 1020592011, System.identityHashCode(this));
    }

    public final DoubleVector subtract(DoubleVector other)
    {
        // These keys sum to 3, selecting subtract with this vector as the minuend.
        return (DoubleVector) dispatch(new Object[] { this, other }, 1013786411, -1013786408, System.identityHashCode(this));
    }

    @Override
    public final String toString()
    {
        // These keys sum to 1, selecting format.
        return (String) dispatch(new Object[] { this }, 1753168437, -1753168436, System.identityHashCode(this));
    }
}
