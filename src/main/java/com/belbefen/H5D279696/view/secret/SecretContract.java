/*
 * Pairs the privacy screen with its presenter: the presenter sends one setting as uid, type and
 * value, and carries a rollback value that the view receives back along with the result.
 */
package com.belbefen.H5D279696.view.secret;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class SecretContract {
    /**
     * @describe 视图
     */
    interface View extends BaseView {
        void setIfAcceptFriendWhenAnonymousSuccess(XiaoWangBean result,String type,String value);  //是否接受正在匿名的好友
    }

    /**
     * @describe 数据操作
     */
    abstract static class Presenter extends BasePresenter<View> {
        //是否接受正在匿名的好友
        public abstract void setIfAcceptFriendWhenAnonymous(String uid,String type,String value,String changeValue);
    }
}
