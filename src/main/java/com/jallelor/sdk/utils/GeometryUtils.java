/*
 * Computes layout geometry around a box whose width is 0.75 of its height: centered rectangles
 * inside an integer area, proportional insets of a rectangle, crop fractions between two Size
 * aspect ratios, and a thresholded blend of three floats. Each public method packs its arguments
 * into an Object array and calls dispatch, whose switch value equals the sum of its second and
 * third arguments, so the constant pair each caller passes selects the case. The centering case
 * calls dispatch again for the box size, and that case dispatches once more to a width-driven or
 * height-driven sizing case. Every path also rewrites the shared static counters opIndex and
 * opCounter, whose parity picks between alternative branches in several cases.
 */
package com.jallelor.sdk.utils;

import android.graphics.RectF;
import android.util.Size;

public final class GeometryUtils {
    /**
     * Shared with opCounter across all dispatch paths; each path stores a value reduced modulo 128
     * into one of them, and later calls test its parity to choose a branch, so a result can depend
     * on earlier calls.
     */
    private static int opIndex = 1;
    private static int opCounter;

    /**
     * Reaches case 7 (-798719017 + 798719024 = 7), which sizes the box and centers it in the
     * content area.
     */
    public static RectF centeredRectOf(int contentWidth, int contentHeight) {
        return (RectF) dispatch(new Object[]{Integer.valueOf(contentWidth), Integer.valueOf(contentHeight)}, -798719017, 798719024, contentWidth);
    }

    /**
     * Reaches the default case, since 962775251 + -962775251 is 0.
     */
    public static RectF insetRect(RectF rectF, float margin) {
        return (RectF) dispatch(new Object[]{rectF, Float.valueOf(margin)}, 962775251, -962775251, (int) System.currentTimeMillis());
    }

    /**
     * Reaches case 6 (1535356117 - 1535356111), the vertical crop in computeCropOffsets.
     */
    public static float[] fitSizeFraction(Size containerSize, Size targetSize) {
        return (float[]) dispatch(new Object[]{containerSize, targetSize}, 1535356117, -1535356111, (int) System.currentTimeMillis());
    }

    /**
     * Reaches case 5 (839285687 - 839285682), the horizontal crop.
     */
    public static float[] fillSizeFraction(Size containerSize, Size targetSize) {
        return (float[]) dispatch(new Object[]{containerSize, targetSize}, 839285687, -839285682, (int) System.currentTimeMillis());
    }

