/*
 * Defines an ObjectBox entity that stores one friend's phone, nickname, head image and remark name
 * as strings, keyed by a numeric id.
 */
package com.belbefen.H5D279696.sql;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 本地保存的好友信息（手机号、昵称、头像、备注名）
 */
@Entity
public class Friend {

    /**
     * The id is a boxed Long, so an object can carry a null id.
     */
    @Id
    Long id;

    public String userPhone;

    String userNickName;

    String userHead;

    String userFirstName;

    /**
     * Kept so that instances can be created without arguments.
     */
    public Friend() {
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }
}
