/*
 * Gates user actions on the account's certification state by showing a short toast and returning
 * false when the action must be blocked. showCertState reads the state string directly from
 * preferences through SPUtils. Every other method asks UnifyUtils.showUserCertStateInfo for the
 * string, or showWeChatCertState in the last method, and switches on it. Four state names are
 * recognised: noCert, certFail and certing block with a message, and certPass passes. Any other
 * string falls through to a final return of true. Callers are expected to run the guarded action
 * only when true comes back.
 */
package com.belbefen.H5D279696.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.belbefen.H5D279696.R;

public class CertStateUtil
{
    /**
     * 单纯验证资料是否完备
     */
    public static boolean showCertState(Context mContext)
    {
        // The key CERTSTATE and the literal state names must match whatever writes this preference
        // elsewhere. A spelling mismatch makes every check fall through to true.
        if (SPUtils.get(mContext, "CERTSTATE","").equals("noCert"))
        {
            Toast.makeText(mContext, R.string.certstate_noCert, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (SPUtils.get(mContext, "CERTSTATE","").equals("certing"))
        {
            Toast.makeText(mContext, R.string.certstate_certing, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (SPUtils.get(mContext, "CERTSTATE","").equals("certFail"))
        {
            Toast.makeText(mContext,R.string.certstate_certFail,Toast.LENGTH_SHORT).show();
            return false;
        }
        // The certPass branch and the final return both yield true, so any unrecognised state is
        // treated the same as a passed one.
        if (SPUtils.get(mContext, "CERTSTATE","").equals("certPass"))
        {
            return true;
        }
        return true;
    }

    /*********************
     *  验证资料是否完备 *
     *********************/
    /**
     * 添加好友验证资料完备
     */
    public static boolean addFriendCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.add_friend_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.add_friend_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        // Reached only for strings outside the four cases, which pass as if certified.
        return true;
    }

    /**
     * 关注验证资料完备
     */
    public static boolean attentionCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.attention_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.attention_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 屏蔽验证资料完备
     */
    public static boolean shieldingCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.shielding_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.shielding_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 举报用户验证资料完备
     */
    public static boolean reportUserCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context, R.string.report_user_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context, R.string.report_user_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }


    /**
     * 加入黑名单验证资料完备
     */
    public static void addBlackListCertStateShow(Activity context)
    {
        // Starting at -1 matches no case in the second switch, so an unrecognised string shows no
        // toast.
        int Flag = -1;
        // Declared final and initialised with literals, these locals are compile-time constants,
        // which lets them serve as case labels below.
        final int noCert = 0;
        final int certFail = 1;
        final int certing = 2;
        final int certPass = 3;
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Flag = noCert;
                break;
            case "certFail":
                Flag = certFail;
                break;
            case "certing":
                Flag = certing;
                break;
            case "certPass":
                Flag = certPass;
                break;
        }
        // certPass (3) and the initial -1 have no case here, so both end silently with no toast.
        switch (Flag) {
            case noCert:
                Toast.makeText(context, R.string.add_user_black_list_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                break;
            case certFail:
                Toast.makeText(context,R.string.add_user_black_list_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                break;
            case certing:
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 喜欢动态验证资料完备
     */
    public static boolean loveDongTaiCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.love_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.love_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 举报动态验证资料完备
     */
    public static boolean reportDongTaiCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.report_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context, R.string.report_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 评论动态验证资料完备
     */
    public static boolean commentDongTaiCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.comment_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.comment_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 发布动态验证资料完备
     */
    public static boolean sendDongTaiCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.send_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.send_dongtai_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 主页验证资料完备
     */
    public static boolean myHomeCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.my_home_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.my_home_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 照片墙验证资料完备
     */
    public static boolean myPhotoCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.my_photo_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.my_photo_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }


    /**
     * 邀请好友验证资料完备
     */
    public static boolean inviteFriendCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.invite_friend_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.invite_friend_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 开通VIP验证资料完备
     */
    public static boolean openVipCertStateShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,R.string.open_vip_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,R.string.open_vip_cert_state_no_cert,Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 登录微信池验证资料完备
     */
    public static boolean loginWechatPool(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context, "请先完善资料并进行身份认证", Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context, "请先完善资料并进行身份认证", Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * 打开钱包验证资料完备
     */
    public static boolean openWalletShow(Activity context)
    {
        String userCertStateInfo = UnifyUtils.showUserCertStateInfo(context);
        switch (userCertStateInfo)
        {
            case "noCert":
                Toast.makeText(context,"未避免损失您的财产权益,使用钱包前请先完善资料并进行身份认证",Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context,"未避免损失您的财产权益,使用钱包前请先完善资料并进行身份认证",Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }

    /**
     * Checks a separate state obtained from UnifyUtils.showWeChatCertState, which uses the same
     * four names. Both blocking states show the same inline prompt, and an unrecognised value
     * returns true.
     */
    public static boolean checkPeopleWechat(Activity context)
    {
        String certState = UnifyUtils.showWeChatCertState(context);
        switch (certState)
        {
            case "noCert":
                Toast.makeText(context, "请先登录微信池", Toast.LENGTH_SHORT).show();
                return false;
            case "certFail":
                Toast.makeText(context, "请先登录微信池", Toast.LENGTH_SHORT).show();
                return false;
            case "certing":
                Toast.makeText(context,R.string.cert_state_ing,Toast.LENGTH_SHORT).show();
                return false;
            case "certPass":
                return true;
        }
        return true;
    }
}
