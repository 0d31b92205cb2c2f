/*
 * Declares the add-friend screen's view and presenter pair. The View receives each result with an
 * int outcome code. The abstract Presenter, tied to that View through BasePresenter, starts the
 * question load and the friend request.
 */
package com.belbefen.H5D279696.view.addfriend;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.UserQuestionBean;

public class AddFriendContract {

    interface View extends BaseView {

        void readOneUserQuestionSuccess(UserQuestionBean userQuestionBean, int where);

        void addFriendByQuestyionsSuccess(ATestBean aTestBean, int where);

    }

    abstract static class Presenter extends BasePresenter<View> {

        public abstract void readOneUserQuestion(String phone);

        /**
         * The activity passes isQuestionJoin as "0" or "1", and answer_con as null or a JSON array
         * of answered questions.
         */
        public abstract void addFriendByQuestyions(String userPhone, String phone, String signTime,
                                                   String extra_info, String code, String isQuestionJoin,
                                                   String answer_con, String addtype);

    }

}
