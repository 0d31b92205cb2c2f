/*
 * Holds an upload result with one MessageDTO per picture, each carrying an image address string,
 * and no status field.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 上传图片的结果，每张图片一个地址
 */
public class UploadPicInfoBean {

    private List<MessageDTO> message;

    public List<MessageDTO> getMessage() {
        return message;
    }

    public static class MessageDTO {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
