package com.lanlaren.app.ui.login.indexlib.indexBar.bean;

import com.lanlaren.app.ui.login.indexlib.suspension.ISuspensionInterface;

/**
 * An entry of an index-bar list. getTarget is the text it is sorted by; its pinyin (upper case)
 * and its index tag (first letter, digit or "#") are filled by an IIndexBarDataHelper. The tag is
 * also its section title.
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {
    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /**
     * False for entries whose tag is set by hand, such as a header row.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public abstract String getTarget();

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
