/*
 * Empty MVP contract that pairs a view interface with an abstract presenter typed to that view.
 * Neither adds any members.
 */
package com.belbefen.H5D279696.view.commentmessagesended;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;

public class CommentMessageSendContract  {

    interface View extends BaseView {
    }


    static abstract class Presenter extends BasePresenter<View> {

    }

}
