/*
 * An IOException that also carries a numeric code. Any catch of IOException also catches it, so
 * catch this type first to tell it apart.
 */
package com.belbefen.H5D279696.converter;

import java.io.IOException;

/**
 * 服务器应答了失败（HTTP状态码不是2xx），与断网、超时等网络错误区分开
 */
public class DataResultException extends IOException {

    private final int code;

    public DataResultException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
