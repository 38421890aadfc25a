/*
 * Area entry whose displayed and indexed name follows the current app language, with the region's
 * identifiers and dialing code kept as public fields.
 */
package com.lanlaren.app.ui.login.adapter;

import com.lanlaren.app.ui.language.ChangeLanguageHelper;
import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class AreaCodeBean extends BaseIndexPinyinBean implements Serializable {
    public String regionCode;
    public String regionId;
    public String chineseName;
    public String englishName;
    public String pinyin;
    public String areaCode;

    @Override
    public String getTarget() {
        // A Chinese UI shows chineseName; every other language falls back to englishName.
        if (ChangeLanguageHelper.INSTANCE.isChinese()) {
            return chineseName;
        }
        return englishName;
    }
}
