/*
 * Builds the data for an alphabetical index bar. Each entry's target text becomes an uppercase
 * pinyin string, and the first character of that string becomes a tag: a letter A–Z, a digit, or
 * "#". The list is then sorted by tag and pinyin, and the distinct tags are gathered for the bar.
 * sortList runs convertToPinyin and then generateTags before it sorts, because the comparator
 * reads both values. collectTags only reads tags, so it belongs after sortList. Entries whose
 * isNeedToPinyin() is false are skipped by conversion and tagging. Every method returns this, so
 * calls can be chained.
 */
package com.lanlaren.app.ui.payment.utils;

import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean;
import com.lanlaren.app.ui.login.indexlib.indexBar.helper.IIndexBarDataHelper;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactIndexBarDataHelpterImpl implements IIndexBarDataHelper {
    /**
     * Tags each entry that needs pinyin from the first character of the pinyin that
     * convertToPinyin stored. "ZHANG" gets "Z", "3D" gets "3", and "_A" gets "#". Entries that
     * skip pinyin keep whatever tag they already had. A null or empty list is left untouched.
     */
    @Override
    public IIndexBarDataHelper generateTags(List<? extends BaseIndexPinyinBean> sourceList) {
        if (sourceList == null || sourceList.isEmpty()) {
            return this;
        }

        int dataSize = sourceList.size();

        for (int i = 0; i < dataSize; i++) {
            BaseIndexPinyinBean indexPinyinBean = sourceList.get(i);

            if (indexPinyinBean.isNeedToPinyin()) {
                String tag = (indexPinyinBean.getBaseIndexPinyin().toString().substring(0, 1));
                if (tag.matches("[A-Z]")) {
                    indexPinyinBean.setBaseIndexTag(tag);  //A-Z
                } else if (tag.matches("[0-9]")) {
                    indexPinyinBean.setBaseIndexTag(tag);  //数字
                } else {
                    indexPinyinBean.setBaseIndexTag("#"); //#
                }
            }
        }
        return this;
    }

    /**
     * Fills in pinyin and tags first, then sorts the list in place. Entries tagged "#" go after
     * all others. Other entries are ordered by comparing their pinyin one character at a time, and
     * when one string is a prefix of the other, the shorter one goes first.
     */
    @Override
    public IIndexBarDataHelper sortList(List<? extends BaseIndexPinyinBean> sourceList) {
        if (sourceList == null || sourceList.isEmpty()) {
            return this;
        }

        convertToPinyin(sourceList);  //先转成它的拼音
        generateTags(sourceList);

        // Collections.sort can throw IllegalArgumentException when it finds comparator results
        // that contradict each other. That exception is caught and printed, and the method still
        // returns this.
        try {
            Collections.sort(sourceList, new Comparator<BaseIndexPinyinBean>() {
                // These fields hold the current pair and the read positions, so compareDigits and
                // compareLetters can read the characters at leftIndex and rightIndex. compare
                // resets all of them on each call.
                private String leftPinyin, rightPinyin;
                private int leftLength, rightLength;
                private int leftIndex, rightIndex;

                @Override
                public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                    // 将非中文字母和非数字的#排在字母的后面
                    if (!o1.isNeedToPinyin()) {
                        // An entry that skips pinyin compares equal to any other entry, whichever
                        // side it is on.
                        return 0;
                    }
                    if (!o2.isNeedToPinyin()) {
                        return 0;
                    }
                    // A "#" tag sorts after any other tag, and two "#" tags compare equal. For
                    // example, "#" against "A" gives 1, so the "#" entry moves later.
                    if (o1.getBaseIndexTag().equals("#")) {
                        return o2.getBaseIndexTag().equals("#") ? 0 : 1;
                    } else if (o2.getBaseIndexTag().equals("#")) {
                        return -1;
                    }
                    leftPinyin = o1.getBaseIndexPinyin();
                    rightPinyin = o2.getBaseIndexPinyin();
                    leftLength = leftPinyin.length();
                    rightLength = rightPinyin.length();
                    rightIndex = leftIndex = 0;

                    int result = 0;
                    // Both indices move forward together. The loop stops at the first differing
                    // character or at the end of the shorter string.
                    while (result == 0 && leftIndex < leftLength && rightIndex < rightLength) {
                        final char leftChar = leftPinyin.charAt(leftIndex);
                        final char rightChar = rightPinyin.charAt(rightIndex);
                        // A digit on the left sorts after any non-digit, and a letter on the left
                        // sorts before any non-letter. In the remaining case, the right character
                        // decides: a right digit gives 1, a right letter gives -1, and otherwise
                        // the raw char values are compared.
                        if (Character.isDigit(leftChar)) {
                            result = Character.isDigit(rightChar) ? compareDigits() : 1;
                        } else if (Character.isLetter(leftChar)) {
                            result = Character.isLetter(rightChar) ? compareLetters(true) : -1;
                        } else {
                            if (Character.isDigit(rightChar)) {
                                result = 1;
                            } else if (Character.isLetter(rightChar)) {
                                result = -1;
                            } else {
                                result = compareLetters(false);
                            }
                        }
                        ++leftIndex;
                        ++rightIndex;
                    }
                    // On a tie, length decides. "LI" against "LIN" matches for two characters, so
                    // the result is 2 - 3 = -1 and "LI" sorts first.
                    return result != 0 ? result : leftLength - rightLength;
                }

                // Compares one digit character at a time by char difference. '2' against '9' gives
                // -7, so "10" sorts before "9" because '1' is less than '9'.
                private int compareDigits() {
                    try {
                        final char left = leftPinyin.charAt(leftIndex);
                        final char right = rightPinyin.charAt(rightIndex);
                        return left - right;
                    } catch (Exception e) {
                        return 1;
                    }
                }

                // With ignoreCase, characters that differ only in case compare equal. Otherwise
                // the lowercase forms are subtracted: 'a' against 'B' gives 'a' - 'b' = -1.
                // Without ignoreCase, the raw char values are subtracted.
                private int compareLetters(boolean ignoreCase) {
                    try {
                        final char left = leftPinyin.charAt(leftIndex);
                        final char right = rightPinyin.charAt(rightIndex);
                        if (left != right) {
                            if (ignoreCase) {
                                final char leftUC = Character.toUpperCase(left);
                                final char rightUC = Character.toUpperCase(right);
                                return (leftUC != rightUC) ? (Character.toLowerCase(leftUC) - Character.toLowerCase(rightUC)) : 0;
                            } else {
                                return left - right;
                            }
                        } else {
                            return 0;
                        }
                    } catch (Exception e) {
                        return 1;
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return this;

    }

    @Override
    public IIndexBarDataHelper collectTags(List<? extends BaseIndexPinyinBean> sourceList, List<String> touchIndexBarDataList) {
        // The caller's touchIndexBarDataList must be non-null. Tags already in it are kept and are
        // not added again.
        if (sourceList == null || sourceList.isEmpty()) {
            return this;
        }


        // 收集出现过的索引标签，供右侧IndexBar使用
        int dataSize = sourceList.size();
        // Keeps the first-seen order of tags. After sortList this is the sorted tag order, for
        // example A, B, Z, #. contains() skips duplicates.
        for (int i = 0; i < dataSize; i++) {
            String baseIndexTag = sourceList.get(i).getBaseIndexTag();
            if (!touchIndexBarDataList.contains(baseIndexTag)) {
                touchIndexBarDataList.add(baseIndexTag);
            }
        }

        return this;
    }


    @Override
    public IIndexBarDataHelper convertToPinyin(List<? extends BaseIndexPinyinBean> sourceList) {
        // Any exception ends the loop. Entries already converted keep their new pinyin, and later
        // entries keep whatever pinyin they had.
        try {
            if (sourceList == null || sourceList.isEmpty()) {
                return this;
            }

            int dataSize = sourceList.size();
            for (int i = 0; i < dataSize; i++) {
                BaseIndexPinyinBean indexPinyinBean = sourceList.get(i);
                // A new builder is made for each entry, so pinyin never carries over from the
                // previous entry.
                StringBuilder pySb = new StringBuilder();
                if (indexPinyinBean.isNeedToPinyin()) {
                    String target = indexPinyinBean.getTarget();

                    // Every character, Chinese or not, goes through Pinyin.toPinyin and is
                    // uppercased before it is appended. The result for the whole target is stored
                    // as that entry's pinyin.
                    for (int i1 = 0; i1 < target.length(); i1++) {
                        if (Pinyin.isChinese(target.charAt(i1))) {
                            pySb.append(Pinyin.toPinyin(target.charAt(i1)).toUpperCase());
                        } else {
                            pySb.append(Pinyin.toPinyin(target.charAt(i1)).toUpperCase());
                        }
                    }

                    //设置中文转化成的拼音
                    indexPinyinBean.setBaseIndexPinyin(pySb.toString());
                }
            }
        } catch (Exception e1) {
            // 忽略转换异常
        }
        return this;
    }
}
