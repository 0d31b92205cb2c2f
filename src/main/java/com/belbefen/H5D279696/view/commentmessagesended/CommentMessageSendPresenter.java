/*
 * Concrete presenter with no behaviour, used as the activity's type argument.
 */
package com.belbefen.H5D279696.view.commentmessagesended;

public class CommentMessageSendPresenter extends CommentMessageSendContract.Presenter {

}
