/*
 * Declares the contract between the question screen and its presenter. The presenter starts each
 * request for a user, and the view receives the outcome through a matching callback, with failure
 * signalled by null data.
 */
package com.belbefen.H5D279696.view.myquestion;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UserQuestionBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class MyQuestionContract {

    interface View extends BaseView {

        /**
         * In MyQuestionPresenter, state is 0 on success, 1 on a rejected state code or a
         * DataResultException, and 2 on any other error.
         */
        void readOneUserQuestionSuccess (UserQuestionBean data, int state);

        /**
         * Here state carries the pPosition passed to the request, so failure shows only as null
         * data.
         */
        void reanOneQuestionByRandomSuccess (UserQuestionBean data, int state);

        void setQuestionsSuccess (XiaoWangBean data,int state);

        void chhangePersonalInfoIfShowSuccess (XiaoWangBean data,
                                               String changeValue);

        /**
         * MyQuestionPresenter passes its key argument in the secretInfo position and echoes
         * changeValue back unchanged.
         */
        void setIfAcceptFriendWhenAnonymousSuccess (XiaoWangBean data,
                                                    String secretInfo,
                                                    String changeValue);


    }

    /**
     * Each method issues one request, and its result arrives later through the matching View
     * callback.
     */
    abstract static class Presenter extends BasePresenter<MyQuestionContract.View> {


        public abstract void readOneUserQuestion (String userId);

        public abstract void reanOneQuestionByRandom (String userId ,
                                                      String[] otherIds,
                                                      int pPosition);

        public abstract void setQuestions (String userId ,
                                           String question);

        public abstract void chhangePersonalInfoIfShow (String userId,
                                                  String key,
                                                        String changeValue);
        public abstract void setIfAcceptFriendWhenAnonymous (String userId,
                                                             String key,
                                                             String secretInfo,
                                                             String changeValue);


    }
}
