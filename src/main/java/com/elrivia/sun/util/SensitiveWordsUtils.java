/*
 * Finds sensitive words in text with a character trie. init builds the trie from a word set,
 * uppercasing each word; the query methods remove spaces and uppercase the text, then walk the
 * trie from each start index through checkSensitiveWord. Matches shorter than two characters are
 * dropped. Until init has built a trie, every query finds nothing.
 */
package com.elrivia.sun.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SensitiveWordsUtils {

    /* Character trie of the sensitive words, built by init(); each node maps the next
     * character to its child node and carries an "isEnd" flag ("1" marks the end of a word).
     */
    public static HashMap sensitiveWordMap = null;

    public SensitiveWordsUtils() {
        super();
    }

    /**
     * Exceptions from building are printed and swallowed; a null or empty set leaves any earlier
     * trie in place.
     */
    public static synchronized void init( Set<String> words) {
        try {
            KLog.d("words=="+words);
            initSensitiveWordMap( words);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ASCII spaces are removed, so "a b" becomes "AB", which lines up with the uppercased
     * trie keys.
     */
    private static String StringFilter(@NonNull String str){
        String res = str;
        try {
            res = str.replaceAll(" ","").toUpperCase();

        }catch (Exception e){
            KLog.e(e);
        }
        return res;
    }

    public static boolean contains(String txt) {
        boolean flag = false;
        int matchFlag = 0;
        // The loop runs over the raw length, which includes spaces; start indices past the
        // filtered string's end simply return 0.
        for (int i = 0; i < txt.length(); i++) {
            matchFlag = checkSensitiveWord(StringFilter(txt), i, MaxMatchType);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * The match type matters: with the words "A" and "AB" and the text "AB", MinMatchTYpe stops at
     * the one-character "A" and returns 0, while MaxMatchType reaches "AB" and returns 2.
     */
    public static boolean contains(String txt, int matchType) {
        boolean flag = false;
        int matchFlag = 0;
        for (int i = 0; i < txt.length(); i++) {
            matchFlag = checkSensitiveWord(StringFilter(txt), i, matchType);
            if (matchFlag > 0) {
                flag = true;
            }
        }
        return flag;
    }

    public static Set<String> containsByFull(String text) {
        if(StringUtils.isNullOrEmpty(text)){
            return new HashSet<>();
        }
        return getSensitiveWord(text, MaxMatchType);
    }

    /**
     * Matches are found in the filtered text, but they are cut from the space-stripped text, so
     * the original case is kept.
     */
    public static Set<String> getSensitiveWord(String txt, int matchType) {
        Set<String> sensitiveWordList = new HashSet<>();
        String filtered = StringFilter(txt);
        String stripped = txt.replaceAll(" ", "");
        for (int i = 0; i < filtered.length(); i++) {
            int length = checkSensitiveWord(filtered, i, matchType);
            if (length > 0) {
                sensitiveWordList.add(stripped.substring(i, i + length));
                // Skips past the word: with the text "ab cd" and the word "BC", the match at 1 has
                // length 2, "bc" is added, and the scan resumes at 3.
                i = i + length - 1;
            }
        }
        return sensitiveWordList;
    }

    /**
     * Returns true at the first element whose string form occurs in ss; an empty list gives false.
     */
    private static boolean checkSensitiveWord(String ss, ArrayList ree){
        boolean iszx = false;
        for (int i = 0; i < ree.size(); i++){
            iszx = ss.contains(ree.get(i).toString());
            if (iszx){
                return iszx;
            }
        }
        return iszx;
    }


    private static void initSensitiveWordMap(Set<String> sensitiveWordSet) throws Exception {
        if(sensitiveWordSet!=null&&sensitiveWordSet.size()>0) {
            // Keys are Character objects, while the flag uses the String "isEnd", so the two never
            // collide. Words that share a prefix share nodes: "AB" and "AC" give root→A→{B, C}.
            sensitiveWordMap = new HashMap(sensitiveWordSet.size());
            String currentWord;
            for (String s : sensitiveWordSet) {
                currentWord = s.toUpperCase();
                Map nowMap = sensitiveWordMap;
                for (int i = 0; i < currentWord.length(); i++) {
                    char c = currentWord.charAt(i);
                    Map<String, String> childrenMap = (Map) nowMap.get(c);

                    if (childrenMap != null) {
                        nowMap = childrenMap;
                    } else {
                        childrenMap = new HashMap<>();
                        childrenMap.put("isEnd", "0");
                        nowMap.put(c, childrenMap);
                        nowMap = childrenMap;
                    }

                    if (i == currentWord.length() - 1) {
                        nowMap.put("isEnd", "1");
                    }
                }
            }
        }
    }

    /**
     * MinMatchTYpe = 1
     * MaxMatchType = 2
     */
    public final static int MinMatchTYpe = 1;
    public final static int MaxMatchType = 2;

    /**
     * Counts matched characters from beginIndex and keeps the length at the last word end reached;
     * a miss on the first character gives 0.
     */
    private static int checkSensitiveWord(String ss, int beginIndex, int matchType) {
        if (sensitiveWordMap == null){
            return 0;
        }
        Map nowMap = sensitiveWordMap;
        int matchFlag = 0;
        boolean flag = false;
        int wordLength = 0;
        for (int i = beginIndex; i < ss.length(); i++) {
            // charAt is autoboxed to a Character, which matches the keys that initSensitiveWordMap
            // stored.
            nowMap = (Map) nowMap.get(ss.charAt(i));
            if (nowMap != null) {
                Log.e("sensitive", "nowMap=="+nowMap.toString());
                matchFlag++;

                if ("1".equals(nowMap.get("isEnd"))) {
                    flag = true;
                    wordLength = matchFlag;
                    if (MinMatchTYpe == matchType) {
                        break;
                    }
                }
            } else {
                break;
            }
        }

        // Only matches of at least two characters that end on a complete word count
        if ((wordLength < 2) || (!flag)) {
            wordLength = 0;
        }
        return wordLength;
    }
}
