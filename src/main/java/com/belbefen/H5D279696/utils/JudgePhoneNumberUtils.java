/*
 * Matches phone numbers against one precompiled pattern; null input returns false instead of
 * throwing.
 */
package com.belbefen.H5D279696.utils;

import java.util.regex.Pattern;

/**
 * 手机号格式校验
 */
public class JudgePhoneNumberUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 11位、1开头、第二位3到9
     */
    public static boolean showPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
