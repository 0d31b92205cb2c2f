/*
 * Declares the server calls that Retrofit turns into HTTP requests: all but toUploadPicInfo are
 * form-url-encoded POSTs whose body has one name=value pair per @Field, with names spelled exactly
 * as given. No path starts with a slash, so each resolves under the base URL's own path. Every
 * method returns an RxJava2 Observable that sends the request only when subscribed, once per
 * subscription, and emits the Gson-parsed bean. Null arguments are left out of the body, and
 * non-String values are sent via toString. Several paths are declared twice with different field
 * sets, and the argument count picks the overload.
 */
package com.belbefen.H5D279696.api;

import com.belbefen.H5D279696.bean.ATestBean;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.AllCommentInfosBean;
import com.belbefen.H5D279696.bean.AllLikesCircleBean;
import com.belbefen.H5D279696.bean.AllTopicBean;
import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.bean.CheckPhoneRegisterBean;
import com.belbefen.H5D279696.bean.DongTaiInfoBean;
import com.belbefen.H5D279696.bean.DongTaiInfoContentBean;
import com.belbefen.H5D279696.bean.PersonalInfoBean;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.bean.ReadStudensBean;
import com.belbefen.H5D279696.bean.SelectAllProvinceAndSellBean;
import com.belbefen.H5D279696.bean.SelectCollegeBean;
import com.belbefen.H5D279696.bean.SelectInSchoolYearBean;
import com.belbefen.H5D279696.bean.SelectPartProvinceAndSellBean;
import com.belbefen.H5D279696.bean.SelectSchoolNameBean;
import com.belbefen.H5D279696.bean.SendCodeBean;
import com.belbefen.H5D279696.bean.SettingMessageMindBean;
import com.belbefen.H5D279696.bean.StudentInfoBean;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.UserAgreementBean;
import com.belbefen.H5D279696.bean.UserLoginBean;
import com.belbefen.H5D279696.bean.UserLoginSuccessBean;
import com.belbefen.H5D279696.bean.UserQuestionBean;
import com.belbefen.H5D279696.bean.WalletBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.bean.XiaoWangListBean;
import com.belbefen.H5D279696.view.backtosee.BackToSeeBean;
import com.belbefen.H5D279696.view.backtoseewechat.BackToSeeWechatBean;
import com.belbefen.H5D279696.view.editinfo.ReadSelfCertInfoBean;
import com.belbefen.H5D279696.view.memberservice.wx.CreatePrePayIdBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 服务器接口：每个方法对应一个 POST 表单请求，路径即方法名
 */
public interface ApiService {

    /**
     * The only path here without the to prefix; it is a different route from toShowPicWallInfo,
     * which takes only userPhone and returns XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("showPicWallInfo")
    Observable<DongTaiInfoBean> showPicWallInfo(
            @Field("type") String type,
            @Field("startLine") String startLine,
            @Field("pageSize") String pageSize,
            @Field("state") String state);

    /**
     * Eight string fields; the reply is parsed into ATestBean, the bean toSetUserAttention also
     * returns. The path must match the server route character for character.
     */
    @FormUrlEncoded
    @POST("toAddFriendByQuestyions")
    Observable<ATestBean> toAddFriendByQuestyions(
            @Field("userPhone") String userPhone,
            @Field("phone") String phone,
            @Field("signTime") String signTime,
            @Field("extra_info") String extra_info,
            @Field("code") String code,
            @Field("isQuestionJoin") String isQuestionJoin,
            @Field("answer_con") String answer_con,
            @Field("addtype") String addtype);

    /**
     * Sends userPhone and four picture fields; a null picture argument is dropped from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("toAddPicOfWall")
    Observable<XiaoWangBean> toAddPicOfWall(
            @Field("userPhone") String userPhone,
            @Field("headpic") String headpic,
            @Field("pic1") String pic1,
            @Field("imgUrl") String imgUrl,
            @Field("pic3") String pic3);

    /**
     * The reply is XiaoWangBean, the result type shared by most write calls here, so callers read
     * the outcome from that one bean.
     */
    @FormUrlEncoded
    @POST("toAddTopicForClient")
    Observable<XiaoWangBean> toAddTopicForClient(@Field("userPhone") String userPhone, @Field("topicName") String topicName);

    /**
     * Sends only userId and returns XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toChangeAddMeReadState")
    Observable<XiaoWangBean> toChangeAddMeReadState(@Field("userId") String userId);

    /**
     * Uses the field name strPhoneNumber, the same name toSendCode sends.
     */
    @FormUrlEncoded
    @POST("toCheckPhoneRegister")
    Observable<CheckPhoneRegisterBean> toCheckPhoneRegister(@Field("strPhoneNumber") String strPhoneNumber);

    /**
     * imagejson is a plain string field, so any JSON has to be serialised by the caller before the
     * call.
     */
    @FormUrlEncoded
    @POST("toCheckUploadNewInfo")
    Observable<DongTaiInfoBean> toCheckUploadNewInfo(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("imagejson") String imagejson);

    /**
     * The same five fields as toCheckUploadNewInfo plus pastschool, posted to a different path.
     */
    @FormUrlEncoded
    @POST("toCheckUploadNewInSideSchoolInfo")
    Observable<DongTaiInfoBean> toCheckUploadNewInSideSchoolInfo(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("imagejson") String imagejson,
            @Field("pastschool") String pastschool);

    /**
     * The same five fields as toCheckUploadNewInfo, posted to a different path.
     */
    @FormUrlEncoded
    @POST("toCheckUploadNewOverSchoolInfo")
    Observable<DongTaiInfoBean> toCheckUploadNewOverSchoolInfo(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("imagejson") String imagejson);

    /**
     * key and changeValue are free strings, so which setting is changed is decided by the values
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("toChhangePersonalInfoIfShow")
    Observable<XiaoWangBean> toChhangePersonalInfoIfShow(
            @Field("userPhone") String userPhone,
            @Field("key") String key,
            @Field("changeValue") String changeValue);

    /**
     * Sends the same hisPid and userToken pair as toReadNewNotice and
     * toReadHaveReadComAndLikeNotice.
     */
    @FormUrlEncoded
    @POST("toClearAllLikeAndCmtNotice")
    Observable<XiaoWangBean> toClearAllLikeAndCmtNotice(@Field("hisPid") String hisPid, @Field("userToken") String userToken);

    /**
     * All four parameters are Strings, so swapping collectuserphone and userphone compiles and
     * still sends a valid-looking request.
     */
    @FormUrlEncoded
    @POST("toCollectCommentMessage")
    Observable<XiaoWangBean> toCollectCommentMessage(
            @Field("currentTime") String currentTime,
            @Field("collectuserphone") String collectuserphone,
            @Field("commentId") String commentId,
            @Field("userphone") String userphone);

