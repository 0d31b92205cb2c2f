/*
 * Holds a pair of strings set once in the constructor, with no setters. emojiPath holds a resource
 * id written as text, so parse it as an integer before using it.
 */
package com.belbefen.H5D279696.rongcloud;

/**
 * 表情：emojiPath为表情图片的资源id(整数字符串)，emojiText为表情名
 */
public class EmojiBean {

    private String emojiPath;
    private String emojiText;

    public EmojiBean(String emojiPath, String emojiText) {
        this.emojiPath = emojiPath;
        this.emojiText = emojiText;
    }

    public String getEmojiPath() {
        return emojiPath;
    }

    public String getEmojiText() {
        return emojiText;
    }
}
