/*
 * Carries out the send-post contract by calling the API service and registering each observer
 * through addDisposable. Success and failure both end in the same View callback, with a null bean
 * marking failure. The sign and position of an upload are captured as finals and passed back
 * unchanged, so a response can be matched to its picture slot.
 */
package com.belbefen.H5D279696.view.discover.discoversend;

import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;

import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;

public class DiscoverSendPresenter extends DiscoverSendContract.Presenter {
    /**
     * Uploads one multipart picture part and checks the reply before telling the view.
     */
    @Override
    public void uploadPicInfo(MultipartBody.Part part,final int sign, final int position) {
        addDisposable(getApiService().toUploadPicInfo(part), new DisposableObserver<UploadPicInfoBean>() {
            @Override
            public void onNext(UploadPicInfoBean bean) {
                // A null or empty message list is treated as a failed upload.
                if (bean.getMessage()==null || bean.getMessage().isEmpty()){
                    getView().uploadPicInfoSuccess(null,sign,position);
                }else {
                    // Only the first entry is checked; a missing image address or the server's
                    // "uploadFail" marker is turned into null for the view.
                    if (bean.getMessage().get(0).getImgUrl()==null || bean.getMessage().get(0).getImgUrl().equals("uploadFail")){
                        getView().uploadPicInfoSuccess(null,sign,position);
                    }else {
                        // Reached only when the first message has an image address that is not the
                        // failure marker.
                        getView().uploadPicInfoSuccess(bean,sign,position);
                    }
                }

            }

            // Network or parsing errors are also reported as null, so the view sees the same
            // result as for a rejected upload.
            @Override
            public void onError(Throwable e) {
                getView().uploadPicInfoSuccess(null,sign,position);
            }

            // Nothing is done here; all reporting happens in onNext or onError.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards every argument unchanged; unlike the upload, any bean that is returned is passed on
     * without checking its content.
     */
    @Override
    public void sendDongTaiInfo(String imid, String dt_splb_id, String dt_bt, String dt_zbjd, String user_latitude, String user_longitude, String imgaddress, String imgaddress1, Object createtime, String dtcreatetime, String dt_nr, String dt_contacts, String dt_phone, String dt_location, String dt_sf, String dt_city, String dt_district, String dt_sfzh, String dt_zxphone, String dt_zfbm, String dtsfzxkf) {
        addDisposable(getApiService().toSendDongTaiInfo(imid,dt_splb_id,dt_bt,dt_zbjd,user_latitude,user_longitude,imgaddress,imgaddress1,createtime,dtcreatetime,dt_nr,dt_contacts,dt_phone,dt_location,dt_sf,dt_city,dt_district,dt_sfzh,dt_zxphone,dt_zfbm,dtsfzxkf), new DisposableObserver<XiaoWangBean>() {
            @Override
            public void onNext(XiaoWangBean bean) {
                getView().sendDongTaiInfoSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A null bean tells the view that the submission failed.
                getView().sendDongTaiInfoSuccess(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