    /**
     * Nine String parameters in a row; a misplaced argument compiles silently and goes out under
     * the wrong field name.
     */
    @FormUrlEncoded
    @POST("toCommentMessage")
    Observable<XiaoWangBean> toCommentMessage(
            @Field("userIdentity") String userIdentity,
            @Field("circleId") String circleId,
            @Field("type") String type,
            @Field("dongTaiId") String dongTaiId,
            @Field("repaidPhone") String repaidPhone,
            @Field("toUserId") String toUserId,
            @Field("currentUserId") String currentUserId,
            @Field("commentContent") String commentContent,
            @Field("hideType") String hideType);

    /**
     * Takes the same four fields as toCreatPrePayId and is parsed into the same
     * CreatePrePayIdBean; total_fee is text formatted by the caller.
     */
    @FormUrlEncoded
    @POST("toCreateZFBPrePayId")
    Observable<CreatePrePayIdBean> toCreateZFBPrePayId(
            @Field("out_trade_no") String out_trade_no,
            @Field("body") String body,
            @Field("total_fee") String total_fee,
            @Field("num") String num);

    /**
     * Same field set and result bean as toCreateZFBPrePayId, posted to its own path.
     */
    @FormUrlEncoded
    @POST("toCreatPrePayId")
    Observable<CreatePrePayIdBean> toCreatPrePayId(
            @Field("out_trade_no") String out_trade_no,
            @Field("body") String body,
            @Field("total_fee") String total_fee,
            @Field("num") String num);

    /**
     * Four id strings; the reply is XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toDelateCommentMessage")
    Observable<XiaoWangBean> toDelateCommentMessage(
            @Field("userIdentity") String userIdentity,
            @Field("userId") String userId,
            @Field("dongTaiId") String dongTaiId,
            @Field("commentId") String commentId);

    /**
     * friendPhone comes first and userPhone second, the reverse of the order many other calls use.
     */
    @FormUrlEncoded
    @POST("toDeleteFriend")
    Observable<XiaoWangBean> toDeleteFriend(@Field("friendPhone") String friendPhone, @Field("userPhone") String userPhone);

    /**
     * Sends userPhone and deletepic as plain strings.
     */
    @FormUrlEncoded
    @POST("toDeleteOneImgForUser")
    Observable<XiaoWangBean> toDeleteOneImgForUser(@Field("userPhone") String userPhone, @Field("deletepic") String deletepic);

    @FormUrlEncoded
    @POST("toDeleteSelfDongTaiInfo")
    Observable<XiaoWangBean> toDeleteSelfDongTaiInfo(@Field("path") String path, @Field("dongtaiId") String dongtaiId);

    /**
     * Sends userId and collectId; the reply is XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toDelOneCollect")
    Observable<XiaoWangBean> toDelOneCollect(@Field("userId") String userId, @Field("collectId") String collectId);

    /**
     * Sends three id fields: userId, applyId and modifyId.
     */
    @FormUrlEncoded
    @POST("toDelOneFriendApply")
    Observable<XiaoWangBean> toDelOneFriendApply(
            @Field("userId") String userId,
            @Field("applyId") String applyId,
            @Field("modifyId") String modifyId);

    /**
     * logsType is the only primitive parameter here: it is boxed and sent as decimal text, so 2
     * becomes logsType=2, and it cannot be null, so it is always present.
     */
    @FormUrlEncoded
    @POST("toFalgeOneUserForHaveRead")
    Observable<XiaoWangBean> toFalgeOneUserForHaveRead(
            @Field("userPhone") String userPhone,
            @Field("circlePhone") String circlePhone,
            @Field("templetType") String templetType,
            @Field("logsType") int logsType);

    /**
     * Sends only userPhone.
     */
    @FormUrlEncoded
    @POST("toLogoutWechat")
    Observable<XiaoWangBean> toLogoutWechat(@Field("userPhone") String userPhone);

    /**
     * Shares its five fields with toLoveDongTaiMessage, which adds beCommentUserPhone and
     * loveTime.
     */
    @FormUrlEncoded
    @POST("toLoveCancelDongTaiMessage")
    Observable<XiaoWangBean> toLoveCancelDongTaiMessage(
            @Field("path") String path,
            @Field("dongTaiID") String dongTaiID,
            @Field("actionType") String actionType,
            @Field("commentDongTaiID") String commentDongTaiID,
            @Field("loveuserphone") String loveuserphone);

    /**
     * The five fields of toLoveCancelDongTaiMessage plus beCommentUserPhone and loveTime, which
     * the caller formats as text.
     */
    @FormUrlEncoded
    @POST("toLoveDongTaiMessage")
    Observable<XiaoWangBean> toLoveDongTaiMessage(
            @Field("path") String path,
            @Field("dongTaiID") String dongTaiID,
            @Field("actionType") String actionType,
            @Field("commentDongTaiID") String commentDongTaiID,
            @Field("loveuserphone") String loveuserphone,
            @Field("beCommentUserPhone") String beCommentUserPhone,
            @Field("loveTime") String loveTime);

    /**
     * circle_read_permission is also sent by toModifySelfDongTaiPermission, together with more
     * fields.
     */
    @FormUrlEncoded
    @POST("toModefySelfInSchoolPermission")
    Observable<XiaoWangBean> toModefySelfInSchoolPermission(
            @Field("userId") String userId,
            @Field("token") String token,
            @Field("circle_read_permission") String circle_read_permission);

    /**
     * Five string fields, among them a form field named path, not the URL path.
     */
    @FormUrlEncoded
    @POST("toModifySelfDongTaiPermission")
    Observable<XiaoWangBean> toModifySelfDongTaiPermission(
            @Field("path") String path,
            @Field("dongtaiId") String dongtaiId,
            @Field("circle_read_permission") String circle_read_permission,
            @Field("changePermission") String changePermission,
            @Field("permissionFlag") String permissionFlag);

    /**
     * Shares out_trade_no, body and num with the create calls and adds prepayid.
     */
    @FormUrlEncoded
    @POST("toPayPrePayId")
    Observable<XiaoWangBean> toPayPrePayId(
            @Field("out_trade_no") String out_trade_no,
            @Field("body") String body,
            @Field("num") String num,
            @Field("prepayid") String prepayid);

    /**
     * Same first three fields as toPayPrePayId, with orderString in place of prepayid.
     */
    @FormUrlEncoded
    @POST("toPayZFBPrePayId")
    Observable<XiaoWangBean> toPayZFBPrePayId(
            @Field("out_trade_no") String out_trade_no,
            @Field("body") String body,
            @Field("num") String num,
            @Field("orderString") String orderString);

