package com.belbefen.H5D279696.view.discover.details;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

/**
  *描述：动态详情接口
*/
public class DiscoverDetailsContract {

    /**
     * Callbacks for the results of the presenter's requests. Most of them receive, along with the
     * response bean, values that the caller passed into the request, such as the click type, the
     * list position, ids, names and comment text. The screen can use these to update the affected
     * item directly instead of reloading. For loveCommentMessage, loveCancelCommentMessage and
     * deleteCommentMessage, the int position given to the request is the position handed back
     * here. commentMessageSuccess returns the reply's ids, names, avatar and text so the new reply
     * can be shown locally. uploadLastCommentMessageSuccess receives the page as an int, while the
     * request takes replyPageNumber as a String. A failed request does not go through any of these
     * methods.
     */
    interface View extends BaseView{

        /**
         * 收藏评论 网络请求返回
        *   @param  mBean 请求到的数据
        */
        void collectCommentMessageSuccess(XiaoWangBean mBean);

        /**
         * 取消收藏 网络请求返回
        *   @param  mBean 请求到的数据
        */
        void delOneCollectSuccess(XiaoWangBean mBean);

        /**
         * 修改动态权限 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  message 操作信息
        */
        void modifySelfDongTaiPermissionSuccess(XiaoWangBean mBean, String message);

        /**
         * 删除动态 网络请求返回
        *   @param  mBean 请求到的数据
        */
        void deleteSelfDongTaiInfoSuccess(XiaoWangBean mBean);

        /**
         * 展示所有点赞动态 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  click 点击类型
        */
        void showAllLikesCircleSuccess(AllLikesCircleBean mBean, int click);

        /**
         * 展示评论信息 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  click 点击类型
        */
        void showCommentMessageInfoSuccess(AllCommentInfosBean mBean, int click);

        /**
         * 展示动态详情 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  click 点击类型
        */
        void showDongTaiInfoSuccess(DongTaiInfoContentBean mBean, int click);

        /**
         * 点赞 评论 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  position 当前点击的评论信息 下标
        */
        void loveCommentMessageSuccess(XiaoWangBean mBean, int position);

        /**
         * 取消点赞 评论 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  position 当前点击的评论信息 下标
        */
        void loveCancelCommentMessageSuccess(XiaoWangBean mBean, int position);

        /**
         * 取消点赞 动态 网络请求返回
        *   @param  mBean 请求到的数据
        */
        void loveCancelDongTaiMessageSuccess(XiaoWangBean mBean);

        /**
         * 点赞 动态 网络请求返回
        *   @param  mBean 请求到的数据
        */
        void loveDongTaiMessageSuccess(XiaoWangBean mBean);

        /**
         * 删除评论 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  position 当前删除的信息 下标
        */
        void deleteCommentMessageSuccess(XiaoWangBean mBean, int position);

        /**
         * 上传评论 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  dongTaiId 动态id
        *   @param  commentId 评论信息id
        *   @param  toUserId 发送者id
        *   @param  toNickName 发送者名称
        *   @param  sendUserName 发送者用户名
        *   @param  sendUserAvatar 发送者头像
        *   @param  commentContent 评论内容
        */
        void commentMessageSuccess(XiaoWangBean mBean, String dongTaiId, String commentId, String toUserId, String toNickName, String sendUserName, String sendUserAvatar, String commentContent);

        /**
         * 上传最新评论内容 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  page 页数
        */
        void uploadLastCommentMessageSuccess(AllCommentInfosBean mBean, int page);

        /**
         * 评论动态 网络请求返回
        *   @param  mBean 请求到的数据
        *   @param  dongTaiId 动态id
        *   @param  commentContent 评论内容
        */
        void commentDongTaiSuccess(XiaoWangBean mBean, String dongTaiId, String commentContent);

    }

    abstract static class Presenter extends BasePresenter<View>{

        /**
         * 删除动态 网络请求
        *   @param  userToken 用户token
        *   @param  userId 用户id
        */
        public abstract void deleteSelfDongTaiInfo(String userToken, String userId);

        /**
         * 修改动态权限 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  permissionType 权限类型
         *   @param  message 操作信息
         */
        public abstract void modifySelfDongTaiPermission(String userToken, String userId, String dongTaiId, String permissionType, String message);

