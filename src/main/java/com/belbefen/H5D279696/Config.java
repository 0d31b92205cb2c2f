package com.belbefen.H5D279696;

/**
 * Has only static members and the implicit public constructor, so an instance carries no state of
 * its own.
 */
public class Config {

    public static final String LOGINCODE="LOGINCODE";
    public static final String WECHAT_CERT_STATE="wechat_cert_state";
    public static final String SHAKE="SHAKE";
    public static final String VOICE="VOICE";
    public static final String MESSAGEMIND="MESSAGEMIND";
    public static final String DEFAULT_NIMING_STATE="DEFAULT_NIMING_STATE";
    public static final String SENDTOPICDONGTAI="SENDTOPICDONGTAI";
    public static final String VIPINFO ="vipInfo";
    public static final String NICKNAME="NICKNAME";
    public static final String SIGNNATURE="SIGNNATURE";
    public static final String BIRTHDAY="BIRTHDAY";
    public static final String LOGINSTATE="loginState";
    public static final String FRIENDNUMBER = "friendnumber";
    public static final String UPLOADAPPTIPS = "uploadapptips";//是否提示去应用市场上传应用
    public static final String CERTSTATE="CERTSTATE";
    public static final String UPDATEAGENUM="updateagenum";
    public static final String PICWALLPER="PICWALLPER";
    public static final String AGREEUSERYINSI="agreeUserYinSi";//1同意了用户协议和隐私
    public static final String EDIT_HEAD_ICON="edit_head_icon";
    public static final String EDIT_NICKNAME="edit_nickname";
    public static final String EDIT_SEX="edit_sex";
    public static final String EDIT_SIGNATURE="edit_signature";
    public static final String LIKE_TIPS_IF_SHOW="like_tips_if_show";
    public static final String ABLINDRECOMMENDEDSCHOOLNAME="aBlindCommendedSchoolName";
    public static final String ABLINDRECOMMENDEDSCHOOLID="aBlindCommendedSchoolId";
    public static final String ABLINDRECOMMENDEDHOME="aBlindCommendedHome";
    public static final String ABLINDRECOMMENDEDADDRESS="aBlindCommendedAddress";
    public static final String UPDATEPWDCODE="UPDATEPWDCODE";

    public static final String CHANNELLISTINFO="channelListInfo";
    public static final String IFHIDESCHOOL="ifhideschool";
    public static final String CLASSTOSEE="CLASSTOSEE";
    public static final String COLLEGETOSEE="COLLEGETOSEE";
    public static final String PROFESSIONALTOSEE="PROFESSIONALTOSEE";
    public static final String HOMETOSEE="HOMETOSEE";

    public static final String HEIGHT="HEIGHT";
    public static final String WEIGHT="WEIGHT";
    public static final String PROFESSIONAL="PROFESSIONAL";
    public static final String EDUCATION="EDUCATION";

    /**
     * These three are compile-time constants, so Java copies their literals into any class that
     * refers to them; changing a value takes effect there only after those classes are recompiled.
     */
    public static final String WXPayId ="YOUR_WECHAT_APP_ID";
    public static final String WXPartnerId = "YOUR_WECHAT_PARTNER_ID";
    public static final String WXPricateKey = "YOUR_WECHAT_API_KEY";//微信秘钥

    // 服务器地址（主机/路径）
    public static final String Ip = "www.api-host.example/server-test/index.php";

    /**
     * Not final, so any code may reassign it at runtime and every later reader sees the new value.
     * Its first value is computed once at class initialization from getIp(). Because it calls the
     * method rather than reading Ip, editing Ip alone leaves this URL unchanged.
     */
    public static String BASE_URL ="https://"+getIp()+"/";

    /**
     * Returns the same literal that Ip holds, written out again rather than returning Ip, so the
     * two must be kept in step by hand; BASE_URL depends on this method, not on Ip.
     */
    public static String getIp() {
        return "www.api-host.example/server-test/index.php";
    }


