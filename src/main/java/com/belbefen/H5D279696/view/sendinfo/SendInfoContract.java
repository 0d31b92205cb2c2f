/*
 * Declares both sides of the send-post screen: the view callbacks the presenter reports to, and
 * the abstract presenter operations the screen calls. Image uploads report back with their
 * indices, while all four send operations report through one shared callback.
 */
package com.belbefen.H5D279696.view.sendinfo;

import com.belbefen.H5D279696.base.BasePresenter;
import com.belbefen.H5D279696.base.BaseView;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import okhttp3.MultipartBody;

public class SendInfoContract {
    /**
     * The screen's callback side. The presenter also calls these Success methods with a null bean
     * when a request fails, so implementers must check the bean before using it.
     */
    interface View extends BaseView {
        /**
         * position and zkposition come back unchanged from the matching uploadPicInfo call, so the
         * view can match each result to its slot when several uploads are in flight.
         */
        void uploadPicInfoSuccess(UploadPicInfoBean bean, int position, int zkposition);

        /**
         * The shared completion callback for sendDongTaiInfo, sendBlackWallInfo,
         * sendOverSchoolInfo and sendInsideSchoolInfo; nothing in the call says which of them
         * finished.
         */
        void sendDongTaiInfoSuccess(XiaoWangBean bean);

    }

    /**
     * Bound to SendInfoContract.View through BasePresenter's type parameter.
     */
    abstract static class Presenter extends BasePresenter<SendInfoContract.View> {
        public abstract void uploadPicInfo(MultipartBody.Part part, int position, int zkposition);

        /**
         * Each send operation takes a long list of String parameters plus one Object for media
         * URLs. Java passes arguments by position, so the order declared here, not the names,
         * decides which value reaches which request field.
         */
        public abstract void sendDongTaiInfo(String qid, String content, String weizhi, String zktype,
                                             String niming, String type, String zone, String activityName, Object videoUrls,
                                             String coverUrl, String imgUrls, String linkUrl, String linkType,
                                             String schoolInfo, String topicIds, String locationCity,
                                             String contentIndex, String scope, String categoryId, String qidIndex,
                                             String forwardQid);

        public abstract void sendBlackWallInfo(String qid, String content, String weizhi,
                                               String zktype, String niming, String type,
                                               String zone, String activityName, String activityId,
                                               Object videoUrls, String coverUrl, String imgUrls,
                                               String linkUrl, String schoolInfo, String topicIds,
                                               String locationCity, String index, String forwardQid);

        public abstract void sendOverSchoolInfo(String qid, String content, String weizhi,
                                                String zktype, String niming, String type,
                                                String zone, String activityName, String activityId,
                                                String ckId, String videoUrls, String coverUrl,
                                                Object imgUrls, String linkUrl, String linkType,
                                                String topicIds, String schoolInfo, String locationCity,
                                                String index, String forwardQid, String newSchoolIds);

        public abstract void sendInsideSchoolInfo(String insideId, String qid, String content,
                                                  String weizhi, String zktype, String niming,
                                                  String type, String zone, String activityName,
                                                  String activityId, String ckId, Object imgUrls,
                                                  String videoUrls, String coverUrl, String linkUrl,
                                                  String topicIds, String schoolInfo, String locationCity,
                                                  String index, String forwardQid);
    }
}
