package com.teltadex.kdb.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds the word tree (DFA) that the sensitive word filters walk: each level maps a Character to
 * the next level, and a level whose "isEnd" is "1" ends a word.
 */
public class SensitiveWordInit {

    private static final String IS_END = "isEnd";

    /**
     * Tree of the given words; null or empty sets give an empty tree. Blank words are skipped.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map initKeyWord(Set<String> keyWordSet) {
        Map sensitiveWordMap = new HashMap(keyWordSet == null ? 16 : Math.max(16, keyWordSet.size()));
        if (keyWordSet == null) {
            return sensitiveWordMap;
        }
        for (String key : keyWordSet) {
            if (key == null || key.trim().isEmpty()) {
                continue;
            }
            Map nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                Character keyChar = key.charAt(i);
                Object next = nowMap.get(keyChar);
                if (next instanceof Map) {
                    nowMap = (Map) next;
                } else {
                    Map newWordMap = new HashMap();
                    newWordMap.put(IS_END, "0");
                    nowMap.put(keyChar, newWordMap);
                    nowMap = newWordMap;
                }
                if (i == key.length() - 1) {
                    nowMap.put(IS_END, "1");
                }
            }
        }
        return sensitiveWordMap;
    }
}
