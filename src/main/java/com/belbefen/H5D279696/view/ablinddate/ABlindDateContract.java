/*
 * Declares the contract between the blind-date screen and its presenter. Each of the four
 * Presenter requests has a matching View callback that receives the reply bean and an int code,
 * and the fragment chooses what to show from that code.
 */
package com.belbefen.H5D279696.view.ablinddate;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class ABlindDateContract {
    interface View extends BaseView{
        void readStudentsSuccess(ReadStudensBean student, int code);

        void falgeOneUserForHaveReadSuccess(XiaoWangBean message, int code);

        void setUserAttentionSuccess(ATestBean message, int code);

        void setBlackInfoSuccess(XiaoWangBean message, int code);
    }

    static abstract class Presenter extends BasePresenter<ABlindDateContract.View>{
        public abstract void readStudents(String schoolPhone);

        /**
         * listCode is the marker the fragment sends: 0 after a dislike or block, 1 after a like,
         * and 2 when a student is first shown.
         */
        public abstract void falgeOneUserForHaveRead(String schoolPhone, String oppositePhone, String equipment, int listCode);

        public abstract void setUserAttention(String oppositePhoneNumber, String userPhoneNumber, String nowTime, String info_type);

        public abstract void setBlackInfo(String schoolPhone, String userPhone, String nowTime, String blockReason);
    }
}