    /**
     * Parsed into AllTopicBean, whose MessageDTO list HotTopicAdapter shows;
     * toSearchAllTopicByKeyWord returns the same bean.
     */
    @FormUrlEncoded
    @POST("toReadAllTopicByTopClass")
    Observable<AllTopicBean> toReadAllTopicByTopClass(@Field("userPhone") String userPhone);

    /**
     * Parsed into AddFriendListBean, whose MessageDTO entries NewFriendAdapter renders.
     */
    @FormUrlEncoded
    @POST("toReadAllAttenToMeForOneUserByUserPhone")
    Observable<AddFriendListBean> toReadAllAttenToMeForOneUserByUserPhone(@Field("userPhone") String userPhone);

    /**
     * Uses the snake-case field user_phone, like toReadPersonalData; the server matches field
     * names exactly.
     */
    @FormUrlEncoded
    @POST("toReadAppVersion")
    Observable<XiaoWangBean> toReadAppVersion(@Field("user_phone") String user_phone);

    /**
     * Sends only userId and returns XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toReadCertAndVipInfo")
    Observable<XiaoWangBean> toReadCertAndVipInfo(@Field("userId") String userId);

    /**
     * Another AddFriendListBean reader, keyed by userId rather than by a phone field.
     */
    @FormUrlEncoded
    @POST("toReadFriendApplyListByquestions")
    Observable<AddFriendListBean> toReadFriendApplyListByquestions(@Field("userId") String userId);

    /**
     * Sends friendPhone then userPhone, the same order as toDeleteFriend.
     */
    @FormUrlEncoded
    @POST("toReadFriendSetting")
    Observable<XiaoWangBean> toReadFriendSetting(@Field("friendPhone") String friendPhone, @Field("userPhone") String userPhone);

    /**
     * Parsed into ReadNewNoticeBean, the bean whose MessageDTO list NoReadMessageAdapter renders;
     * toReadNewNotice takes the same two fields.
     */
    @FormUrlEncoded
    @POST("toReadHaveReadComAndLikeNotice")
    Observable<ReadNewNoticeBean> toReadHaveReadComAndLikeNotice(@Field("hisPid") String hisPid, @Field("userToken") String userToken);

    /**
     * Sends a single num field and is parsed into WalletBean.
     */
    @FormUrlEncoded
    @POST("toReadIfLoginWeChatAndBeiDouInfo")
    Observable<WalletBean> toReadIfLoginWeChatAndBeiDouInfo(@Field("num") String num);

    /**
     * Five string fields; the reply is DongTaiInfoBean, the type most list reads here return.
     */
    @FormUrlEncoded
    @POST("toReadInSideSchool")
    Observable<DongTaiInfoBean> toReadInSideSchool(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("schoolId") String schoolId,
            @Field("newTitle") String newTitle,
            @Field("newContent") String newContent);

    /**
     * The userId and token of toReadSelfCollectInfo plus lastId.
     */
    @FormUrlEncoded
    @POST("toReadLastSelfCollectInfo")
    Observable<DongTaiInfoBean> toReadLastSelfCollectInfo(
            @Field("userId") String userId,
            @Field("token") String token,
            @Field("lastId") String lastId);

    /**
     * Same three fields as toReadLastSelfCollectInfo, posted to its own path.
     */
    @FormUrlEncoded
    @POST("toReadLastSelfInfo")
    Observable<DongTaiInfoBean> toReadLastSelfInfo(
            @Field("userId") String userId,
            @Field("token") String token,
            @Field("lastId") String lastId);

    /**
     * Parsed into BackToSeeBean from the view package rather than the bean package.
     */
    @FormUrlEncoded
    @POST("toReadMeToSeeForOneUserByUserPhone")
    Observable<BackToSeeBean> toReadMeToSeeForOneUserByUserPhone(@Field("fa_set_user_phone") String fa_set_user_phone);

    /**
     * Sends only schoolUserPhone.
     */
    @FormUrlEncoded
    @POST("toReadMyWeChatPage")
    Observable<XiaoWangBean> toReadMyWeChatPage(@Field("schoolUserPhone") String schoolUserPhone);

    /**
     * Same two fields and result bean as toReadHaveReadComAndLikeNotice.
     */
    @FormUrlEncoded
    @POST("toReadNewNotice")
    Observable<ReadNewNoticeBean> toReadNewNotice(@Field("hisPid") String hisPid, @Field("userToken") String userToken);

    /**
     * Parsed into UserQuestionBean, the bean toReanOneQuestionByRandom also returns.
     */
    @FormUrlEncoded
    @POST("toReadOneUserQuestion")
    Observable<UserQuestionBean> toReadOneUserQuestion(@Field("phone") String phone);

    /**
     * toUploadLastMessage sends these three fields plus message.
     */
    @FormUrlEncoded
    @POST("toReadOtherPeopleCommentMessageInfo")
    Observable<DongTaiInfoBean> toReadOtherPeopleCommentMessageInfo(
            @Field("otherPeoplePhone") String otherPeoplePhone,
            @Field("selfUserId") String selfUserId,
            @Field("token") String token);

    /**
     * toUploadLastDiscoverMessage sends these three fields plus minCirCleId.
     */
    @FormUrlEncoded
    @POST("toReadOtherPeopleDiscoverMessageInfo")
    Observable<DongTaiInfoBean> toReadOtherPeopleDiscoverMessageInfo(
            @Field("otherPeoplePhone") String otherPeoplePhone,
            @Field("schoolId") String schoolId,
            @Field("userPhone") String userPhone);

    /**
     * The field is sent as ohterPeoplePhone, not the otherPeoplePhone of the neighbouring calls;
     * renaming it would change the request.
     */
    @FormUrlEncoded
    @POST("toReadOtherPeopleInfo")
    Observable<XiaoWangListBean> toReadOtherPeopleInfo(
            @Field("ohterPeoplePhone") String ohterPeoplePhone,
            @Field("schoolId") String schoolId,
            @Field("userPhone") String userPhone);

    /**
     * toUploadLastChatRoomInfo sends these four fields plus minChatroomInfoId.
     */
    @FormUrlEncoded
    @POST("toReadOverSchool")
    Observable<DongTaiInfoBean> toReadOverSchool(
            @Field("path") String path,
            @Field("schoolId") String schoolId,
            @Field("cityId") String cityId,
            @Field("phoneUser") String phoneUser);

    /**
     * Sends only user_phone and returns XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toReadPersonalData")
    Observable<XiaoWangBean> toReadPersonalData(@Field("user_phone") String user_phone);

    /**
     * Another AddFriendListBean reader keyed by userPhone.
     */
    @FormUrlEncoded
    @POST("toReadSeeToMeForOneUserByUserPhone")
    Observable<AddFriendListBean> toReadSeeToMeForOneUserByUserPhone(@Field("userPhone") String userPhone);

