package com.belbefen.H5D279696.view.ablinddatewechat;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
 * Groups the view callbacks and presenter calls of the WeChat blind-date page so the fragment and
 * presenter depend only on this contract.
 */
public class ABlindDateWechatContract {
    interface View extends BaseView {

        /**
         * The flag is 0 for success and 1 for no data; any other value is shown as a network error
         * page.
         */
        void readStudentsWithWeChatSuccess(ReadStudensBean bean,int flag);

        void seeWeChatOfOneUserSuccess(XiaoWangBean bean,int flag,String content);

        void setBlackInfoSuccess(XiaoWangBean bean,int flag);

        /**
         * The flag is 0 when marking succeeded; flag2 echoes the logsType that was sent, so 0
         * means a page turn.
         */
        void falgeOneUserForHaveReadSuccess(XiaoWangBean bean,int flag,int flag2);

    }

    abstract static class Presenter extends BasePresenter<ABlindDateWechatContract.View>{

        /**
         * The type is "1" on the first load and "0" when the last card has been turned past.
         */
        public abstract void readStudentsWithWeChat(String userPhone, String type);

        /**
         * 查看一个用户的微信
         * @param circlePhone 被查看人的电话
         * @param userPhone  发起人的电话
         * @param time 当前时间
         */
        public abstract void  seeWeChatOfOneUser(String circlePhone, String userPhone, String time,String flag);

        /**
         * 拉黑一个用户或者取消拉黑
         * @param circlePhone 被拉黑人的电话
         * @param userPhone 发起人的电话
         * @param time 当前时间
         * @param type "0"表示拉黑,"1"表示取消拉黑
         */
        public abstract void setBlackInfo(String circlePhone,String userPhone,String time,String type);


        /**
         * 把其中一个用户标记为已读
         * @param userPhone
         * @param circlePhone
         * @param templetType  有微信:"W"
         * @param logsType  首次展示时为1,翻页时为0
         */
        public abstract void falgeOneUserForHaveRead(String userPhone,String circlePhone,String templetType,int logsType);
    }
}
