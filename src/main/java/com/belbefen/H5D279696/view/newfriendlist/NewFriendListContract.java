/*
 * Pairs the friend-request list screen's view callbacks with its presenter calls. The presenter
 * takes position, delete type and the read flag only to echo them back, so the view can update the
 * row that started the request.
 */
package com.belbefen.H5D279696.view.newfriendlist;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class NewFriendListContract {
    interface View extends BaseView {
        void readFriendApplyListSuccess(AddFriendListBean result);

        void changeAddMeReadStateSuccess(XiaoWangBean result, int position);

        void delOneFriendApplySuccess(XiaoWangBean result, int delTypeCode, int poistion, String fa_if_read);
    }

    static abstract class Presenter extends BasePresenter<View> {
        public abstract void readFriendApplyList(String userPhone);

        public abstract void changeAddMeReadState(String fa_id, int position);

        /**
         * fa_to_flg and userPhone go to the server. delType, position and fa_if_read return
         * unchanged through delOneFriendApplySuccess.
         */
        public abstract void delOneFriendApply(String fa_id, String fa_to_flg, String userPhone, int delType, int position, String fa_if_read);
    }
}
