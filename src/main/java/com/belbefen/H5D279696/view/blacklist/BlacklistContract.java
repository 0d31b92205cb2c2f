package com.belbefen.H5D279696.view.blacklist;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.BlackInfoBean;

/**
 * Contract for the blacklist page: type 0 success, 1 rejected or unparsable, 2 network failure.
 */
public class BlacklistContract {

    /**
     * 展示页面
     */
    interface View extends BaseView {

        /**
         * 读取黑名单列表成功
         * @param blackInfoBean  数据
         * @param type           0成功 1解析失败 2网络原因
         */
        void readSelfBlockListSuccess(BlackInfoBean blackInfoBean,int type);
    }

    /**
     * 写入业务操作方法
     */
    abstract static class Presenter extends BasePresenter<View> {

        /**
         * 读取黑名单列表
         * @param selfphone    自己的手机号
         */
        public abstract void readSelfBlockList(String selfphone);
    }
}
