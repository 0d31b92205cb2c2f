/*
 * Builds six-digit codes from one shared SecureRandom, drawing each digit from 0 to 9 on its own,
 * so a code can start with 0 and is kept as a string.
 */
package com.belbefen.H5D279696.utils;

import java.security.SecureRandom;

/**
 * 生成短信验证码
 */
public class RandomCodeUtil {

    private static final RandomCodeUtil INSTANCE = new RandomCodeUtil();
    private static final int CODE_LENGTH = 6;

    private final SecureRandom random = new SecureRandom();

    public static RandomCodeUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 6位数字验证码
     */
    public String createCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }
}
