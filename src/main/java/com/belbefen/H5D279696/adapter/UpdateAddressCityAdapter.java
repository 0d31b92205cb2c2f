/*
 * Passes its arguments straight to HomeAreaSellAdapter, so chooseCityCode is likewise a row
 * position that stays highlighted until the first click.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;

import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;

import java.util.List;

/**
 * 修改家乡时的城市列表，与首页地区的城市列表相同
 */
public class UpdateAddressCityAdapter extends HomeAreaSellAdapter {

    public UpdateAddressCityAdapter(Context context, List<SelectAllProvinceAndSellBean.MessageDTO.CitysDTO> cityList, int chooseCityCode) {
        super(context, cityList, chooseCityCode);
    }
}
