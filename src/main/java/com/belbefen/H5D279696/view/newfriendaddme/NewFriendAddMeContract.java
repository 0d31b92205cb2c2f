package com.belbefen.H5D279696.view.newfriendaddme;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class NewFriendAddMeContract {

    /**
     * Both callbacks get a null bean whenever type is not 0.
     */
    interface View extends BaseView {

        /**
         * 好友申请标记已读
         *
         * @param type 0成功 1失败 2网络原因
         */
        void changeAddMeReadStateSuccess(XiaoWangBean xiaoWangBean, int type);

        /**
         * 处理好友申请
         *
         * @param handle agree同意 refuse拒绝 cancel取消申请
         * @param type   0成功 1失败 2网络原因
         */
        void setFriendApplyStateSuccess(XiaoWangBean xiaoWangBean, String handle, int type);
    }

    /**
     * handle is sent to the server and handed back unchanged in setFriendApplyStateSuccess.
     */
    abstract static class Presenter extends BasePresenter<View> {

        public abstract void changeAddMeReadState(String fa_id);

        public abstract void setFriendApplyState(String fa_id, String userPhone, String handle);
    }
}
