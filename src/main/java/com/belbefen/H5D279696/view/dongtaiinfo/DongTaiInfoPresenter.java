/*
 * Turns each contract request into an RxJava subscription: a method asks getApiService() for the
 * matching call, wraps the reply in an anonymous DisposableObserver and hands both to
 * addDisposable. Every observer follows one pattern: onNext checks the reply's state code against
 * UnifyUtils.showRequestSuccessCode(), forwarding the bean on a match and null otherwise, and
 * onError reports failure too. The four loading methods add an int tag that separates refused
 * replies from other failures; the rest echo captured request arguments back to the view. No
 * observer does anything in onComplete.
 */
package com.belbefen.H5D279696.view.dongtaiinfo;

import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.converter.DataResultException;
import com.belbefen.H5D279696.utils.UnifyUtils;

import io.reactivex.observers.DisposableObserver;

public class DongTaiInfoPresenter extends DongTaiInfoContract.Presenter{

    /**
     * Loads the content for dongTaiId. Tags: 0 with the bean when its state code is in the
     * accepted set, 1 when the code is not accepted or the error is a DataResultException, 2 for
     * any other throwable. For example, a reply whose code lies outside the set reaches the view
     * as (null, 1), and a connection failure as (null, 2).
     */
    @Override
    public void showDongTaiInfo(String userIdentity, String phoneCode, String dongTaiId) {
         // How and where the request is subscribed is left to addDisposable; this method only
         // builds the request and its observer.
         addDisposable(getApiService().toShowDongTaiInfoContent(userIdentity,phoneCode,dongTaiId),
                    new DisposableObserver<DongTaiInfoContentBean>() {
                        @Override
                        public void onNext(DongTaiInfoContentBean value) {
                            // Membership test against the shared accepted-codes collection; the
                            // same test guards every request in this presenter, so changing that
                            // collection changes all of them.
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().showDongTaiInfoSuccess(value,0);
                            }else{
                                // The bean is dropped here, so the view cannot read anything from
                                // a refused reply.
                                getView().showDongTaiInfoSuccess(null,1);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            // DataResultException gets the same tag 1 as an unaccepted state code,
                            // keeping it apart from every other throwable, which gets tag 2.
                            if(throwable instanceof DataResultException ){
                                getView().showDongTaiInfoSuccess(null,1);
                            }else{
                                getView().showDongTaiInfoSuccess(null,2);
                            }
                        }
                        
                        // Nothing to do: the view has already been told in onNext or onError.
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Same three-way tagging as showDongTaiInfo, for the likes of dongTaiId; this request sends no
     * phoneCode.
     */
    @Override
    public void showAllLikesCircle(String userIdentity, String dongTaiId) {
         addDisposable(getApiService().toShowAllLikesCircle(userIdentity,dongTaiId),
                    new DisposableObserver<AllLikesCircleBean>() {
                        @Override
                        public void onNext(AllLikesCircleBean value) {
                            // value is used without a null check; RxJava 2 never delivers null
                            // items to onNext.
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().showAllLikesCircleSuccess(value,0);
                            }else{
                                getView().showAllLikesCircleSuccess(null,1);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            if(throwable instanceof DataResultException ){
                                getView().showAllLikesCircleSuccess(null,1);
                            }else{
                                getView().showAllLikesCircleSuccess(null,2);
                            }
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * page is forwarded as given; the presenter keeps no paging state, so the caller must track
     * which page to ask for next.
     */
    @Override
    public void showCommentMessageInfo(String userIdentity, String phoneCode, String dongTaiId, String page) {
         addDisposable(getApiService().toShowAllCommentInfos(userIdentity,phoneCode,dongTaiId,page),
                    new DisposableObserver<AllCommentInfosBean>() {
                        @Override
                        public void onNext(AllCommentInfosBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().showCommentMessageInfoSuccess(value,0);
                            }else{
                                getView().showCommentMessageInfoSuccess(null,1);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            if(throwable instanceof DataResultException ){
                                getView().showCommentMessageInfoSuccess(null,1);
                            }else{
                                getView().showCommentMessageInfoSuccess(null,2);
                            }
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Sends the id and update time of the caller's final comment along with dongTaiId; the reply
     * is the same AllCommentInfosBean type as the paged load and uses the same 0/1/2 tags.
     */
    @Override
    public void uploadLastCommentMessage(String userIdentity, String phoneCode, String dongTaiId, String finalCommentId, String finalUpdateTime) {
         addDisposable(getApiService().toUploadLastCommentMessage(userIdentity,phoneCode,dongTaiId,finalCommentId,finalUpdateTime),
                    new DisposableObserver<AllCommentInfosBean>() {
                        @Override
                        public void onNext(AllCommentInfosBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().uploadLastCommentMessageSuccess(value,0);
                            }else{
                                getView().uploadLastCommentMessageSuccess(null,1);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            if(throwable instanceof DataResultException ){
                                getView().uploadLastCommentMessageSuccess(null,1);
                            }else{
                                getView().uploadLastCommentMessageSuccess(null,2);
                            }
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * From here on observers report no tag: an unaccepted state code, a DataResultException and
     * any other throwable all reach the view as a null bean, so the view cannot tell them apart.
     */
    @Override
    public void loveDongTaiMessage(String userIdentity, String phoneCode, String loveDongTaiId, String dongTaiId, String myPhone, String type, String status) {
         addDisposable(getApiService().toLoveDongTaiMessage(userIdentity,phoneCode,loveDongTaiId,dongTaiId,myPhone,type,status),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            // Accepted code passes the bean on; anything else collapses into null
                            // below.
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().loveDongTaiMessageSuccess(value);
                            }else{
                                getView().loveDongTaiMessageSuccess(null);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().loveDongTaiMessageSuccess(null);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Counterpart of loveDongTaiMessage without type and status, with the same null-on-failure
     * reporting.
     */
    @Override
    public void loveCancelDongTaiMessage(String userIdentity, String phoneCode, String loveDongTaiId, String dongTaiId, String myPhone) {
         addDisposable(getApiService().toLoveCancelDongTaiMessage(userIdentity,phoneCode,loveDongTaiId,dongTaiId,myPhone),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().loveCancelDongTaiMessageSuccess(value);
                            }else{
                                getView().loveCancelDongTaiMessageSuccess(null);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().loveCancelDongTaiMessageSuccess(null);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Both ids are sent as given; the callback carries no echoed argument, so the view must itself
     * remember which comment it asked to collect.
     */
    @Override
    public void collectCommentMessage(String userIdentity, String phoneCode, String collectDongTaiId, String collectCommentId) {
         addDisposable(getApiService().toCollectCommentMessage(userIdentity,phoneCode,collectDongTaiId,collectCommentId),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().collectCommentMessageSuccess(value);
                            }else{
                                getView().collectCommentMessageSuccess(null);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().collectCommentMessageSuccess(null);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * permission is captured by the observer and handed back on every outcome, so the view learns
     * which value was requested even when the result is null.
     */
    @Override
    public void modifySelfDongTaiPermission(String userIdentity, String phoneCode, String permission,String dongTaiId, String userPhone) {
         addDisposable(getApiService().toModifySelfDongTaiPermission(userIdentity,phoneCode,permission,dongTaiId,userPhone),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().modifySelfDongTaiPermissionSuccess(value,permission);
                            }else{
                                getView().modifySelfDongTaiPermissionSuccess(null,permission);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            // Errors still report the requested permission alongside the null
                            // bean.
                            getView().modifySelfDongTaiPermissionSuccess(null,permission);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Needs only userIdentity and dongTaiId; no phoneCode is sent.
     */
    @Override
    public void deleteSelfDongTaiInfo(String userIdentity,String dongTaiId) {
         addDisposable(getApiService().toDeleteSelfDongTaiInfo(userIdentity,dongTaiId),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().deleteSelfDongTaiInfoSuccess(value);
                            }else{
                                getView().deleteSelfDongTaiInfoSuccess(null);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().deleteSelfDongTaiInfoSuccess(null);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Calls toDelateCommentMessage; position never goes to the server and only tells the view
     * which row the result concerns.
     */
    @Override
    public void deleteCommentMessage(String userIdentity, String phoneCode,String dongTaiId, String commentId, int position) {
         addDisposable(getApiService().toDelateCommentMessage(userIdentity,phoneCode,dongTaiId,commentId),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                // Example: deleting the comment at position 3 ends in
                                // deleteCommentMessageSuccess(bean, 3) on an accepted code and
                                // (null, 3) on refusal or error.
                                getView().deleteCommentMessageSuccess(value,position);
                            }else{
                                getView().deleteCommentMessageSuccess(null,position);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().deleteCommentMessageSuccess(null,position);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Posts through toCommentMessage with all nine arguments; commentMessage below makes the very
     * same call and differs only in which view callback it reports to and what it echoes back.
     */
    @Override
    public void commentDongTai(String userIdentity, String phoneCode,String type,String userIdentity2,String dongTaiId,String userPhone,String commentId,String content,String hideType) {
         addDisposable(getApiService().toCommentMessage(userIdentity,phoneCode,type,userIdentity2,dongTaiId,userPhone,commentId,content,hideType),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                // content and hideType come from the captured parameters, not from
                                // the reply.
                                getView().commentDongTaiSuccess(value,content,hideType);
                            }else{
                                getView().commentDongTaiSuccess(null,content,hideType);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().commentDongTaiSuccess(null,content,hideType);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    @Override
    public void commentMessage(String userIdentity, String phoneCode, String type,String userIdentity2,String dongTaiId,String userPhone,String commentId,String content,String hideType,String commentPositionContent, String commentPositionNickname) {
         // Same request as commentDongTai. On every outcome the view receives userIdentity2 as its
         // toId parameter plus type, userPhone, content, hideType and the two position strings,
         // none of which are read from the reply.
         addDisposable(getApiService().toCommentMessage(userIdentity,phoneCode,type,userIdentity2,dongTaiId,userPhone,commentId,content,hideType),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().commentMessageSuccess(value,userIdentity2,type,userPhone,content,hideType,commentPositionContent,commentPositionNickname);
                            }else{
                                getView().commentMessageSuccess(null,userIdentity2,type,userPhone,content,hideType,commentPositionContent,commentPositionNickname);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            // Errors carry the same echoed arguments as a refused reply, only with
                            // a null bean.
                            getView().commentMessageSuccess(null,userIdentity2,type,userPhone,content,hideType,commentPositionContent,commentPositionNickname);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Reuses the toLoveDongTaiMessage call of loveDongTaiMessage, handing it this method's seven
     * strings in declaration order, so dongTaiId fills the slot where loveDongTaiMessage puts
     * loveDongTaiId and commentPosition fills the one it uses for status; position stays local and
     * is echoed to the callback.
     */
    @Override
    public void loveCommentMessage(String userIdentity, String phoneCode,String dongTaiId, String dongTaiUserId, String loveDongTaiId, String loveCommentId, String commentPosition,int position) {
         addDisposable(getApiService().toLoveDongTaiMessage(userIdentity,phoneCode,dongTaiId,dongTaiUserId,loveDongTaiId,loveCommentId,commentPosition),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().loveCommentMessageSuccess(value,position);
                            }else{
                                getView().loveCommentMessageSuccess(null,position);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().loveCommentMessageSuccess(null,position);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Likewise reuses toLoveCancelDongTaiMessage, passing its five strings in declaration order;
     * position is only echoed back.
     */
    @Override
    public void loveCancelCommentMessage(String userIdentity, String phoneCode,String dongTaiId, String dongTaiUserId, String loveDongTaiId, int position) {
         addDisposable(getApiService().toLoveCancelDongTaiMessage(userIdentity,phoneCode,dongTaiId,dongTaiUserId,loveDongTaiId),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().loveCancelCommentMessageSuccess(value,position);
                            }else{
                                getView().loveCancelCommentMessageSuccess(null,position);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            getView().loveCancelCommentMessageSuccess(null,position);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }

    /**
     * Sends only userIdentity and phoneCode, with no item id; the view gets the bean or null.
     */
    @Override
    public void delOneCollect(String userIdentity, String phoneCode) {
         addDisposable(getApiService().toDelOneCollect(userIdentity,phoneCode),
                    new DisposableObserver<XiaoWangBean>() {
                        @Override
                        public void onNext(XiaoWangBean value) {
                            if(UnifyUtils.showRequestSuccessCode().contains(value.getStateCode())){
                                getView().delOneCollectSuccess(value);
                            }else{
                                getView().delOneCollectSuccess(null);
                            }
                        }
                        
                        @Override
                        public void onError(Throwable throwable) {
                            // Any throwable counts as failure here, reported as null.
                            getView().delOneCollectSuccess(null);
                        }
                        
                        @Override
                        public void onComplete() {

                        }
                    }
         );
    }


}
