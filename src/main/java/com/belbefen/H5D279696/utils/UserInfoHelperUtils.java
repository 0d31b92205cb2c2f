/*
 * Static helpers that push user-profile values into Android views. Most text setters skip empty
 * input and leave the old text in place. Images load through Glide, with a bundled or fixed
 * fallback for avatars and backgrounds. Other helpers toggle the gender and age badges, turn zero
 * counters into labels, and launch other users' profile screens. The class also shows a WeChat-id
 * copy dialog and builds a payment signature. It keeps no state of its own, so its methods can be
 * called in any order from any screen.
 */
package com.belbefen.H5D279696.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.ninegrid.NineGridTestLayout;
import com.belbefen.H5D279696.view.memberservice.wx.MD5;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;

import java.util.List;

/**
 * desc   : 这是一个工具类，目前用于展示用户的基本信息，然后还可以把点击事件写在这里
 */
public class UserInfoHelperUtils {


    public static void showUserHomeBgInfo(Activity activity, ImageView imageView) {
        // UnifyUtils.showUserBg is read twice, once to test and once to load. Using the view's
        // current drawable as placeholder together with dontAnimate keeps the old picture visible
        // until the new one arrives, without a crossfade.
        if (TextUtils.isEmpty(UnifyUtils.showUserBg(activity))){
            // 没有背景图时使用内置的默认背景资源
            String path="android.resource://" + activity.getPackageName() + "/" + R.mipmap.home_default_bg;
            Glide.with(activity).load(path).dontAnimate().placeholder(imageView.getDrawable()).into(imageView);
        }else {
            Glide.with(activity).load(UnifyUtils.showUserBg(activity)).dontAnimate().placeholder(imageView.getDrawable()).into(imageView);

        }
    }

    public static void showOtherUserHomeBgInfo(Context context, String backgroundpic, ImageView imageView){
        // A null or empty backgroundpic falls back to the bundled default background, like the
        // own-profile version but without the placeholder.
        if (TextUtils.isEmpty(backgroundpic)){
            String path="android.resource://" + context.getPackageName() + "/" + R.mipmap.home_default_bg;
            Glide.with(context).load(path).into(imageView);
        }else {
            Glide.with(context).load(backgroundpic).into(imageView);

        }
    }



    public static void showUserHeadIconInfo(Context context, String headicon, ImageView imageView) {

            // When headicon is empty nothing is loaded, so the view keeps whatever image it had.
            // CircleCrop crops the avatar into a circle.
            if (!TextUtils.isEmpty(headicon)) {
                Glide.with(context).load(headicon)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            }

    }

    public static void showUserToolbarNicknameInfo(String nickname,TextView textView) {
        // Unlike showUserNickNameInfo, this sets the text even when nickname is null or empty,
        // which clears the toolbar title.
        textView.setText(nickname);
    }


    public static void showUserNickNameInfo(String nickname,TextView textView) {
        if (!TextUtils.isEmpty(nickname)) {
            textView.setText(nickname);
        }
    }


    public static void showOtherUserRenameInfo(String remark,String nickname, TextView offRemarkTextView,TextView toolbarTextView, LinearLayout yesRemarkLayout,TextView nicknameTextView){

        // Without a remark, the nickname fills both the main and toolbar titles and the extra row
        // is hidden. With one, the remark takes both titles and the real nickname moves into that
        // row. nicknameTextView is left untouched in the no-remark case.
        if (TextUtils.isEmpty(remark)){
            offRemarkTextView.setText(nickname);
            toolbarTextView.setText(nickname);
            yesRemarkLayout.setVisibility(View.GONE);
        }else {
            offRemarkTextView.setText(remark);
            toolbarTextView.setText(remark);
            yesRemarkLayout.setVisibility(View.VISIBLE);
            nicknameTextView.setText(nickname);
        }
    }