    /**
     * Parsed into BlackInfoBean and keyed by user_phone.
     */
    @FormUrlEncoded
    @POST("toReadSelfBlockChatList")
    Observable<BlackInfoBean> toReadSelfBlockChatList(@Field("user_phone") String user_phone);

    /**
     * Also parsed into BlackInfoBean, but keyed by the field userphone, without the underscore.
     */
    @FormUrlEncoded
    @POST("toReadSelfBlockList")
    Observable<BlackInfoBean> toReadSelfBlockList(@Field("userphone") String userphone);

    /**
     * Parsed into ReadSelfCertInfoBean from the editinfo view package.
     */
    @FormUrlEncoded
    @POST("toReadSelfCertInfo")
    Observable<ReadSelfCertInfoBean> toReadSelfCertInfo(@Field("userId") String userId);

    /**
     * Sends userId and token; toReadLastSelfCollectInfo adds lastId to these.
     */
    @FormUrlEncoded
    @POST("toReadSelfCollectInfo")
    Observable<DongTaiInfoBean> toReadSelfCollectInfo(@Field("userId") String userId, @Field("token") String token);

    /**
     * Sends userId and token and returns DongTaiInfoBean.
     */
    @FormUrlEncoded
    @POST("toReadSelfCommentMessage")
    Observable<DongTaiInfoBean> toReadSelfCommentMessage(@Field("userId") String userId, @Field("token") String token);

    /**
     * The same route is also declared below with a BlackInfoBean result; this one parses into
     * AddFriendListBean.
     */
    @FormUrlEncoded
    @POST("toReadSelfFollowList")
    Observable<AddFriendListBean> toReadSelfFollowList(@Field("userphone") String userphone);

    /**
     * 与上一个方法请求同一接口，供按黑名单列表读取关注列表的页面使用
     */
    @FormUrlEncoded
    @POST("toReadSelfFollowList")
    Observable<BlackInfoBean> toReadSelfFollowListAsBlackInfo(@Field("userphone") String userphone);

    /**
     * bgUrl comes first and userPhone second; the reply is XiaoWangListBean, as for
     * toReadOtherPeopleInfo.
     */
    @FormUrlEncoded
    @POST("toReadSelfInfo")
    Observable<XiaoWangListBean> toReadSelfInfo(@Field("bgUrl") String bgUrl, @Field("userPhone") String userPhone);

    /**
     * Fifteen string fields; the reply is StudentInfoBean, whose MessageDTO list
     * StudentInfoAdapter and NewStudentInfoAdapter take.
     */
    @FormUrlEncoded
    @POST("toReadSomeStudentsForSameCity")
    Observable<StudentInfoBean> toReadSomeStudentsForSameCity(
            @Field("selectType") String selectType,
            @Field("phone") String phone,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("provinceLocation") String provinceLocation,
            @Field("cityLocation") String cityLocation,
            @Field("searchProvince") String searchProvince,
            @Field("searchCity") String searchCity,
            @Field("searchSchoolId") String searchSchoolId,
            @Field("userHomeProvince") String userHomeProvince,
            @Field("userHomeCity") String userHomeCity,
            @Field("collegeId") String collegeId,
            @Field("classYear") String classYear,
            @Field("education") String education,
            @Field("sex") String sex);

    /**
     * Same route with schoolId as a sixteenth field; passing sixteen arguments picks this
     * overload.
     */
    @FormUrlEncoded
    @POST("toReadSomeStudentsForSameCity")
    Observable<StudentInfoBean> toReadSomeStudentsForSameCity(
            @Field("selectType") String selectType,
            @Field("phone") String phone,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("provinceLocation") String provinceLocation,
            @Field("cityLocation") String cityLocation,
            @Field("searchProvince") String searchProvince,
            @Field("searchCity") String searchCity,
            @Field("searchSchoolId") String searchSchoolId,
            @Field("userHomeProvince") String userHomeProvince,
            @Field("userHomeCity") String userHomeCity,
            @Field("collegeId") String collegeId,
            @Field("classYear") String classYear,
            @Field("education") String education,
            @Field("sex") String sex,
            @Field("schoolId") String schoolId);

    /**
     * Parsed into ReadStudensBean and keyed by schoolPhone.
     */
    @FormUrlEncoded
    @POST("toReadStudents")
    Observable<ReadStudensBean> toReadStudents(@Field("schoolPhone") String schoolPhone);

    /**
     * Parsed into ReadStudensBean, with userPhone and a type string.
     */
    @FormUrlEncoded
    @POST("toReadStudentsWithWeChat")
    Observable<ReadStudensBean> toReadStudentsWithWeChat(
            @Field("userPhone") String userPhone,
            @Field("type") String type);

    /**
     * Keyed by the field myphone; the reply is BackToSeeWechatBean.
     */
    @FormUrlEncoded
    @POST("toReadUserListForMeSeeButNoWechat")
    Observable<BackToSeeWechatBean> toReadUserListForMeSeeButNoWechat(@Field("myphone") String myphone);

    /**
     * Sends the field UserPhone with a capital U; field names are case-sensitive on the wire.
     */
    @FormUrlEncoded
    @POST("toReadUserListForMeSeeWechat")
    Observable<BackToSeeWechatBean> toReadUserListForMeSeeWechat(@Field("UserPhone") String UserPhone);

    /**
     * Same field and result bean as toReadUserListForMeSeeWechat, posted to its own path.
     */
    @FormUrlEncoded
    @POST("toReadUserListForSeeMyWechat")
    Observable<BackToSeeWechatBean> toReadUserListForSeeMyWechat(@Field("UserPhone") String UserPhone);

    /**
     * 阅读用户协议
     */
    @FormUrlEncoded
    @POST("toReadXieYi")
    Observable<UserAgreementBean> toReadXieYi(@Field("times") String times);

    /**
     * 阅读隐私政策
     */
    @FormUrlEncoded
    @POST("toReadYinSi")
    Observable<UserAgreementBean> toReadYinSi(@Field("times") String times);

    /**
     * The array adds one otherIds pair per element, so {"3","7"} sends otherIds=3&otherIds=7; an
     * empty array adds none, and null omits the field.
     */
    @FormUrlEncoded
    @POST("toReanOneQuestionByRandom")
    Observable<UserQuestionBean> toReanOneQuestionByRandom(@Field("userId") String userId, @Field("otherIds") String[] otherIds);

    /**
     * Five string fields; jubaoType and moduleType are sent as the caller's text.
     */
    @FormUrlEncoded
    @POST("toReportInfo")
    Observable<XiaoWangBean> toReportInfo(
            @Field("userPhone") String userPhone,
            @Field("jubaoType") String jubaoType,
            @Field("moduleType") String moduleType,
            @Field("jubaoToId") String jubaoToId,
            @Field("reason") String reason);

