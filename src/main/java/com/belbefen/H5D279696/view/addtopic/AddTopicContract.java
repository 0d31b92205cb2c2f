/*
 * Defines the calls between the add-topic screen and its presenter: three presenter requests, each
 * answered by exactly one View callback. A null bean in a callback signals failure.
 */
package com.belbefen.H5D279696.view.addtopic;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AllTopicBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class AddTopicContract {
    /**
     * The topic name or search keyword is echoed back so the view can match a result to the text
     * it sent.
     */
    interface View extends BaseView {
        //添加话题返回的内容
        void addTopicForClientSuccess(XiaoWangBean xiaoWangBean, String topic_name);
        //搜索话题的内容
        void searchAllTopicByKeyWordSuccess(AllTopicBean allTopicBean, String topicName);
        //获取所有分类的话题
        void readAllTopicByTopClassSuccess(AllTopicBean allTopicBean);
    }

    /**
     * Each implementation issues one API request; its result comes back only through the matching
     * View method.
     */
    abstract static class Presenter extends BasePresenter<View> {
        public abstract void addTopicForClient(String userPhone, String topicName);
        public abstract void searchAllTopicByKeyWord(String userPhone, String keyWord);
        public abstract void readAllTopicByTopClass(String userPhone);
    }
}
