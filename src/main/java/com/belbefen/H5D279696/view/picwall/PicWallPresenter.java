/*
 * Sends the three picture-wall requests through getApiService, registers each with addDisposable,
 * and forwards results to the view. Upload and add errors reach the view as null, while a fetch
 * error does so only when it is a DataResultException.
 */
package com.belbefen.H5D279696.view.picwall;

import android.util.Log;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class PicWallPresenter extends PicWallContract.Presenter {

    @Override
    public void showPicWallInfo(String userPhone) {
        addDisposable(getApiService().toShowPicWallInfo(userPhone), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Responses with any state code other than "rightData" are dropped without telling
                // the view.
                if (xiaoWangBean.getStateCode().equals("rightData")) {
                    getView().showPicWallInfoSuccess(xiaoWangBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Other errors are only logged, so the view keeps its current wall.
                if (e instanceof DataResultException) {
                    getView().showPicWallInfoSuccess(null);
                } else {
                    Log.e("TAG", "读取本人照片墙===" + e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadPicInfo(MultipartBody.Part imgPart, int position) {
        addDisposable(getApiService().toUploadPicInfo(imgPart), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean uploadPicInfoBean) {
                // Every response is forwarded, including per-image "uploadFail" entries, and the
                // view sorts them out.
                getView().uploadPicInfoSuccess(uploadPicInfoBean, position);
            }

            @Override
            public void onError(Throwable e) {
                // A network failure reaches the view as null, which stops the batch.
                Log.e("TAG", "上传图片======" + e.toString());
                getView().uploadPicInfoSuccess(null, position);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addPicOfWall(String userPhone, String imgSequence, String private_yes_no, String imgUrl, String userTerminal) {
        addDisposable(getApiService().toAddPicOfWall(userPhone, imgSequence, private_yes_no, imgUrl, userTerminal), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean xiaoWangBean) {
                // Forwarded whatever the state code, along with the imgUrl of this request.
                getView().addPicOfWallSuccess(xiaoWangBean,imgUrl);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "添加照片墙照片，可以单张上传也可以批次上传====" + e.toString());
                getView().addPicOfWallSuccess(null, imgUrl);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