    /**
     * Eleven fields; the seventh goes out under the name Seven exactly as declared, not with the
     * var prefix the others have.
     */
    @FormUrlEncoded
    @POST("toSaveUserPrefer")
    Observable<XiaoWangBean> toSaveUserPrefer(
            @Field("varOne") String varOne,
            @Field("varTwo") String varTwo,
            @Field("varThree") String varThree,
            @Field("varFour") String varFour,
            @Field("varFive") String varFive,
            @Field("varSix") String varSix,
            @Field("Seven") String Seven,
            @Field("varEight") String varEight,
            @Field("varNine") String varNine,
            @Field("varTen") String varTen,
            @Field("varEleven") String varEleven);

    /**
     * keyWord is form-url-encoded by Retrofit, so spaces and Chinese text need no escaping by the
     * caller.
     */
    @FormUrlEncoded
    @POST("toSearchAllTopicByKeyWord")
    Observable<AllTopicBean> toSearchAllTopicByKeyWord(@Field("userPhone") String userPhone, @Field("keyWord") String keyWord);

    /**
     * Three fields, all beginning with a capital letter as declared.
     */
    @FormUrlEncoded
    @POST("toSeeWeChatOfOneUser")
    Observable<XiaoWangBean> toSeeWeChatOfOneUser(
            @Field("UserPhoneToSeeWechat") String UserPhoneToSeeWechat,
            @Field("UserPhone") String UserPhone,
            @Field("time") String time);

    /**
     * Parsed into SelectAllProvinceAndSellBean, whose MessageDTO and CitysDTO lists feed the
     * province and city adapters.
     */
    @FormUrlEncoded
    @POST("toSelectAllProvinceAndSell")
    Observable<SelectAllProvinceAndSellBean> toSelectAllProvinceAndSell(@Field("nowTime") String nowTime, @Field("selectType") String selectType);

    /**
     * Sends only schoolId and is parsed into SelectCollegeBean.
     */
    @FormUrlEncoded
    @POST("toSelectCollege")
    Observable<SelectCollegeBean> toSelectCollege(@Field("schoolId") String schoolId);

    /**
     * Sends a single time field and is parsed into SelectInSchoolYearBean.
     */
    @FormUrlEncoded
    @POST("toSelectInSchoolYear")
    Observable<SelectInSchoolYearBean> toSelectInSchoolYear(@Field("time") String time);

    /**
     * Takes only nowTime, without the selectType that toSelectAllProvinceAndSell sends.
     */
    @FormUrlEncoded
    @POST("toSelectPartProvinceAndSell")
    Observable<SelectPartProvinceAndSellBean> toSelectPartProvinceAndSell(@Field("nowTime") String nowTime);

    /**
     * Sends provinceName and cityName as given; Retrofit encodes any Chinese text.
     */
    @FormUrlEncoded
    @POST("toSelectSchoolName")
    Observable<SelectSchoolNameBean> toSelectSchoolName(@Field("provinceName") String provinceName, @Field("cityName") String cityName);

    /**
     * Eighteen fields; videoUrls is declared as Object, so Retrofit sends its toString, and a List
     * arrives as text such as [a, b] rather than as repeated fields.
     */
    @FormUrlEncoded
    @POST("toSendBlackWallInfo")
    Observable<XiaoWangBean> toSendBlackWallInfo(
            @Field("qid") String qid,
            @Field("content") String content,
            @Field("weizhi") String weizhi,
            @Field("zktype") String zktype,
            @Field("niming") String niming,
            @Field("type") String type,
            @Field("zone") String zone,
            @Field("activityName") String activityName,
            @Field("activityId") String activityId,
            @Field("videoUrls") Object videoUrls,
            @Field("coverUrl") String coverUrl,
            @Field("imgUrls") String imgUrls,
            @Field("linkUrl") String linkUrl,
            @Field("schoolInfo") String schoolInfo,
            @Field("topicIds") String topicIds,
            @Field("locationCity") String locationCity,
            @Field("index") String index,
            @Field("forwardQid") String forwardQid);

    /**
     * Twenty-seven string fields; photo slots passed as null are left out, so a post with fewer
     * than nine photos sends only the slots that are filled.
     */
    @FormUrlEncoded
    @POST("toSendChatRoomInfo")
    Observable<XiaoWangBean> toSendChatRoomInfo(
            @Field("selectType") String selectType,
            @Field("phone") String phone,
            @Field("content") String content,
            @Field("showImviteId") String showImviteId,
            @Field("userName") String userName,
            @Field("photo1") String photo1,
            @Field("photo2") String photo2,
            @Field("photo3") String photo3,
            @Field("photo4") String photo4,
            @Field("photo5") String photo5,
            @Field("photo6") String photo6,
            @Field("photo7") String photo7,
            @Field("photo8") String photo8,
            @Field("photo9") String photo9,
            @Field("ifLocation") String ifLocation,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("pushPhone") String pushPhone,
            @Field("pushName") String pushName,
            @Field("pushPic") String pushPic,
            @Field("address") String address,
            @Field("pushCity") String pushCity,
            @Field("schoolUserId") String schoolUserId,
            @Field("schoolId") String schoolId,
            @Field("msgContent") String msgContent,
            @Field("msgType") String msgType,
            @Field("msgTransactionId") String msgTransactionId);

    /**
     * Sends strPhoneNumber and strCode and is parsed into SendCodeBean.
     */
    @FormUrlEncoded
    @POST("toSendCode")
    Observable<SendCodeBean> toSendCode(@Field("strPhoneNumber") String strPhoneNumber, @Field("strCode") String strCode);

    /**
     * Twenty-one fields; videoUrls is an Object and is sent through its toString, like in
     * toSendBlackWallInfo.
     */
    @FormUrlEncoded
    @POST("toSendDongTaiInfo")
    Observable<XiaoWangBean> toSendDongTaiInfo(
            @Field("imid") String imid,
            @Field("dt_splb_id") String dt_splb_id,
            @Field("dt_bt") String dt_bt,
            @Field("dt_zbjd") String dt_zbjd,
            @Field("niming") String niming,
            @Field("type") String type,
            @Field("zone") String zone,
            @Field("activityName") String activityName,
            @Field("videoUrls") Object videoUrls,
            @Field("dtcreatetime") String dtcreatetime,
            @Field("imgUrls") String imgUrls,
            @Field("linkUrl") String linkUrl,
            @Field("linkType") String linkType,
            @Field("dt_location") String dt_location,
            @Field("dt_sf") String dt_sf,
            @Field("dt_city") String dt_city,
            @Field("contentIndex") String contentIndex,
            @Field("dt_sfzh") String dt_sfzh,
            @Field("categoryId") String categoryId,
            @Field("qidIndex") String qidIndex,
            @Field("forwardQid") String forwardQid);

