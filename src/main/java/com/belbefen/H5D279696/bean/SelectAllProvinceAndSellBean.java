/*
 * Holds a province-and-city list response: a status string plus a list of provinces, each carrying
 * its own list of cities, nested as MessageDTO then CitysDTO.
 */
package com.belbefen.H5D279696.bean;

import java.util.List;

/**
 * 全部省份及其城市
 */
public class SelectAllProvinceAndSellBean {

    private String stateCode;
    private List<MessageDTO> message;

    public String getStateCode() {
        return stateCode;
    }

    public List<MessageDTO> getMessage() {
        return message;
    }

    public static class MessageDTO {

        private String province_name;
        /**
         * The getter returns the stored list as is, which is null if it was never set, so check it
         * before iterating.
         */
        private List<CitysDTO> citys;

        public String getProvince_name() {
            return province_name;
        }

        public List<CitysDTO> getCitys() {
            return citys;
        }

        public static class CitysDTO {

            private String city_name;

            public String getCity_name() {
                return city_name;
            }
        }
    }
}
