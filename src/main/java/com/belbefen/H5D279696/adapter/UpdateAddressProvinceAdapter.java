/*
 * Passes the province list and chooseProvinceCode straight to HomeAreaProvinceAdapter and adds no
 * behaviour of its own.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;

import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;

import java.util.List;

/**
 * 修改家乡时的省份列表，与首页地区的省份列表相同
 */
public class UpdateAddressProvinceAdapter extends HomeAreaProvinceAdapter {

    public UpdateAddressProvinceAdapter(Context context, List<SelectAllProvinceAndSellBean.MessageDTO> provinceList, int chooseProvinceCode) {
        super(context, provinceList, chooseProvinceCode);
    }
}
