/*
 * Holds a wallet response: a status string and one MessageDTO with the WeChat binding states, the
 * current balance and a list of balance records, each record giving a way, an option, an amount
 * and a time.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 微信登录状态、北斗余额及收支记录
 */
public class WalletBean {

    private String stateCode;
    private MessageDTO message;

    public String getStateCode() {
        return stateCode;
    }

    public MessageDTO getMessage() {
        return message;
    }

    public static class MessageDTO {

        private String wechatState;
        private String wechatcert_state;
        /**
         * The balance is a string, so parse it before doing any arithmetic or comparison.
         */
        private String beidouNum;
        private List<BeidouReDTO> beidouRe;

        public String getWechatState() {
            return wechatState;
        }

        public String getWechatcert_state() {
            return wechatcert_state;
        }

        public String getBeidouNum() {
            return beidouNum;
        }

        public List<BeidouReDTO> getBeidouRe() {
            return beidouRe;
        }

        public static class BeidouReDTO {

            /**
             * Every record field is a string, including num, so parse it before calculating with
             * it.
             */
            private String way;
            private String option;
            private String num;
            private String time;

            public String getWay() {
                return way;
            }

            public String getOption() {
                return option;
            }

            public String getNum() {
                return num;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
