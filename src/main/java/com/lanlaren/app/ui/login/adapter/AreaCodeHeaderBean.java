/*
 * Header entry for the indexed list that carries a group of AreaCodeBean items under a fixed
 * suspension tag and index tag, instead of a name to convert.
 */
package com.lanlaren.app.ui.login.adapter;

import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class AreaCodeHeaderBean extends BaseIndexPinyinBean {
    public List<AreaCodeBean> areaCodes;
    public String suspensionTag;

    public List<AreaCodeBean> getAreaCodes() {
        return areaCodes;
    }

    public AreaCodeHeaderBean() {
    }

    public AreaCodeHeaderBean(List<AreaCodeBean> areaCodes, String suspensionTag, String baseIndexTag) {
        this.areaCodes = areaCodes;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(baseIndexTag);
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    @Override
    public boolean isNeedToPinyin() {
        // Its target is null, so it reports that it needs no pinyin; its index tag is set directly
        // in the constructor instead.
        return false;
    }

    @Override
    public String getTarget() {
        return null;
    }
}
