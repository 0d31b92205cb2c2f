package com.belbefen.H5D279696.view.schoolnetwork.picwallsend;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class PicWallSendPresenter extends PicWallSendContract.Presenter {
    /**
     * 发送朋友圈
     *
     * @param selectType   朋友圈类型
     * @param phone        手机号
     * @param content      内容
     * @param showImviteId 目标ID
     * @param userName     聊天室昵称
     * @param photo1       图片1, String
     * @param photo2       图片2, String
     * @param photo3       图片3, String
     * @param photo4       图片4, String
     * @param photo5       图片5, String
     * @param photo6       图片6, String
     * @param photo7       图片7, String
     * @param photo8       图片8, String
     * @param photo9       图片9, String
     * @param ifLocation   是否开启了定位
     * @param longitude    经度
     * @param latitude     纬度
     * @param pushPhone    推送信息人的手机号
     * @param pushName     推送信息人的姓名
     * @param pushPic      推送信息人的头像
     * @param address      地址
     * @param pushCity     推送圈子类型
     * @param schoolUserId 朋友圈在那个学校的班级下的唯一ID
     * @param schoolId     发送的学校ID
     */
    @Override
    public void sendPicWallInfo(String selectType, String phone, String content, String showImviteId, String userName,
                                String photo1, String photo2, String photo3, String photo4, String photo5, String photo6,
                                String photo7, String photo8, String photo9, String ifLocation, String longitude, String latitude,
                                String pushPhone, String pushName, String pushPic, String address, String pushCity,
                                String schoolUserId, String schoolId, String msgContent, String msgType, String msgTransactionId) {
        // All twenty-seven arguments go to the service in the declared order; the service
        // signature takes them positionally, so reordering here silently swaps fields such as
        // longitude and latitude.
        addDisposable(getApiService().toSendChatRoomInfo(selectType, phone, content, showImviteId, userName, photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9, ifLocation, longitude, latitude, pushPhone, pushName, pushPic, address, pushCity, schoolUserId, schoolId, msgContent, msgType, msgTransactionId), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Result code 0 means the state code is in the success set; any other state code
                // is reported as 1 with a null bean, so the view must not read the bean unless the
                // code is 0.
                if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
                    getView().sendPicWallInfoSuccess(xiaoWangBean, 0);
                } else {
                    getView().sendPicWallInfoSuccess(null, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A data result error counts as a server-side failure (1), every other throwable
                // as a network-style failure (2), giving the view three outcomes.
                if (e instanceof DataResultException) {
                    getView().sendPicWallInfoSuccess(null, 1);
                } else {
                    getView().sendPicWallInfoSuccess(null, 2);
                }
            }

            // Completion needs no action because each request emits a single result that onNext or
            // onError already reported.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 上传图片
     *
     * @param file 上传的图片
     */
    @Override
    public void uploadPicInfo(MultipartBody.Part file) {
        // The upload reports 0 with the bean, 1 for a rejected image and 2 for any error, matching
        // the codes used by sendPicWallInfo.
        addDisposable(getApiService().toUploadPicInfo(file), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Failure is detected from the first image url rather than a state code; an empty
                // message list throws here and ends the stream through onError, reporting 2.
                if (UnifyUtils.showUploadPicFailCode().contains(uploadPicInfoBean.getMessage().get(0).getImgUrl())) {
                    getView().uploadPicInfoSuccess(null, 1);
                } else {
                    getView().uploadPicInfoSuccess(uploadPicInfoBean, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().uploadPicInfoSuccess(null, 2);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
