/*
 * Finds, flags and masks listed words in text using two word trees, one for prohibited words and
 * one for allowed words. initKeyWord builds both trees, and it must run before any check; until
 * then every check finds nothing. checkSensitiveWord walks one tree from a start position,
 * character by character, and returns the length of the word matched there. The public methods
 * call it for each start position to flag, collect or replace matches. The match type picks the
 * shortest (1) or longest (2) word, and the mode string picks the tree.
 */
package com.teltadex.kdb.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class TeamSensitiveWordFilter {
    /**
     * 最小匹配规则
     */
    public static final int MIN_MATCH_TYPE = 1;
    /**
     * 最大匹配规则
     */
    public static final int MAX_MATCH_TYPE = 2;
    /**
     * 敏感词汇的枚举类型 要过滤的
     */
    public static final String MATCH_PROHIBIT = "match_prohibit";
    /**
     * 允许的
     */
    public static final String MATCH_ALLOW = "match_allow";

    // 要过滤的
    private Map sensitiveWordMap = null;
    // 允许的 例如公司简称，品牌简称等
    private Map sensitiveWordMapAllow = null;

    /**
     * 定义敏感词库
     *
     * @param stringSet      要过滤的词
     * @param stringSetAllow 允许的词
     */
    public void initKeyWord(Set<String> stringSet, Set<String> stringSetAllow) {
        // 要过滤的
        SensitiveWordInit sensitiveWordInit = null;
        sensitiveWordInit = new SensitiveWordInit();

        // Each set becomes its own tree. checkSensitiveWord reads it as nested maps keyed by
        // Character, with an "isEnd" entry equal to "1" where a word ends.
        sensitiveWordMap = sensitiveWordInit.initKeyWord(stringSet);

        // 允许的
        SensitiveWordInit sensitiveWordInitAllow = new SensitiveWordInit();
        sensitiveWordMapAllow = sensitiveWordInitAllow.initKeyWord(stringSetAllow);
    }

    /**
     * 判断文字是否包含敏感字符
     *
     * @param txt       文字
     * @param matchType 匹配规则 1：最小匹配规则，2：最大匹配规则
     * @param matchMode 匹配模式 要过滤的或者允许的
     * @return 若包含返回true，否则返回false
     */
    public boolean isContaintSensitiveWord(String txt, int matchType, String matchMode) {
        boolean flag = false;
        // Checks every start position without stopping at the first hit, so the result is true if
        // any position yields a word of two or more characters.
        for (int i = 0; i < txt.length(); i++) {
            int matchFlag = this.checkSensitiveWord(txt, i, matchType, matchMode); //判断是否包含敏感字符
            if (matchFlag > 0) {    //大于0存在，返回true
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 获取文字中的敏感词
     *
     * @param matchMode 匹配模式 要过滤的或者允许的
     */
    public ArrayList<String> getSensitiveWord(String txt, int matchType, String matchMode) {
        LinkedList<String> sensitiveWordList = new LinkedList<>();

        // After a hit, the scan resumes just past the word, so the words found never overlap. For
        // example, with words "ab" and "bc", the text "abc" yields only "ab". Repeated words are
        // each added.
        for (int i = 0; i < txt.length(); i++) {
            int length = checkSensitiveWord(txt, i, matchType, matchMode);    //判断是否包含敏感字符
            if (length > 0) {    //存在,加入list中
                sensitiveWordList.add(txt.substring(i, i + length));
                i = i + length - 1;    //减1的原因，是因为for会自增
            }
        }
        return new ArrayList<>(sensitiveWordList);
    }

    /**
     * 替换敏感字字符
     *
     * @param replaceChar 替换待星号
     * @param matchMode   匹配模式 要过滤的或者允许的
     */
    public String replaceSensitiveWord(String txt, int matchType, String replaceChar, String matchMode) {
        ArrayList<String> set = getSensitiveWord(txt, matchType, matchMode);
        for (String word : set) {
            // Each word is used as a regular expression, so every occurrence in the text is
            // replaced, including ones the scan skipped as overlaps. A repeated word finds nothing
            // left to replace the second time.
            txt = txt.replaceAll(word, getReplaceChars(replaceChar, word.length()));
        }
        return txt;
    }

    /**
     * 获取替换字符串
     */
    private String getReplaceChars(String replaceChar, int length) {
        // Repeats replaceChar length times, so "*" with 3 gives "***". A length of 0 or 1 still
        // gives one copy.
        String resultReplace = replaceChar;
        for (int i = 1; i < length; i++) {
            resultReplace += replaceChar;
        }
        return resultReplace;
    }

    /**
     * 检查文字中是否包含敏感字符，检查规则如下：<br>
     * 如果存在，则返回敏感词字符的长度，不存在返回0
     *
     * @param matchMode  匹配模式 要过滤的或者允许的
     */
    @SuppressWarnings({"rawtypes"})
    private int checkSensitiveWord(String txt, int beginIndex, int matchType, String matchMode) {
        //敏感词结束标识位：用于敏感词只有1位的情况
        boolean flag = false;
        //匹配标识数默认为0
        int matchFlag = 0;
        int wordLength = 0;
        char word = 0;

        // Any mode other than the two constants falls back to the prohibited tree.
        Map nowMap = sensitiveWordMap;
        if (TeamSensitiveWordFilter.MATCH_PROHIBIT.equals(matchMode)) {
            nowMap = sensitiveWordMap;
        } else if (TeamSensitiveWordFilter.MATCH_ALLOW.equals(matchMode)) {
            nowMap = sensitiveWordMapAllow;
        }

        if (null == nowMap) return 0;

        for (int i = beginIndex; i < txt.length(); i++) {
            word = txt.charAt(i);
            // Text chars are autoboxed to Character for the lookup, so the tree must be keyed by
            // Character. A missing key ends the walk.
            nowMap = (Map) nowMap.get(word);     //获取指定key
            if (nowMap != null) {     //存在，则判断是否为最后一个
                matchFlag++;     //找到相应key，匹配标识+1
                if ("1".equals(nowMap.get("isEnd"))) {       //如果为最后一个匹配规则,结束循环，返回匹配标识数
                    flag = true;       //结束标志位为true
                    wordLength = matchFlag;
                    // With the minimum rule, the walk stops at the first word end. With the
                    // maximum rule it keeps going, and wordLength holds the longest end reached;
                    // for example, words "ab" and "abcd" on "abcdx" give 2 or 4.
                    if (TeamSensitiveWordFilter.MIN_MATCH_TYPE == matchType) {    //最小规则，直接返回,最大规则还需继续查找
                        break;
                    }
                }
            } else {     //不存在，直接返回
                break;
            }
        }
        matchFlag = wordLength;
        // One-character words are never reported, and a walk that matched characters without
        // reaching a word end returns 0.
        if (matchFlag < 2 || !flag) {        //长度必须大于等于2，为词
            matchFlag = 0;
        }
        return matchFlag;
    }

}
