/*
 * Pairs the follow screen's callback with the presenter that loads the follow list for a phone
 * number; the result reuses the block list bean.
 */
package com.belbefen.H5D279696.view.follow;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.BlackInfoBean;

public class FollowContract {

    interface View extends BaseView {
        //读取我关注列表成功
        void readSelfFollowListSuccess(BlackInfoBean bean);
    }

    static abstract class Presenter extends BasePresenter<FollowContract.View> {
        public abstract void readSelfFollowList(String userphone);
    }

}
