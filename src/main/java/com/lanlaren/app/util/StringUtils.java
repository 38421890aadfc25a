/*
 * Inserts comma thousands separators into a numeric string, keeping a leading minus sign and
 * everything from the first dot onward unchanged.
 */
package com.lanlaren.app.util;

public  class StringUtils {

    /**
     * 千分  转化
     */
    public static String addThousandsSeparators(String input) {
        boolean isNegative = false;
        if (input.startsWith("-")) {
            isNegative = true;
            input = input.substring(1);
        }
        String decimalPart = null;
        // decimalPart keeps the dot itself, so it can be appended back unchanged.
        if (input.indexOf('.') != -1) {
            decimalPart = input.substring(input.indexOf('.'));
            input = input.substring(0, input.indexOf('.'));
        }
        StringBuilder sb = new StringBuilder(input);
        sb.reverse();

        // The digits are reversed so commas can be placed counting from the units digit; the step
        // is 4 to skip each comma just inserted. Example: "1234567" becomes "7654321", then
        // "765,4321", then "765,432,1", and reverses to "1,234,567".
        for (int i = 3; i < sb.length(); i += 4) {
            sb.insert(i, ',');
        }

        sb.reverse();
        if (isNegative) {
            sb.insert(0, '-');
        }

        if (decimalPart != null) {
            sb.append(decimalPart);
        }

        return sb.toString();
    }

}
