/*
 * Mutable holder for one membership plan. MoneyPriceAdapter sets month, dayMoney and montyPrice
 * directly as text, while money is kept as a double and payVipDays as a string.
 */
package com.belbefen.H5D279696.view.memberservice;

/**
 * 会员套餐：时长、每天价格、总价、支付金额、会员天数
 */
public class MoneyTestBean {

    private String month;
    private String dayMoney;
    private String montyPrice;
    /**
     * The only numeric field; MoneyPriceAdapter does not display it.
     */
    private double money;
    private String payVipDays;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDayMoney() {
        return dayMoney;
    }

    public void setDayMoney(String dayMoney) {
        this.dayMoney = dayMoney;
    }

    public String getMontyPrice() {
        return montyPrice;
    }

    public void setMontyPrice(String montyPrice) {
        this.montyPrice = montyPrice;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPayVipDays() {
        return payVipDays;
    }

    public void setPayVipDays(String payVipDays) {
        this.payVipDays = payVipDays;
    }
}
