package com.lanlaren.app.util;

import android.text.TextUtils;

public final class WordUtils {

    /**
     * 私有的构造函数确保无实例化操作。
     */
    private WordUtils() {
        // empty private constructor

    }

    /**
     * 将输入字符串中每一个单词的首字母转为大写，并返回该字符串。
     * 以空白字符作为单词的定界符。
     *
     * @param str
     *            被转换的字符串
     * @return capitalized字符串
     */
    public static String capitalizeWords(String str) {
        return capitalizeWordsWithDelimiters(str, null);
    }

    /**
     * 将输入字符串中每一个单词的首字母转为大写，并返回该字符串。
     *
     * 该方法使用定界符{@code delims}来判断是否是一个新词的开头，其余字符保持不变。
     *
     * @param str
     *            被转换的字符串
     * @param delims
     *            判断字符串是否是新词的定界符列表，如果取值为{@code null}则使用空白字符作为定界符
     * @return capitalized {@code String}形式字符串；如果输入字符串为{@code null}，则返回{@code null}
     * @see WordUtils#capitalizeWords
     */
    public static String capitalizeWordsWithDelimiters(String str, char... delims) {
        int delimLen = delims == null ? -1 : delims.length;
        if (TextUtils.isEmpty(str) || delimLen == 0) {
            return str;
        }

        boolean capitalizeNext = true;
        char[] buffer = str.toCharArray();

        for (int i = 0; i < buffer.length; i++) {
            char ch = buffer[i];
            if (isDelimiter(ch, delims)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }



    /**
     * 检查字符是否是指定定界符{@code delimiters}中
     * <p>
     * 如果定界符{@code delimiters}取值为{@code null}
     * 则使用空格{@link Character#isWhitespace(char)}作为定界符。
     * </p>
     *
     * @param ch
     *            待检查的字符
     * @param delimiters
     *            含定界符的{@code char}形式数组；如果取值为{@code null}则使用空格作为定界符
     * @return
     *            {@code true} 如果{@code ch}在{@code delimiters}中;
     *            否则返回{@code false}
     */
    public static boolean isDelimiter(char ch, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }
}
