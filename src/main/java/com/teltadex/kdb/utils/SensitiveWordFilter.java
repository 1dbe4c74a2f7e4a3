package com.teltadex.kdb.utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Finds forbidden words (e.g. the server's AD_KEY_WORDS) in house titles and descriptions, using
 * the word tree built by SensitiveWordInit. Until initKeyWord has run, nothing is found.
 */
public class SensitiveWordFilter {
    /**
     * 最小匹配规则
     */
    public static final int MIN_MATCH_TYPE = 1;
    /**
     * 最大匹配规则
     */
    public static final int MAX_MATCH_TYPE = 2;

    @SuppressWarnings("rawtypes")
    private Map sensitiveWordMap = null;

    /**
     * Replaces the word set.
     */
    public void initKeyWord(Set<String> keyWordSet) {
        sensitiveWordMap = new SensitiveWordInit().initKeyWord(keyWordSet);
    }

    public boolean isContaintSensitiveWord(String txt, int matchType) {
        if (txt == null) {
            return false;
        }
        for (int i = 0; i < txt.length(); i++) {
            if (checkSensitiveWord(txt, i, matchType) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The words found, in order of appearance, non-overlapping. Null text gives an empty list.
     */
    public ArrayList<String> getSensitiveWord(String txt, int matchType) {
        ArrayList<String> sensitiveWordList = new ArrayList<>();
        if (txt == null) {
            return sensitiveWordList;
        }
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                sensitiveWordList.add(txt.substring(i, i + length));
                i = i + length - 1;
            }
        }
        return sensitiveWordList;
    }

    /**
     * Each found word replaced by as many replaceChar as it has characters.
     */
    public String replaceSensitiveWord(String txt, int matchType, String replaceChar) {
        if (txt == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                for (int j = 0; j < length; j++) {
                    result.append(replaceChar);
                }
                i = i + length - 1;
            } else {
                result.append(txt.charAt(i));
            }
        }
        return result.toString();
    }

    /**
     * Length of the word starting at beginIndex, or 0. Minimum matching stops at the first word
     * end; maximum matching returns the longest word. Unlike the team chat filter, one-character
     * words count too.
     */
    @SuppressWarnings("rawtypes")
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        Map nowMap = sensitiveWordMap;
        if (nowMap == null) {
            return 0;
        }
        int matched = 0;
        int length = 0;
        for (int i = beginIndex; i < txt.length(); i++) {
            Object next = nowMap.get(txt.charAt(i));
            if (!(next instanceof Map)) {
                break;
            }
            nowMap = (Map) next;
            length++;
            if ("1".equals(nowMap.get("isEnd"))) {
                matched = length;
                if (matchType == MIN_MATCH_TYPE) {
                    break;
                }
            }
        }
        return matched;
    }
}
