/*
 * Declares the view and presenter pair for the chat room feed. The presenter takes requests for a
 * page of posts, for older posts, and for collecting, deleting or changing a post's visibility.
 * Each request has a view callback of the same name with a Success suffix. Delete and permission
 * changes carry a position on both sides, so the result can be matched to its list row.
 */
package com.belbefen.H5D279696.view.schoolnetwork.chatroom;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

public class ChatRoomContract {
    interface View extends BaseView {
        void showChatRoomInfoSuccess(DongTaiInfoBean showChatRoomInfo, int code, int type);

        void uploadLastChatRoomInfoSuccess(DongTaiInfoBean uploadLastChatRoomInfo, int code);

        void collectChatRoomSuccess(XiaoWangBean collectChatRoomInfo);

        void deleteSelfChatRoomInfoSuccess(XiaoWangBean deleteChatRoomId, int position);

        void modifySelfChatRoomPermissionSuccess(XiaoWangBean modifyChatRoomPermission, String permission, int position);
    }

    abstract static class Presenter extends BasePresenter<View> {
        public abstract void showChatRoomInfo(String path, String schoolId, String cityId, String phoneUser, int type);

        /**
         * minChatroomInfoId is the paging cursor: the id of the last row the fragment shows.
         */
        public abstract void uploadLastChatRoomInfo(String path, String schoolId, String cityId, String phoneUser, String minChatroomInfoId);

        public abstract void collectChatRoom(String time, String path, String circleId, String userPhone);

        public abstract void deleteSelfChatRoomInfo(String path, String circleId, int position);

        public abstract void modifySelfChatRoomPermission(String path, String circleId, String chatRoomPermission, String permission, String hour, int position);
    }
}
