// Stand-in for TinyPinyin's Pinyin (jcenter only, not served). The contact index needs one letter
// per name: for a Chinese character this gives the initial letter of its pinyin, read from the
// GB2312 first-level block, which is ordered by pinyin; any other character is returned as it is.
package com.github.promeg.pinyinhelper;

import java.nio.charset.Charset;

public final class Pinyin {
    /** GB2312 codes where each initial's run starts; I, U and V start no syllable. */
    private static final int[] INITIAL_STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
            49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int FIRST_LEVEL_END = 55289;

    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    public static String toPinyin(char c) {
        if (isChinese(c)) {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = (bytes[0] & 0xFF) * 256 + (bytes[1] & 0xFF);
                if (code >= INITIAL_STARTS[0] && code <= FIRST_LEVEL_END) {
                    for (int index = INITIAL_STARTS.length - 1; index >= 0; index--) {
                        if (code >= INITIAL_STARTS[index]) {
                            return String.valueOf(INITIALS.charAt(index));
                        }
                    }
                }
            }
        }
        return String.valueOf(c);
    }
}