    /**
     * Twenty fields; here imgUrls is the Object sent through toString and videoUrls a plain
     * String, and imgUrls comes before videoUrls, unlike in the sibling send calls.
     */
    @FormUrlEncoded
    @POST("toSendInsideSchoolInfo")
    Observable<XiaoWangBean> toSendInsideSchoolInfo(
            @Field("insideId") String insideId,
            @Field("qid") String qid,
            @Field("content") String content,
            @Field("weizhi") String weizhi,
            @Field("zktype") String zktype,
            @Field("niming") String niming,
            @Field("type") String type,
            @Field("zone") String zone,
            @Field("activityName") String activityName,
            @Field("activityId") String activityId,
            @Field("ckId") String ckId,
            @Field("imgUrls") Object imgUrls,
            @Field("videoUrls") String videoUrls,
            @Field("coverUrl") String coverUrl,
            @Field("linkUrl") String linkUrl,
            @Field("topicIds") String topicIds,
            @Field("schoolInfo") String schoolInfo,
            @Field("locationCity") String locationCity,
            @Field("index") String index,
            @Field("forwardQid") String forwardQid);

    /**
     * Twenty-one fields; imgUrls is the Object parameter and sits after coverUrl, and newSchoolIds
     * is the last field.
     */
    @FormUrlEncoded
    @POST("toSendOverSchoolInfo")
    Observable<XiaoWangBean> toSendOverSchoolInfo(
            @Field("qid") String qid,
            @Field("content") String content,
            @Field("weizhi") String weizhi,
            @Field("zktype") String zktype,
            @Field("niming") String niming,
            @Field("type") String type,
            @Field("zone") String zone,
            @Field("activityName") String activityName,
            @Field("activityId") String activityId,
            @Field("ckId") String ckId,
            @Field("videoUrls") String videoUrls,
            @Field("coverUrl") String coverUrl,
            @Field("imgUrls") Object imgUrls,
            @Field("linkUrl") String linkUrl,
            @Field("linkType") String linkType,
            @Field("topicIds") String topicIds,
            @Field("schoolInfo") String schoolInfo,
            @Field("locationCity") String locationCity,
            @Field("index") String index,
            @Field("forwardQid") String forwardQid,
            @Field("newSchoolIds") String newSchoolIds);

    /**
     * toSetUserBlockChat sends the same first three field names; this call adds user_switchid.
     */
    @FormUrlEncoded
    @POST("toSetBlackInfo")
    Observable<XiaoWangBean> toSetBlackInfo(
            @Field("ownerphonenumber") String ownerphonenumber,
            @Field("userphonenumber") String userphonenumber,
            @Field("timecode") String timecode,
            @Field("user_switchid") String user_switchid);

    /**
     * Twenty-five string fields; lat and lng are text, so the caller chooses how coordinates are
     * formatted.
     */
    @FormUrlEncoded
    @POST("toSetCertImg")
    Observable<XiaoWangBean> toSetCertImg(
            @Field("userId") String userId,
            @Field("cimage") String cimage,
            @Field("scimage") String scimage,
            @Field("eimage") String eimage,
            @Field("seimage") String seimage,
            @Field("sex") String sex,
            @Field("nickname") String nickname,
            @Field("headimage") String headimage,
            @Field("cardnumber") String cardnumber,
            @Field("workaddress") String workaddress,
            @Field("company") String company,
            @Field("dprtmnt") String dprtmnt,
            @Field("post") String post,
            @Field("companyname") String companyname,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("unitname") String unitname,
            @Field("admcode") String admcode,
            @Field("provincename") String provincename,
            @Field("academyname") String academyname,
            @Field("cityname") String cityname,
            @Field("areaname") String areaname,
            @Field("specialty") String specialty,
            @Field("starttime") String starttime,
            @Field("endtime") String endtime);

    /**
     * Sends applyId, userPhone and handle as plain strings.
     */
    @FormUrlEncoded
    @POST("toSetFriendApplyState")
    Observable<XiaoWangBean> toSetFriendApplyState(
            @Field("applyId") String applyId,
            @Field("userPhone") String userPhone,
            @Field("handle") String handle);

    /**
     * Field names here use different casing from toSetBlackInfo, such as ownerphoneNumber and
     * user_switchID; each is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("toSetNoDisturbToOneUser")
    Observable<XiaoWangBean> toSetNoDisturbToOneUser(
            @Field("ownerphoneNumber") String ownerphoneNumber,
            @Field("user_ownerphoneNumber") String user_ownerphoneNumber,
            @Field("timecode") String timecode,
            @Field("user_switchID") String user_switchID);

    /**
     * file1 is an ordinary string field, not an uploaded file; uploads go through toUploadPicInfo.
     */
    @FormUrlEncoded
    @POST("toSetPicturePermission")
    Observable<XiaoWangBean> toSetPicturePermission(
            @Field("userPhone") String userPhone,
            @Field("permission") String permission,
            @Field("file1") String file1);

    /**
     * Sends userPhone and picWallPermission.
     */
    @FormUrlEncoded
    @POST("toSetPicWallPermission")
    Observable<XiaoWangBean> toSetPicWallPermission(@Field("userPhone") String userPhone, @Field("picWallPermission") String picWallPermission);

    /**
     * Sends userId and a single question string.
     */
    @FormUrlEncoded
    @POST("toSetQuestions")
    Observable<XiaoWangBean> toSetQuestions(@Field("userId") String userId, @Field("question") String question);

    /**
     * Four string fields; updateTime is formatted by the caller.
     */
    @FormUrlEncoded
    @POST("toSetRename")
    Observable<XiaoWangBean> toSetRename(
            @Field("readToPhone") String readToPhone,
            @Field("myPhone") String myPhone,
            @Field("rename") String rename,
            @Field("updateTime") String updateTime);

    /**
     * Sends userId with a key and secretInfo pair.
     */
    @FormUrlEncoded
    @POST("toSetSecretInfo")
    Observable<XiaoWangBean> toSetSecretInfo(
            @Field("userId") String userId,
            @Field("key") String key,
            @Field("secretInfo") String secretInfo);

    /**
     * Sends phone and wechat as plain strings.
     */
    @FormUrlEncoded
    @POST("toSetSelfWeChat")
    Observable<XiaoWangBean> toSetSelfWeChat(@Field("phone") String phone, @Field("wechat") String wechat);

    /**
     * Parsed into SettingMessageMindBean rather than XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toSettingMessageMind")
    Observable<SettingMessageMindBean> toSettingMessageMind(
            @Field("userPhone") String userPhone,
            @Field("settingType") String settingType,
            @Field("changeValue") String changeValue);

    /**
     * Parsed into ATestBean; toSetUserSee sends the same first three fields without state.
     */
    @FormUrlEncoded
    @POST("toSetUserAttention")
    Observable<ATestBean> toSetUserAttention(
            @Field("otherPeoplePhone") String otherPeoplePhone,
            @Field("schoolId") String schoolId,
            @Field("userPhone") String userPhone,
            @Field("state") String state);

