package com.teltadex.kdb.ui.module.im.session;

import com.teltadex.kdb.ui.module.im.model.TeamListModel;

import java.util.Comparator;

/**
 * Orders team members by the pinyin of their names, syllable by syllable ("LI" before "LIU",
 * "LI","MING" before "LI","NA"). Members keyed "#" (names not starting with a letter) go last.
 */
public class PinyinComparatorTeam implements Comparator<TeamListModel> {

    @Override
    public int compare(TeamListModel o1, TeamListModel o2) {
        String[] p1 = o1 == null ? null : o1.getPinYin();
        String[] p2 = o2 == null ? null : o2.getPinYin();
        boolean hash1 = isHash(p1);
        boolean hash2 = isHash(p2);
        if (hash1 || hash2) {
            return hash1 == hash2 ? 0 : (hash1 ? 1 : -1);
        }
        int length = Math.min(p1.length, p2.length);
        for (int i = 0; i < length; i++) {
            String s1 = p1[i] == null ? "" : p1[i];
            String s2 = p2[i] == null ? "" : p2[i];
            int result = s1.compareTo(s2);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(p1.length, p2.length);
    }

    private static boolean isHash(String[] pinYin) {
        return pinYin == null || pinYin.length == 0 || pinYin[0] == null || "#".equals(pinYin[0]);
    }
}