    public static void showUserSexAndAgeInfo(String sex, LinearLayout maleLayout, LinearLayout femaleLayout, String age,String nickname,TextView maleAgeTextView,TextView femaleAgeTextVIew,String hideage){
         if (TextUtils.isEmpty(sex)){
             maleLayout.setVisibility(View.GONE);
             femaleLayout.setVisibility(View.GONE);
         }else {
             // Only the exact value "男" selects the male badge; any other non-empty value,
             // including unexpected ones, shows the female badge.
             if (sex.equals("男")){
                 maleLayout.setVisibility(View.VISIBLE);
                 femaleLayout.setVisibility(View.GONE);
                 // An empty nickname leaves the age view exactly as it was. The age is hidden if
                 // it is empty, if the nickname equals UnifyUtils.showAnonymity(), or if hideage
                 // is empty or "0". For example, age "21" with hideage "1" and a normal nickname
                 // shows "21".
                 if (!TextUtils.isEmpty(nickname)) {
                     if (TextUtils.isEmpty(age) || nickname.equals(UnifyUtils.showAnonymity()) || TextUtils.isEmpty(hideage) || hideage.equals("0")) {
                         maleAgeTextView.setVisibility(View.GONE);
                     } else {
                         maleAgeTextView.setVisibility(View.VISIBLE);
                         maleAgeTextView.setText(age);
                     }
                 }

             }else {
                 maleLayout.setVisibility(View.GONE);
                 femaleLayout.setVisibility(View.VISIBLE);
                 if (!TextUtils.isEmpty(nickname)) {
                     if (TextUtils.isEmpty(age) || nickname.equals(UnifyUtils.showAnonymity()) || TextUtils.isEmpty(hideage) || hideage.equals("0")) {
                         femaleAgeTextVIew.setVisibility(View.GONE);
                     } else {
                         femaleAgeTextVIew.setVisibility(View.VISIBLE);
                         femaleAgeTextVIew.setText(age);
                     }
                 }


             }
         }
    }

    public static void showUserSignatureInfo(String signature,TextView textView){
        if (!TextUtils.isEmpty(signature)) {
            textView.setText(signature);
        }
    }

    public static void showUserSchoolNameInfo(String schoolname,TextView textView){

        if (!TextUtils.isEmpty(schoolname)) {
            textView.setText(schoolname);
        }
    }

    public static void showUserCollegeNameInfo(String collegename,TextView textView){
        if (!TextUtils.isEmpty(collegename)) {
            textView.setText(collegename);
        }
    }

    public static void showUserClassYearInfo(String classyear,TextView textView){

        if (!TextUtils.isEmpty(classyear)) {
            textView.setText(classyear);
        }
    }
    public static void showUserHomeAddressInfo(String homeaddress,TextView textView){
        if (!TextUtils.isEmpty(homeaddress)) {
            textView.setText(homeaddress);
        }
    }

