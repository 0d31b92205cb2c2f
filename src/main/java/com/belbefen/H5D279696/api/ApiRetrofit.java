/*
 * Hands out one ApiService built for the current Config.BASE_URL and builds a new one when that
 * URL changes. The OkHttp client behind it turns every non-2xx reply into a DataResultException,
 * while Retrofit decodes bodies with Gson and wraps calls as RxJava2 Observables.
 */
package com.belbefen.H5D279696.api;

import com.belbefen.H5D279696.Config;
import com.belbefen.H5D279696.converter.DataResultException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 按 Config.BASE_URL 创建网络接口；地址改变后重新创建
 */
public class ApiRetrofit {

    private static final ApiRetrofit INSTANCE = new ApiRetrofit();

    /**
     * The URL the cached apiService was built with; compared on every call to notice a changed
     * Config.BASE_URL.
     */
    private String baseUrl;
    private ApiService apiService;

    public static ApiRetrofit getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads cannot rebuild at once or read baseUrl and apiService while only
     * one of them has been updated.
     */
    public synchronized ApiService getApiService() {
        // Config.BASE_URL must not be null, since equals is called on it; Retrofit also rejects a
        // base URL whose path does not end in a slash.
        if (apiService == null || !Config.BASE_URL.equals(baseUrl)) {
            baseUrl = Config.BASE_URL;
            // Connect attempts give up after 15 seconds, and each read waits up to 30 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Response response = chain.proceed(chain.request());
                            if (!response.isSuccessful()) {
                                // Closing before throwing releases the connection held by the
                                // unread body.
                                response.close();
                                throw new DataResultException(response.code(), response.message());
                            }
                            return response;
                        }
                    })
                    .build();
            // Each rebuild makes a new OkHttpClient and Retrofit; a caller still holding the old
            // service keeps using the old URL.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
