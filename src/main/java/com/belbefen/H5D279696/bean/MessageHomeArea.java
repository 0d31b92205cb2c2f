/*
 * Holds a province name and a second name field, sellName, as a mutable pair. The only constructor
 * sets both, and each setter overwrites one field without checks.
 */
package com.belbefen.H5D279696.bean;

public class MessageHomeArea {
    private String provinceName;
    private String sellName;

    public MessageHomeArea(String provinceName, String sellName) {
        this.provinceName = provinceName;
        this.sellName = sellName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }
}