    /**
     * The three fields of toSetBlackInfo without user_switchid.
     */
    @FormUrlEncoded
    @POST("toSetUserBlockChat")
    Observable<XiaoWangBean> toSetUserBlockChat(
            @Field("ownerphonenumber") String ownerphonenumber,
            @Field("userphonenumber") String userphonenumber,
            @Field("timecode") String timecode);

    /**
     * Sends the first three fields of toSetUserAttention.
     */
    @FormUrlEncoded
    @POST("toSetUserSee")
    Observable<XiaoWangBean> toSetUserSee(
            @Field("otherPeoplePhone") String otherPeoplePhone,
            @Field("schoolId") String schoolId,
            @Field("userPhone") String userPhone);

    /**
     * Parsed into AllCommentInfosBean, as is toUploadLastCommentMessage.
     */
    @FormUrlEncoded
    @POST("toShowAllCommentInfos")
    Observable<AllCommentInfosBean> toShowAllCommentInfos(
            @Field("userIdentity") String userIdentity,
            @Field("dongTaiId") String dongTaiId,
            @Field("readUserPhone") String readUserPhone,
            @Field("pageSize") String pageSize);

    /**
     * Sends userIdentity and dongTaiId and is parsed into AllLikesCircleBean.
     */
    @FormUrlEncoded
    @POST("toShowAllLikesCircle")
    Observable<AllLikesCircleBean> toShowAllLikesCircle(@Field("userIdentity") String userIdentity, @Field("dongTaiId") String dongTaiId);

    /**
     * Four-field form of this route; the eight-argument overload below adds infosType,
     * adswtichcode, adstwitchstate and dbName.
     */
    @FormUrlEncoded
    @POST("toShowDongTaiInfo")
    Observable<DongTaiInfoBean> toShowDongTaiInfo(
            @Field("path") String path,
            @Field("readType") String readType,
            @Field("schoolID") String schoolID,
            @Field("userphone") String userphone);

    /**
     * Picked when eight arguments are passed; each extra field is left out when its argument is
     * null.
     */
    @FormUrlEncoded
    @POST("toShowDongTaiInfo")
    Observable<DongTaiInfoBean> toShowDongTaiInfo(
            @Field("path") String path,
            @Field("readType") String readType,
            @Field("schoolID") String schoolID,
            @Field("userphone") String userphone,
            @Field("infosType") String infosType,
            @Field("adswtichcode") String adswtichcode,
            @Field("adstwitchstate") String adstwitchstate,
            @Field("dbName") String dbName);

    /**
     * Parsed into DongTaiInfoContentBean, the only call returning that type.
     */
    @FormUrlEncoded
    @POST("toShowDongTaiInfoContent")
    Observable<DongTaiInfoContentBean> toShowDongTaiInfoContent(
            @Field("userIdentity") String userIdentity,
            @Field("dongTaiId") String dongTaiId,
            @Field("clickType") String clickType);

    /**
     * Parsed into AddFriendListBean and keyed by user_phone.
     */
    @FormUrlEncoded
    @POST("toShowFriendsInfo")
    Observable<AddFriendListBean> toShowFriendsInfo(@Field("user_phone") String user_phone);

    /**
     * Sends only userPhone and returns XiaoWangBean.
     */
    @FormUrlEncoded
    @POST("toShowPicWallInfo")
    Observable<XiaoWangBean> toShowPicWallInfo(@Field("userPhone") String userPhone);

    /**
     * Seven fields; toUploadLastStudentInfo sends the same seven plus requiredSize.
     */
    @FormUrlEncoded
    @POST("toShowStudentInfo")
    Observable<StudentInfoBean> toShowStudentInfo(
            @Field("studentId") String studentId,
            @Field("cityCode") String cityCode,
            @Field("grade") String grade,
            @Field("gender") String gender,
            @Field("course") String course,
            @Field("token") String token,
            @Field("updatetime") String updatetime);

    /**
     * Parsed into PersonalInfoBean, the only call returning that type.
     */
    @FormUrlEncoded
    @POST("toUpdatePersonalInfo")
    Observable<PersonalInfoBean> toUpdatePersonalInfo(
            @Field("userPhone") String userPhone,
            @Field("updateType") String updateType,
            @Field("changeData") String changeData,
            @Field("changeSecondData") String changeSecondData,
            @Field("needhide") String needhide);

    /**
     * The four fields of toReadOverSchool plus minChatroomInfoId.
     */
    @FormUrlEncoded
    @POST("toUploadLastChatRoomInfo")
    Observable<DongTaiInfoBean> toUploadLastChatRoomInfo(
            @Field("path") String path,
            @Field("schoolId") String schoolId,
            @Field("cityId") String cityId,
            @Field("phoneUser") String phoneUser,
            @Field("minChatroomInfoId") String minChatroomInfoId);

    /**
     * Five string fields; page numbers and sizes are text formatted by the caller.
     */
    @FormUrlEncoded
    @POST("toUploadLastCommentMessage")
    Observable<AllCommentInfosBean> toUploadLastCommentMessage(
            @Field("userIdentity") String userIdentity,
            @Field("dongTaiId") String dongTaiId,
            @Field("pageNum") String pageNum,
            @Field("pageSize") String pageSize,
            @Field("replyPageNumber") String replyPageNumber);

    /**
     * Nine string fields posted to toUploadLastDiscoverInfo.
     */
    @FormUrlEncoded
    @POST("toUploadLastDiscoverInfo")
    Observable<DongTaiInfoBean> toUploadLastDiscoverInfo(
            @Field("requestFlag") String requestFlag,
            @Field("findPageFlag") String findPageFlag,
            @Field("schoolID") String schoolID,
            @Field("phoneNumber") String phoneNumber,
            @Field("material") String material,
            @Field("conditionFlag") String conditionFlag,
            @Field("channelFlag") String channelFlag,
            @Field("channeID") String channeID,
            @Field("randFlag") String randFlag);

    /**
     * The three fields of toReadOtherPeopleDiscoverMessageInfo plus minCirCleId.
     */
    @FormUrlEncoded
    @POST("toUploadLastDiscoverMessage")
    Observable<DongTaiInfoBean> toUploadLastDiscoverMessage(
            @Field("otherPeoplePhone") String otherPeoplePhone,
            @Field("schoolId") String schoolId,
            @Field("userPhone") String userPhone,
            @Field("minCirCleId") String minCirCleId);

    /**
     * Five-field form of this route; the eight-argument overload below adds three more fields.
     */
    @FormUrlEncoded
    @POST("toUploadLastDongTaiInfo")
    Observable<DongTaiInfoBean> toUploadLastDongTaiInfo(
            @Field("path") String path,
            @Field("readType") String readType,
            @Field("schoolId") String schoolId,
            @Field("userphone") String userphone,
            @Field("cirCleId") String cirCleId);

