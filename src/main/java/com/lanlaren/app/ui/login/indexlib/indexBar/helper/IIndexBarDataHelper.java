package com.lanlaren.app.ui.login.indexlib.indexBar.helper;

import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Prepares index-bar entries in place: pinyin, tags, order, and the list of tags for the bar.
 */
public interface IIndexBarDataHelper {
    IIndexBarDataHelper convertToPinyin(List<? extends BaseIndexPinyinBean> sourceList);

    IIndexBarDataHelper generateTags(List<? extends BaseIndexPinyinBean> sourceList);

    /**
     * Converts to pinyin, tags and sorts the list.
     */
    IIndexBarDataHelper sortList(List<? extends BaseIndexPinyinBean> sourceList);

    IIndexBarDataHelper collectTags(List<? extends BaseIndexPinyinBean> sourceList, List<String> touchIndexBarDataList);
}