    /**
     * Reaches case 3 (924103419 - 924103416).
     */
    public static float clampFraction(float f, float f2, float f3) {
        return ((Float) dispatch(new Object[]{Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3)}, 924103419, -924103416, (int) System.currentTimeMillis())).floatValue();
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Checking every bit combination shows this expression reduces to i + i2, so i3 never
        // affects the case; for example -798719017 + 798719024 selects case 7.
        switch (i * -55 + i2 * -55 + (~(i | i3) | i2) * 56 + ~(i | i2) * -56 + (i | ~(i2 | ~i3)) * 56) {
            case 1: {
                float floatValue = ((Number) objArr[0]).floatValue();
                float floatValue2 = ((Number) objArr[1]).floatValue();
                int i4 = opIndex;
                int i5 = i4 ^ 0x19;
                int i6 = (i4 & 0x19 | i5) << 1;
                int i7 = -i5;
                opCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                // Below a 0.75 width-to-height ratio the width limits the box, so its size comes
                // from the width, otherwise from the height; on the two-element branches 600x1000
                // gives 0.6 and scaleToWidth(600) yields {540, 720}, while 1000x1000 uses
                // scaleToHeight(1000) and yields {675, 900}.
                if (0.75f > floatValue / floatValue2) {
                    i4 += 105;
                    opCounter = i4 % 128;
                    float[] fArr = scaleToWidth(floatValue);
                    int i8 = opIndex;
                    int i9 = (i8 | 0xb) << 1;
                    int i10 = -(i8 ^ 0xb);
                    opCounter = ((i9 & i10) + (i10 | i9)) % 128;
                    return fArr;
                }
                float[] fArr = scaleToHeight(floatValue2);
                int i8 = opIndex;
                opCounter = ((i8 & 0x15) + (i8 | 0x15)) % 128;
                return fArr;
            }
            case 2:
                return makeFloatPair(objArr);
            case 3: {
                float floatValue4 = ((Number) objArr[0]).floatValue();
                float floatValue5 = ((Number) objArr[1]).floatValue();
                float floatValue6 = ((Number) objArr[2]).floatValue();
                int i10 = opIndex;
                int i11 = (i10 | 7) << 1;
                int i12 = -(i10 & ~7 | ~i10 & 7);
                int i13 = ((i11 | i12) << 1) - (i11 ^ i12);
                int i14 = i13 % 128;
                opCounter = i14;
                float f;
                if (i13 % 2 != 0) {
                    f = floatValue4 % floatValue5 / floatValue6 % (floatValue6 - floatValue5);
                    if (f < 0.0001f) {
                        opIndex = ((i14 ^ 0x66) + ((i14 & 0x66) << 1) - 1) % 128;
                        return 0.0f;
                    }
                } else {
                    // Equals f3 + f2 * (f - f3), a linear blend from the third argument toward the
                    // first weighted by the second; for example (1, 0.5, 0) gives 0.5.
                    f = floatValue4 * floatValue5 + floatValue6 - floatValue6 * floatValue5;
                    // Any result under 0.0001, negatives included, is returned as 0.
                    if (f < 0.0001f) {
                        opIndex = ((i14 ^ 0x66) + ((i14 & 0x66) << 1) - 1) % 128;
                        return 0.0f;
                    }
                }
                int i15 = i10 & 0x57;
                opCounter = (i15 - ~-(-(i10 ^ 0x57 | i15)) - 1) % 128;
                return f;
            }
            case 4: {
                float floatValue7 = ((Number) objArr[0]).floatValue();
                int i13 = opCounter + 38;
                int i14 = ~i13 + (i13 << 1);
                opIndex = i14 % 128;
                if (i14 % 2 == 0) {
                    float f4 = floatValue7 - 0.9f;
                    float[] fArr2 = new float[4];
                    fArr2[0] = f4;
                    fArr2[1] = 0.75f * f4;
                    return fArr2;
                }
                // Width is 90% of the given width and height follows from the 0.75 ratio; 600
                // gives {540, 720}.
                float f3 = floatValue7 * 0.9f;
                return new float[]{f3, f3 / 0.75f};
            }
            case 5: {
                Size size = (Size) objArr[0];
                Size size2 = (Size) objArr[1];
                int i17 = opIndex;
                int i18 = (i17 | 0x31) << 1;
                int i19 = -(~i17 & 0x31 | i17 & ~0x31);
                opCounter = ((i18 & i19) + (i19 | i18)) % 128;
                float[] fArr3 = new float[2];
                // Aspects are width over height; a zero height makes one infinite or NaN, and a
                // NaN comparison falls to the else branch.
                float aspect = (float) size.getWidth() / size.getHeight();
                float targetAspect = (float) size2.getWidth() / size2.getHeight();
                // A container wider than the target ratio gets a centered target-ratio strip at
                // full container height.
                if (aspect > targetAspect) {
                    int i20 = opIndex;
                    int i21 = -2 - ~((i20 & 0x50) + (i20 | 0x50));
                    opCounter = i21 % 128;
                    if (i21 % 2 != 0) {
                        float scaledWidth = size.getHeight() + targetAspect;
                        float offset = size.getWidth() * 0.0f * (scaledWidth / 1.0f);
                        fArr3[0] = offset - size.getWidth();
                        fArr3[1] = scaledWidth - offset + size.getWidth();
                    } else {
                        // For a 1600x900 container and a 4:3 target, scaledWidth is 1200 and
                        // offset 200, so the result is {0.125, 0.875}, the strip's left and right
                        // edges as fractions of container width.
                        float scaledWidth = size.getHeight() * targetAspect;
                        float offset = size.getWidth() / 2.0f - scaledWidth / 2.0f;
                        fArr3[0] = offset / size.getWidth();
                        fArr3[1] = (scaledWidth + offset) / size.getWidth();
                    }
                } else {
                    // A container no wider than the target keeps its full width.
                    fArr3[0] = 0.0f;
                    fArr3[1] = 1.0f;
                    int i20 = opIndex;
                    int i21 = i20 & 1;
                    int i22 = (i20 | 1) & ~i21;
                    int i23 = i21 << 1;
                    opCounter = ((i22 ^ i23) + ((i22 & i23) << 1)) % 128;
                }
                int i20 = opIndex;
                int i21 = i20 & ~5 | ~i20 & 5;
                int i22 = (i20 & 5) << 1;
                opCounter = ((i21 & i22) + (i22 | i21)) % 128;
                return fArr3;
            }
            case 6:
                return computeCropOffsets(objArr);
            case 7: {
                Object[] fitArgs = new Object[2];
                int intValue = ((Number) objArr[0]).intValue();
                int intValue2 = ((Number) objArr[1]).intValue();
                float width = intValue;
                float height = intValue2;
                fitArgs[0] = width;
                fitArgs[1] = height;
                // Calls case 1 (-1276927996 + 1276927997 = 1) with the area as floats to get the
                // box width and height.
                float[] fArr = (float[]) dispatch(fitArgs, -1276927996, 1276927997, (int) System.currentTimeMillis());
                // Half the leftover space goes on each side; a 1000x1000 area with a 675x900 box
                // gives left 162.5 and top 50, so RectF(162.5, 50, 837.5, 950).
                float left = (width - fArr[0]) / 2.0f;
                float top = (height - fArr[1]) / 2.0f;
                RectF rectF = new RectF(left, top, fArr[0] + left, fArr[1] + top);
                opIndex = (opCounter + 115) % 128;
                return rectF;
            }
            default: {
                RectF rectF2 = (RectF) objArr[0];
                float floatValue8 = ((Number) objArr[1]).floatValue();
                float height3 = rectF2.height();
                // Width is scaled by the share of height left after removing the margin top and
                // bottom, so the result keeps the original aspect ratio and center; 300x400 with
                // margin 20 gives factor 0.9, width 270 and a side inset of 15, while a zero
                // height makes the factor non-finite.
                float width5 = rectF2.width() * ((height3 - floatValue8 * 2.0f) / height3);
                float width6 = (rectF2.width() - width5) / 2.0f;
                RectF rectF3 = new RectF(rectF2.left + width6, rectF2.top + floatValue8, rectF2.right - width6, rectF2.bottom - floatValue8);
                int i22 = opCounter;
                int i23 = i22 & 0xb;
                int i24 = i22 ^ 0xb | i23;
                int i25 = ((i23 | i24) << 1) - (i24 ^ i23);
                opIndex = i25 % 128;
                if (i25 % 2 == 0) {
                    throw null;
                }
                return rectF3;
            }
        }
    }

    /**
     * Passes width and height to case 1, the sizing choice between width and height.
     */
    private static float[] computeFitSizes(float f, float f2) {
        return (float[]) dispatch(new Object[]{Float.valueOf(f), Float.valueOf(f2)}, -1276927996, 1276927997, (int) System.currentTimeMillis());
    }

    /**
     * Reaches case 2, which runs makeFloatPair.
     */
    private static float[] scaleToHeight(float f) {
        return (float[]) dispatch(new Object[]{Float.valueOf(f)}, 1253901297, -1253901295, (int) System.currentTimeMillis());
    }

    /**
     * Reaches case 4, the width-driven sizing.
     */
    private static float[] scaleToWidth(float f) {
        return (float[]) dispatch(new Object[]{Float.valueOf(f)}, 1167014415, -1167014411, (int) System.currentTimeMillis());
    }

    /**
     * Derives a box from a height; on the two-element branch it returns width first as {0.75 * 0.9
     * * h, 0.9 * h}, so 1000 gives {675, 900}.
     */
    private static Object makeFloatPair(Object[] objArr) {
        float floatValue = ((Number) objArr[0]).floatValue();
        int i = opCounter;
        int i1 = i + 41;
        opIndex = i1 % 128;
        float[] fArr;
        if (i1 % 2 == 0) {
            float f2 = floatValue + 0.9f;
            fArr = new float[3];
            fArr[0] = f2 % 0.75f;
            fArr[1] = f2;
        } else {
            float f = floatValue * 0.9f;
            fArr = new float[]{0.75f * f, f};
        }
        i += 53;
        opIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return fArr;
    }

    /**
     * Vertical counterpart of case 5: when the container is taller than the target ratio it
     * centers a target-ratio band at full container width and returns the band's lower edge,
     * offset plus band height, then its top offset, both as fractions of container height.
     */
    private static Object computeCropOffsets(Object[] objArr) {
        Size size = (Size) objArr[0];
        Size size2 = (Size) objArr[1];
        int i = opIndex;
        int i1 = i & 7;
        int i2 = i ^ 7 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        opCounter = i3 % 128;
        float[] fArr = new float[2];
        float aspect;
        float targetAspect;
        if (i3 % 2 != 0) {
            aspect = (float) size.getWidth() % size.getHeight();
            targetAspect = (float) size2.getWidth() - size2.getHeight();
        } else {
            aspect = (float) size.getWidth() / size.getHeight();
            targetAspect = (float) size2.getWidth() / size2.getHeight();
        }
        // A wider container is not cropped and gets {1, 0} in the same lower-edge-first order;
        // equal aspects reach the else branch with offset 0 and give {1, 0} as well.
        if (aspect > targetAspect) {
            int i4 = opCounter = (opIndex + 103) % 128;
            fArr[0] = 1.0f;
            fArr[1] = 0.0f;
            opIndex = (i4 + 75) % 128;
        } else {
            // For a 900x1600 container and a 3:4 target, scaledHeight is 1200 and offset 200, so
            // the result is {0.875, 0.125}.
            float scaledHeight = size.getWidth() / targetAspect;
            float offset = size.getHeight() / 2.0f - scaledHeight / 2.0f;
            fArr[0] = (scaledHeight + offset) / size.getHeight();
            fArr[1] = offset / size.getHeight();
            opIndex = (opCounter + 7) % 128;
        }
        int i8 = opCounter;
        int i9 = i8 & 0x23;
        int i10 = (i8 | 0x23) & ~i9;
        int i11 = i9 << 1;
        int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
        opIndex = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return fArr;
    }

}