    public static void showNiMingPriHeadImgInfo(Context context,String sex,ImageView imageView) {

        String headicon;
        // sex must be non-null here because equals is called on it directly. Every value other
        // than "男" selects the second fixed image.
        if (sex.equals("男")){
            headicon="http://www.media-host.example/xwserv/images/applyimages/nonameimg2.png";
        }else {
            headicon="http://www.media-host.example/xwserv/images/applyimages/nonameimg3.png";
        }
        Glide.with(context).load(headicon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    public static String showNiMingUserHeadIconInfo(String sex){
        String headicon;
        // This returns the same URL choice as showNiMingPriHeadImgInfo without loading it, so
        // callers can store or pass the string.
        if (sex.equals("男")){
            headicon="http://www.media-host.example/xwserv/images/applyimages/nonameimg2.png";
        }else {
            headicon="http://www.media-host.example/xwserv/images/applyimages/nonameimg3.png";
        }
        return headicon;
    }


    // 展示当前视频的总时长，时长取自地址中 "@" 之后的数字
    public static void showVideoTime(String storageaddr,TextView textView){
        // The digits run from just after the first "@" up to five characters before the end. For
        // example, "v@42abcde" gives substring(2, 4) = "42". If the input has no "@", or the slice
        // is not a number, substring or parseInt throws.
        String videeotime=storageaddr.substring(storageaddr.indexOf("@")+1,storageaddr.length()-5);
        int videotime=Integer.parseInt(videeotime);
        // The parsed value is taken as seconds and multiplied by 1000 before formatting, so 42
        // becomes 42000 ms.
        String mTime = NowTimeUtils.stringForTime(videotime*1000);
        textView.setText(mTime);
    }

    public static void showEdittextContent(String content,TextInputEditText textInputEditText){
        textInputEditText.setText(content);
    }


    public static void showPicInfo( Context context, String headicon, ImageView imageView) {
        if (!TextUtils.isEmpty(headicon)) {
            // thumbnail(0.1f) first shows a tenth-size load of the same image while the full one
            // decodes.
            Glide.with(context).load(headicon).thumbnail(0.1f).into(imageView);
        }

    }

    public static void showIfLove(String type,ImageView imageView,Context context){

        // type must be non-null. Only "1" counts as liked. The icon is set as the view's
        // background, not its image source.
        if (type.equals("1")){
            imageView.setBackground(context.getResources().getDrawable(R.mipmap.dongtai_love_yes));
        }else {
            imageView.setBackground(context.getResources().getDrawable(R.mipmap.dongtai_love_no));

        }
    }


    public static void showPersonalInfo(String text, TextInputEditText textInputEditText){

        textInputEditText.setText(text);

    }


    public static void showUserSexAndAge(String sex, LinearLayout maleLayout, LinearLayout femaleLayout, String age,String nickname,TextView maleAgeTextView,TextView femaleAgeTextVIew){
        if (!TextUtils.isEmpty(sex)){
            if (sex.equals("男")){
                maleLayout.setVisibility(View.VISIBLE);
                femaleLayout.setVisibility(View.GONE);
                // Unlike showUserSexAndAgeInfo, the age is hidden when the nickname matches the
                // logged-in user's nickname from InitApp. nickname must be non-null whenever sex
                // is non-empty.
                if (TextUtils.isEmpty(age)||nickname.equals(InitApp.getUserNickName())){
                    maleAgeTextView.setVisibility(View.GONE);
                }else {
                    maleAgeTextView.setVisibility(View.VISIBLE);
                    maleAgeTextView.setText(age);
                }
            }else {
                maleLayout.setVisibility(View.GONE);
                femaleLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(age)||nickname.equals(InitApp.getUserNickName())){
                    femaleAgeTextVIew.setVisibility(View.GONE);
                }else {
                    femaleAgeTextVIew.setVisibility(View.VISIBLE);
                    femaleAgeTextVIew.setText(age);
                }

            }
        }else {
            maleLayout.setVisibility(View.GONE);
            femaleLayout.setVisibility(View.GONE);
        }
    }


    public static void showTime(String time,TextView textView){
        textView.setText(time);
    }


    /**
     * 把nickname超过9的，截取9个然后+“…”
     */
    public static void showNicknameForjudgeNum(String nickname,TextView textView){
        if (!TextUtils.isEmpty(nickname)) {
            // Ten or more characters are cut to the first nine plus an ellipsis, so "abcdefghij"
            // becomes "abcdefghi…". A null or empty nickname leaves the view unchanged.
            if (nickname.length()>9){
                textView.setText (nickname.substring(0,9)  + "…");
            }else {
                textView.setText(nickname);
            }
        }
    }


    public static void showContent(String content,TextView textView){
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }


    public static void showPicInfo(List<String> urlList, NineGridTestLayout nineGridTestLayout, String updatemainnumber, String type, String updatetime, String loveornot){
        // This is a direct pass-through; the layout receives the URL list along with the post's
        // id, type, time and like state.
        nineGridTestLayout.setUrlList(urlList,updatemainnumber,type,updatetime,loveornot);
    }


    public static void showLoveNum(String lovenum,TextView textView){
        // Empty or "0" shows the "赞" label instead of a count, and any other number is shown
        // as-is. Non-numeric text makes parseInt throw.
        if (TextUtils.isEmpty(lovenum)){
            textView.setText("赞");
        }else if (Integer.parseInt(lovenum)==0){
            textView.setText("赞");
        }else {
            textView.setText(lovenum);
        }
    }


    public static void showCommentMessageNum(String num,TextView textView){
        // This follows the same rule as showLoveNum, with "评论" as the label for empty or zero.
        if (TextUtils.isEmpty(num)){
            textView.setText("评论");
        }else if (Integer.parseInt(num)==0){
            textView.setText("评论");
        }else {
            textView.setText(num);
        }
    }

    public static void inputOtherPeopleInfo(Context context, String phone){
        Intent intent1=new Intent(context, OtherPeopleInfoActivity.class);
        intent1.putExtra("checkOtherPeoplePhone",phone);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as the
        // application context.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }

    public static void inputOtherHidePeopleInfo(Context context,String phone){

        Intent intent=new Intent(context, OtherPeoplePriInfoActivity.class);
        // This uses a different extra key from inputOtherPeopleInfo, so each key must match the
        // screen it is sent to.
        intent.putExtra("otherpeoplepriphone",phone);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showNoReadNum(String num,TextView textView){
        // The count is capped for display, so 100 or more shows "99+" and 99 shows "99". num must
        // be a parseable integer, since null or empty makes parseInt throw.
        if (Integer.parseInt(num)>=100){
            textView.setText("99+");
        }else {
            textView.setText(num);
        }
    }

    /**
     * 展示微信号对话框，点击后可复制微信号
     * @param context
     * @param code
     */
    public static void showDialogWechat(Context context,String code) {
        Dialog dialog = new Dialog(context, R.style.BottomDialogInfos);
        View inflate = View.inflate(context, R.layout.dialog_check_wechat, null);
        dialog.setContentView(inflate);
        // The views are looked up on the inflated layout after show(). The code text goes through
        // showContent, so an empty code leaves the layout's default text.
        dialog.show();
        TextView textView=inflate.findViewById(R.id.dialog_check_wechat_tv_code);
        UserInfoHelperUtils.showContent(code,textView);
        // The copy action is only wired when there is a code. With an empty code, tapping the copy
        // row does nothing and the dialog stays open.
        if (!TextUtils.isEmpty(code)) {
            inflate.findViewById(R.id.dialog_check_wechat_relativelayout_copy_code).setOnClickListener((view) -> {
                ClipboardManager clipboard=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData=ClipData.newPlainText("Label", code);
                // The code is copied as plain text, the user is told by toast, and the dialog then
                // closes itself.
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(context,"微信复制成功",Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            });
        }
    }


    public static String signNum(String prepayid,String noncestr,String timestamp){
        // The parameters are joined as key=value pairs in ascending key order (appid, noncestr,
        // package, partnerid, prepayid, timestamp). Changing that order changes the signed string.
        String stringA ="appid=YOUR_WECHAT_APP_ID"+
                "&noncestr="+noncestr+
                "&package=Sign=WXPay"+
                "&partnerid=YOUR_PARTNER_ID"+
                "&prepayid="+prepayid+
                "&timestamp="+timestamp;
        String stringSignTemp = stringA+"&key=YOUR_API_KEY";
        // The secret key is appended last. The whole string is hashed by MD5.getMessageDigest and
        // upper-cased to form the returned sign.
        String appSign = MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();

        return appSign;
    }

    /**
     * 链接icon图标
     */
    public static String linkFaceInfo(){
        // This returns one fixed icon URL and does not depend on any input.
        return "http://www.media-host.example/xwserv/images/deaimg/link.png";
    }


}
