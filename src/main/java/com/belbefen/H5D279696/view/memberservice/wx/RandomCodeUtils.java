/*
 * Builds the string by drawing each character independently from the 62 ASCII letters and digits,
 * using one shared SecureRandom.
 */
package com.belbefen.H5D279696.view.memberservice.wx;

import java.security.SecureRandom;

/**
 * 微信支付的随机字符串(nonceStr)
 */
public class RandomCodeUtils {

    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成32位的随机字符串
     */
    public static String createRandomCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            // nextInt(62) returns 0 to 61, always a valid index into CODE_CHARS.
            builder.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
        }
        return builder.toString();
    }
}
