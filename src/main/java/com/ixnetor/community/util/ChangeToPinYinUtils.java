package com.ixnetor.community.util;

import android.icu.text.Transliterator;

/**
 * The pinyin of a name (for sorting friends by letter): Chinese characters become their Latin spelling, other
 * characters stay; an empty or missing name gives "#".
 */
public class ChangeToPinYinUtils {

    private static Transliterator transliterator;

    public static String getPinYin(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            String pinyin = transliterator.transliterate(text).trim();
            return pinyin.isEmpty() ? "#" : pinyin;
        } catch (RuntimeException e) {
            return text;
        }
    }
}
