/*
 * Declares the callbacks a video detail screen receives and the requests its presenter must offer.
 * The requests cover liking and unliking posts and comments, posting comments and replies,
 * changing a post's visibility, deleting posts and comments, collecting and uncollecting, and
 * paging comments. Several requests take a list position or widgets that reappear in the matching
 * callback, so the view can update the right row or dialog without storing them.
 * DiscoverVideoContract.View extends this View, so the feed screen must implement all of these
 * callbacks as well.
 */
package com.belbefen.H5D279696.view.discover.video;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDetailsContract {

    /**
     * Most callbacks receive a XiaoWangBean reply; those with a position parameter identify the
     * list row the matching request was made for.
     */
    interface View extends BaseView {
        void collectCommentMessageSuccess(XiaoWangBean data);
        void commentDongTaiSuccess(XiaoWangBean data);
        void commentMessageSuccess(XiaoWangBean data);
        void delOneCollectSuccess(XiaoWangBean data);
        /**
         * The position lets the view remove or refresh the affected comment row.
         */
        void deleteCommentMessageSuccess(XiaoWangBean data, int position);
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean data);
        void loveCancelCommentMessageSuccess(XiaoWangBean data, int position);
        void loveCancelDongTaiSuccess(XiaoWangBean data, int position);
        void loveCommentMessageSuccess(XiaoWangBean data, int position);
        void loveDongTaiSuccess(XiaoWangBean data, int position);
        /**
         * Comes with a permission type string so the view can show the new visibility.
         */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean data, String permissionType);
        /**
         * The widget parameters follow the same order as the widgets in showCommentMessageInfo,
         * letting an implementation hand the comment dialog's views straight back with the loaded
         * page.
         */
        void showCommentMessageInfoSuccess(AllCommentInfosBean data, String mDiscoverId, String mDiscoverUserPhone, int mDiscoverPosition, LinearLayout discoverVideoLayoutIfVisible, TextView discoverVideoTvCommentNumber, SmartRefreshLayout discoverVideoSmartRefreshLayout, RecyclerView commentRecyclerView, TextInputEditText dialog_discover_video_comment_show_edt_input);
        void uploadLastCommentMessageSuccess(AllCommentInfosBean data);
    }

    static abstract class Presenter extends BasePresenter<View> {
        /**
         * Ids, types and page values are all passed as Strings; position is the only int and
         * identifies the row for the callback.
         */
        public abstract void loveDongTai(String token, String userId, String circleId, String dongTaiId, String types, String ownerId, String ownerPhone, int position);
        public abstract void loveCancelDongTai(String token, String userId, String circleId, String dongTaiId, String ownerId, int position);
        public abstract void showCommentMessageInfo(String token, String circle_id, String readUserPhone, String pageNum,int position, LinearLayout dialog_discover_video_comment_show_linearlayout_comment_show, TextView dialog_discover_video_comment_show_tv_comment_number, SmartRefreshLayout dialog_discover_video_comment_show_smartrefreshlayout, RecyclerView dialog_discover_video_comment_show_recyclerview, TextInputEditText dialog_discover_video_comment_show_edt_input);
        public abstract void loveCommentMessage(String token, String userId, String circleId, String dongTaiId, String commentId, String ownerId, String type, int position);
        public abstract void loveCancelCommentMessage(String token, String userId, String circleId, String dongTaiId, String commentId,int position);
        public abstract void commentMessage(String token, String userId, String circleId, String dongTaiId, String commentId, String replyId, String content, String atuserId, String ownerId);
        public abstract void commentDongTai(String token, String userId, String circleId, String dongTaiId, String commentId, String replyId, String content, String atuserId, String ownerId);
        public abstract void modifySelfDongTaiPermission(String token, String userPhone, String current_permission, String changePermission, String messageId);
        public abstract void deleteSelfDongTaiInfo(String token, String messageId);
        /**
         * The position passed here is the one expected back in deleteCommentMessageSuccess.
         */
        public abstract void deleteCommentMessage(String token, String userId, String dongTaiId, String commentId,int position);
        public abstract void collectCommentMessage(String token, String userId, String dongTaiId, String commentId);
        public abstract void delOneCollect(String token, String collectId);
        /**
         * Page number, page size and total count are Strings, so callers convert numbers before
         * calling.
         */
        public abstract void uploadLastCommentMessage(String token, String userId, String pageNum, String pageSize, String pageTotel);
    }
}