    /**
     * The value is spelled differently from the constant name; callers receive exactly this value,
     * so any comparison or lookup made with it uses that spelling.
     */
    public static final String FOLLOWNUM = "follownul";
    public static final String FRIENDNUM = "friendnum";
    public static final String NOTIFICATIONNUM = "notifiacationnum";
    public static final String VISITORNUM = "visitorNum";
    public static final String VIPENDTIME = "vipEndTime";
    public static final String ATTENTIONMENUM = "attentionMeNum";
    public static final String DONGTAINOREADINFONUM = "DONGTAINOREADINFONUM";
    public static final String DISCOVERUNREADINFONUM = "discoverUnReadInfoNum";
    public static final String BLACKWALLNOREADINFONUM = "BLACKWALLNOREADINFONUM";
    public static final String CONTINUOUSLOGINDAYS = "continuousLoginDays";
    public static final String MAINBOTTOMHEIGHT = "mainBottomHeight";
    public static final String DISCOVERTOPHEIGHT = "discoverTopHeight";

    public static final String LOCATIONCITYNAME = "locationCityName";//定位城市
    public static final String LOCATIONPROVINCENAME = "locationProvinceName";//定位省
    public static final String LOCATIONCODE = "locationCode";
    public static final String USERNAME = "USERNAME";
    public static final String USERPWD = "USERPWD";
    public static final String USERPHONE = "USERPHONE";
    public static final String CODE = "CODE";
    public static final String TOKEN = "TOKEN";
    public static final String USERHEAD = "USERHEAD";
    public static final String PATH = "PATH";
    public static final String HOME = "HOME";
    /**
     * Named as an abbreviation but holding the text SCHOOLALLNAME; anything matched against it
     * must use that text, not the name.
     */
    public static final String SCHOOLABBNAME = "SCHOOLALLNAME";
    public static final String SCHOOLPROVINCENAME = "schoolProvinceName";//学校省
    public static final String SCHOOLCITYNAME = "schoolCityName";//学校城市
    public static final String CLASSYEARNUM = "CLASSYEARNUM";
    public static final String CHOOSECOLLEGENAME = "CHOOSECOLLEGENAME";
    public static final String CHOOSECOLLEGEID = "CHOOSECOLLEGEID";
    public static final String CHOOSESCHOOLNAME = "CHOOSESCHOOLNAME";
    public static final String CHOOSESCHOOLID = "CHOOSESCHOOLID";
    public static final String CHOOSEUSERCLASS = "CHOOSEUSERCLASS";
    public static final String AGE = "AGE";
    public static final String BGIMG = "BGIMG";
    /**
     * Unlike its neighbours, the value is the single character "0" rather than text that echoes
     * the name.
     */
    public static final String STUORFAM = "0";
    public static final String CITY = "CITY";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String OVERSCHOOLNAME = "OVERSCHOOLNAME";
    public static final String OVERSCHOOLABBNAME = "OVERSCHOOLABBNAME";
    public static final String OVERSCHOOLID = "OVERSCHOOLID";
    public static final String PROVINCE = "PROVINCE";
    public static final String SEX = "SEX";
    public static final String SENDVIPTIPS = "sendVipTips";

    /**
     * The name carries a LIST prefix that the value LOCATION does not.
     */
    public static final String LISTLOCATION = "LOCATION";
    public static final String CANCELNOTIFICATION = "CANCELNOTIFICATION";

    public static final String QUESTIONTOSEE = "QUESTIONTOSEE";
    public static final String IFQUESTION = "ifQuestion";
    public static final String TOPICOFHISTORY = "topicOfHistory";
    public static final String SENDORCOLLECTION = "sendOrCollection";
    public static final String IFFRIEND = "ifFriend";
    public static final String IF_HEIGHT = "IF_HEIGHT";
    public static final String IF_WEIGHT = "IF_WEIGHT";
    public static final String IF_BIRTHDAY = "IF_BIRTHDAY";
    public static final String IF_EDUCATION = "IF_EDUCATION";

    /**
     * The value is lowercase with underscores, unlike the upper-case values of several nearby
     * constants; callers receive exactly this text.
     */
    public static final String PAY_WECHAT_WHERE = "pay_wechat_where";

}
