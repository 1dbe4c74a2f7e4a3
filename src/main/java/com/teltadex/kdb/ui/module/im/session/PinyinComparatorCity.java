package com.teltadex.kdb.ui.module.im.session;

import com.teltadex.kdb.ui.module.loging.model.SelectCityModel;

import java.util.Comparator;

/**
 * Orders city rows by the pinyin of the name. Rows keyed "#" (the current-city and hot-city rows)
 * come first, so the list starts with them.
 */
public class PinyinComparatorCity implements Comparator<SelectCityModel> {

    @Override
    public int compare(SelectCityModel o1, SelectCityModel o2) {
        String key1 = firstKey(o1);
        String key2 = firstKey(o2);
        boolean hash1 = "#".equals(key1);
        boolean hash2 = "#".equals(key2);
        if (hash1 || hash2) {
            return hash1 == hash2 ? 0 : (hash1 ? -1 : 1);
        }
        return key1.compareTo(key2);
    }

    private static String firstKey(SelectCityModel model) {
        String[] pinYin = model == null ? null : model.getPinYin();
        return pinYin == null || pinYin.length == 0 || pinYin[0] == null ? "#" : pinYin[0];
    }
}