    /**
     * Adds infosType, adswitchcode and adstwitchstate to the five-field form.
     */
    @FormUrlEncoded
    @POST("toUploadLastDongTaiInfo")
    Observable<DongTaiInfoBean> toUploadLastDongTaiInfo(
            @Field("path") String path,
            @Field("readType") String readType,
            @Field("schoolId") String schoolId,
            @Field("userphone") String userphone,
            @Field("cirCleId") String cirCleId,
            @Field("infosType") String infosType,
            @Field("adswitchcode") String adswitchcode,
            @Field("adstwitchstate") String adstwitchstate);

    /**
     * Six fields; tabTitle is the one field toUploadLastOverSchoolInfo does not send.
     */
    @FormUrlEncoded
    @POST("toUploadLastInSideSchoolInfo")
    Observable<DongTaiInfoBean> toUploadLastInSideSchoolInfo(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("lastId") String lastId,
            @Field("oldTitle") String oldTitle,
            @Field("oldContent") String oldContent,
            @Field("tabTitle") String tabTitle);

    /**
     * The three fields of toReadOtherPeopleCommentMessageInfo with message inserted third.
     */
    @FormUrlEncoded
    @POST("toUploadLastMessage")
    Observable<DongTaiInfoBean> toUploadLastMessage(
            @Field("otherPeoplePhone") String otherPeoplePhone,
            @Field("selfUserId") String selfUserId,
            @Field("message") String message,
            @Field("token") String token);

    /**
     * Five fields, the same as toUploadLastInSideSchoolInfo without tabTitle.
     */
    @FormUrlEncoded
    @POST("toUploadLastOverSchoolInfo")
    Observable<DongTaiInfoBean> toUploadLastOverSchoolInfo(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("lastId") String lastId,
            @Field("oldTitle") String oldTitle,
            @Field("oldContent") String oldContent);

    /**
     * The four fields of showPicWallInfo with primary_place added second.
     */
    @FormUrlEncoded
    @POST("toUploadLastPicWallInfo")
    Observable<DongTaiInfoBean> toUploadLastPicWallInfo(
            @Field("type") String type,
            @Field("primary_place") String primary_place,
            @Field("startLine") String startLine,
            @Field("pageSize") String pageSize,
            @Field("state") String state);

    /**
     * The seven fields of toShowStudentInfo plus requiredSize.
     */
    @FormUrlEncoded
    @POST("toUploadLastStudentInfo")
    Observable<StudentInfoBean> toUploadLastStudentInfo(
            @Field("studentId") String studentId,
            @Field("cityCode") String cityCode,
            @Field("grade") String grade,
            @Field("gender") String gender,
            @Field("course") String course,
            @Field("token") String token,
            @Field("updatetime") String updatetime,
            @Field("requiredSize") String requiredSize);

    @Multipart
    @POST("toUploadPicInfo")
    Observable<UploadPicInfoBean> toUploadPicInfo(@Part MultipartBody.Part files);

    /**
     * The fifteen fields of toReadSomeStudentsForSameCity with maxSchoolUserId placed first.
     */
    @FormUrlEncoded
    @POST("toUploadSomeStudentsForSameCity")
    Observable<StudentInfoBean> toUploadSomeStudentsForSameCity(
            @Field("maxSchoolUserId") String maxSchoolUserId,
            @Field("selectType") String selectType,
            @Field("phone") String phone,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("provinceLocation") String provinceLocation,
            @Field("cityLocation") String cityLocation,
            @Field("searchProvince") String searchProvince,
            @Field("searchCity") String searchCity,
            @Field("searchSchoolId") String searchSchoolId,
            @Field("userHomeProvince") String userHomeProvince,
            @Field("userHomeCity") String userHomeCity,
            @Field("collegeId") String collegeId,
            @Field("classYear") String classYear,
            @Field("education") String education,
            @Field("sex") String sex);

    /**
     * Same route with schoolId as a seventeenth field; the argument count picks this overload.
     */
    @FormUrlEncoded
    @POST("toUploadSomeStudentsForSameCity")
    Observable<StudentInfoBean> toUploadSomeStudentsForSameCity(
            @Field("maxSchoolUserId") String maxSchoolUserId,
            @Field("selectType") String selectType,
            @Field("phone") String phone,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("provinceLocation") String provinceLocation,
            @Field("cityLocation") String cityLocation,
            @Field("searchProvince") String searchProvince,
            @Field("searchCity") String searchCity,
            @Field("searchSchoolId") String searchSchoolId,
            @Field("userHomeProvince") String userHomeProvince,
            @Field("userHomeCity") String userHomeCity,
            @Field("collegeId") String collegeId,
            @Field("classYear") String classYear,
            @Field("education") String education,
            @Field("sex") String sex,
            @Field("schoolId") String schoolId);

    /**
     * 注册：注册第一步的昵称、手机号、密码，第二步的学校、学院、年级
     */
    @FormUrlEncoded
    @POST("toUserRegister")
    Observable<XiaoWangBean> toUserRegister(
            @Field("userName") String userName,
            @Field("userPhone") String userPhone,
            @Field("userPwd") String userPwd,
            @Field("schoolId") String schoolId,
            @Field("schoolName") String schoolName,
            @Field("collegeId") String collegeId,
            @Field("collegeName") String collegeName,
            @Field("userClass") String userClass);

    /**
     * Eight-argument form, parsed into UserLoginBean; it sends time and phoneSys.
     */
    @FormUrlEncoded
    @POST("toUserLogin")
    Observable<UserLoginBean> toUserLogin(
            @Field("userPhone") String userPhone,
            @Field("tokenType") String tokenType,
            @Field("userPwd") String userPwd,
            @Field("phoneId") String phoneId,
            @Field("phoneType") String phoneType,
            @Field("phoneBrand") String phoneBrand,
            @Field("phoneSys") String phoneSys,
            @Field("time") String time);

    /**
     * Nine-argument form of the same route, parsed into UserLoginSuccessBean; it sends loginTime,
     * phoneModelInfo and pushTime instead of time and phoneSys.
     */
    @FormUrlEncoded
    @POST("toUserLogin")
    Observable<UserLoginSuccessBean> toUserLogin(
            @Field("userPhone") String userPhone,
            @Field("tokenType") String tokenType,
            @Field("userPwd") String userPwd,
            @Field("phoneId") String phoneId,
            @Field("loginTime") String loginTime,
            @Field("phoneModelInfo") String phoneModelInfo,
            @Field("phoneBrand") String phoneBrand,
            @Field("phoneType") String phoneType,
            @Field("pushTime") String pushTime);
}
