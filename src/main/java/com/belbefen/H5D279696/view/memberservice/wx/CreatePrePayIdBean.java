/*
 * Result of an order-creation request: MemberServicePresenter reads stateCode to decide success,
 * and message holds three order identifiers and a result string.
 */
package com.belbefen.H5D279696.view.memberservice.wx;

/**
 * 生成支付订单的结果
 */
public class CreatePrePayIdBean {

    private String stateCode;
    private MessageDTO message;

    public String getStateCode() {
        return stateCode;
    }

    public MessageDTO getMessage() {
        return message;
    }

    /**
     * Exposes only getters, like the outer class, so callers can read the ids but not change them.
     */
    public static class MessageDTO {

        private String order_id;
        private String order_id_preid;
        private String oder_rand_id;
        private String result;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_id_preid() {
            return order_id_preid;
        }

        public String getOder_rand_id() {
            return oder_rand_id;
        }

        public String getResult() {
            return result;
        }
    }
}
