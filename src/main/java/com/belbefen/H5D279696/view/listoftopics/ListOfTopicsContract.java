package com.belbefen.H5D279696.view.listoftopics;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AllTopicBean;

/**
 * Declares the single result callback of the topics screen and the presenter's one request, which
 * is keyed by the user's phone.
 */
public class ListOfTopicsContract {
    interface View extends BaseView {
        //获取所有分类的话题
        void readAllTopicByTopClassSuccess(AllTopicBean allTopicBean);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void readAllTopicByTopClass(String userPhone);
    }
}