        /**
         * 展示所有点赞动态 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         */
        public abstract void showAllLikesCircle(String userToken, String userId);

        /**
         * 展示评论信息 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  clickType 点击类型
         *   @param  position 当前点击的评论信息 下标
         */
        public abstract void showCommentMessageInfo(String userToken, String userId, String clickType, String position);

        /**
         * 展示动态详情 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  clickType 点击类型
         */
        public abstract void showDongTaiInfo(String userToken, String userId, String clickType);

        /**
         * 评论 点赞 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  dongTaiUserId 动态所有者
         *   @param  commentUserId 评论所有者
         *   @param  commentId 评论信息id
         *   @param  myNickName 当前用户的名称
         *   @param  position 当前点击的评论信息 下标
         */
        public abstract void loveCommentMessage(String userToken, String userId, String dongTaiId, String dongTaiUserId, String commentUserId, String commentId, String myNickName, int position);

        /**
         * 评论 取消点赞 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  dongTaiUserId 动态所有者
         *   @param  commentId 评论信息id
         *   @param  position 当前点击的评论信息 下标
         */
        public abstract void loveCancelCommentMessage(String userToken, String userId, String dongTaiId, String dongTaiUserId, String commentId, int position);

        /**
         * 动态 取消点赞 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  dongTaiUserId 动态所有者
         *   @param  myNickName 当前用户的名称
         */
        public abstract void loveCancelDongTaiMessage(String userToken, String userId, String dongTaiId, String dongTaiUserId, String myNickName);

        /**
         * 动态 点赞 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  dongTaiUserId 动态所有者
         *   @param  commentId 评论信息id
         *   @param  currentTime 当前上传的时间
         *   @param  myNickName 当前用户的名称
         */
        public abstract void loveDongTaiMessage(String userToken, String userId, String dongTaiId, String dongTaiUserId, String commentId, String currentTime, String myNickName);

        /**
         * 删除动态评论 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  commentId 评论信息id
         *   @param  position 当前点击的评论信息 下标
         */
        public abstract void deleteCommentMessage(String userToken, String userId, String dongTaiId, String commentId, int position);

        /**
         * 上传评论 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  dongTaiUserId 动态所有者
         *   @param  commentId 评论信息id
         *   @param  toUserId 被回复的用户id
         *   @param  toNickName 被回复的用户名称
         *   @param  sendUserNickName 发送评论的用户名称
         *   @param  sendUserAvatar 发送评论的用户头像
         *   @param  commentContent 评论内容
         *   @param  replyPageNumber 评论信息所在哪个页面
         */
        public abstract void commentMessage(String userToken, String userId, String dongTaiId, String dongTaiUserId, String commentId, String toUserId, String toNickName, String sendUserNickName, String sendUserAvatar, String commentContent, String replyPageNumber);

        /**
         * 上传最新评论内容 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  commentId 评论信息id
         *   @param  replyPageNumber 评论信息所在哪个页面
         */
        public abstract void uploadLastCommentMessage(String userToken, String userId, String dongTaiId, String commentId, String replyPageNumber);

        /**
         * 动态评论 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  dongTaiId 动态信息id
         *   @param  dongTaiUserId 动态所有者
         *   @param  commentContent 评论内容
         *   @param  sendUserNickName 用户名称
         *   @param  dongTaiCity 动态所属地区
         *   @param  currentTime 发送当前评论的时间
         *   @param  sendUserAvatar 发送用户头像
         */
        public abstract void commentDongTai(String userToken, String userId, String dongTaiId, String dongTaiUserId, String commentContent, String sendUserNickName, String dongTaiCity, String currentTime, String sendUserAvatar);

        /**
         * 收藏 取消收藏评论 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         *   @param  commentId 评论信息id
         *   @param  type 操作类型
         */
        public abstract void collectCommentMessage(String userToken, String userId, String commentId, String type);

        /**
         * 取消收藏 网络请求
         *   @param  userToken 用户token
         *   @param  userId 用户id
         */
        public abstract void delOneCollect(String userToken, String userId);

    }
}
