package com.belbefen.H5D279696.api;

import com.belbefen.H5D279696.bean.UserAgreementBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 服务器接口：每个方法对应一个 POST 表单请求，路径即方法名
 */
public interface ApiService {

    /**
     * 阅读用户协议
     */
    @FormUrlEncoded
    @POST("toReadXieYi")
    Observable<UserAgreementBean> toReadXieYi(@Field("times") String times);

    /**
     * 阅读隐私政策
     */
    @FormUrlEncoded
    @POST("toReadYinSi")
    Observable<UserAgreementBean> toReadYinSi(@Field("times") String times);
}
