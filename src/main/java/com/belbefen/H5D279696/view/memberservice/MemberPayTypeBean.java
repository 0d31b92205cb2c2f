/*
 * Holds one payment option's display name, which the pay type adapter shows for each row.
 */
package com.belbefen.H5D279696.view.memberservice;

public class MemberPayTypeBean {

    public String payTypeName;

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
