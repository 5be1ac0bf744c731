/*
 * Holds the Sex enum, which converts each constant to and from its ordinal int, its constant name
 * and its localized label from YzApplication.context resources. Each from* method throws
 * IllegalArgumentException for a value matching neither constant, so input should come from the
 * matching to* method.
 */
package com.ixnetor.community.constant;

import android.content.res.Resources;

import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;

/**
 * Constants shared by the app's screens.
 */
public class CommonConstants {

    public enum Sex {
        girl, boy;

        /**
         * Uses the declaration order, so girl is 0 and boy is 1; reordering the constants changes
         * every stored value.
         */
        public static int toInt(Sex sex) {
            return sex.ordinal();
        }

        public static String toString(Sex sex) {
            return sex.toString();
        }

        public static String toResourceString(Sex sex) {
            Resources resources = YzApplication.context.getResources();
            // A null sex throws NullPointerException here.
            switch (sex) {
                case boy:
                    return resources.getString(R.string.sex_boy);
                case girl:
                    return resources.getString(R.string.sex_girl);
                default:
                    return resources.getString(R.string.sex_boy);
            }
        }

        public static Sex fromInt(int sex) {
            if (sex == Sex.boy.ordinal())
                return Sex.boy;
            else if (sex == Sex.girl.ordinal())
                return Sex.girl;
            else
                throw new IllegalArgumentException("sex must be the same with Sex.boy.ordinal() or Sex.girl.ordinal()");
        }

        /**
         * Exact, case-sensitive match on "boy" or "girl"; a null argument throws
         * NullPointerException.
         */
        public static Sex fromString(String sex) {
            if (sex.equals(Sex.boy.toString()))
                return Sex.boy;
            else if (sex.equals(Sex.girl.toString()))
                return Sex.girl;
            else
                throw new IllegalArgumentException("sex must be the same with boy.toString() or girl.toString()");
        }

        /**
         * Compares with the labels of the current locale, so a label saved under another locale
         * throws.
         */
        public static Sex fromResourceString(String sex) {
            if (sex.equals(YzApplication.context.getResources().getString(R.string.sex_boy)))
                return Sex.boy;
            else if (sex.equals(YzApplication.context.getResources().getString(R.string.sex_girl)))
                return Sex.girl;
            else
                throw new IllegalArgumentException("sex must be the same with {R.string.sex_boy} or {R.string.sex_girl}");
        }
    }
}
