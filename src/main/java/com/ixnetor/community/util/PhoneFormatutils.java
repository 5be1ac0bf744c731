package com.ixnetor.community.util;

/**
 * Checks a mobile phone number: 11 digits starting with 1.
 */
public class PhoneFormatutils {

    public static boolean check(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
