package com.belbefen.H5D279696.view.blockchatlist;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.BlackInfoBean;

/**
 * MVP接口层
 */
public class BlockChatContract {
    /**
     * 解耦的View层
     */
    interface View extends BaseView {
        /**
         * 获取自己的黑名单列表回调
         *
         * @param blackInfoBean
         * @param postState
         */
        void readSelfBlockChatListSuccess(BlackInfoBean blackInfoBean, int postState);
    }

    /**
     * 解耦的Presenter层
     */
    abstract static class Presenter extends BasePresenter<View> {
        /**
         * 获取自己的黑名单列表
         */
        public abstract void readSelfBlockChatList(String user_phone);
    }
}
