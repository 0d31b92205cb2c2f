/*
 * Holds one response as plain mutable data: a status string, a list of post records, a list of
 * topic records, one topic summary, one city summary and a flag string. Each nested type is a
 * static class, so its instances exist and are used without any outer DongTaiInfoBean instance. No
 * method validates, copies or derives anything. Each getter returns what was last stored in its
 * field, and a field nobody has assigned reads as null. Only MessageDTO implements Serializable,
 * so a single post can be Java-serialized on its own, while the outer bean and the other nested
 * types cannot.
 */
package com.belbefen.H5D279696.bean;

import java.io.Serializable;
import java.util.List;

public class DongTaiInfoBean {

    /**
     * Kept as a String, so a test against an expected status must use equals. Using == on Strings
     * compares references and can fail even when the text matches.
     */
    private String stateCode;
    /**
     * Each element is one post. The getter hands back this same list object rather than a copy, so
     * adding to or removing from the returned list changes the bean's contents.
     */
    private List<MessageDTO> message;
    private List<TopicListDTO> topicList;
    private TopicDataDTO topicData;
    private CityDataDTO cityData;
    private String ifRandData;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Returns null until setMessage has stored a list, so a caller should check for null before
     * looping.
     */
    public List<MessageDTO> getMessage() {
        return message;
    }

    public void setMessage(List<MessageDTO> message) {
        this.message = message;
    }

    public List<TopicListDTO> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListDTO> topicList) {
        this.topicList = topicList;
    }

    public TopicDataDTO getTopicData() {
        return topicData;
    }

    public void setTopicData(TopicDataDTO topicData) {
        this.topicData = topicData;
    }

    public CityDataDTO getCityData() {
        return cityData;
    }

    public void setCityData(CityDataDTO cityData) {
        this.cityData = cityData;
    }

    /**
     * There is no setter or constructor in this class that assigns ifRandData, so code using the
     * class can only read it, and it is null unless assigned some other way.
     */
    public String getIfRandData() {
        return ifRandData;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes that value, and bytes written before the change then
     * fail to read back with an InvalidClassException. Because the class is static, it carries no
     * hidden reference to an outer instance, which is what lets it serialize although the outer
     * class is not Serializable.
     */
    public static class MessageDTO implements Serializable {

        private String circle_school_name;
        /**
         * Flags and counts in this class, such as this field, if_liked and circle_like_num, are
         * Strings. Callers therefore compare them with equals and parse the counts before doing
         * any arithmetic.
         */
        private String circle_if_del;
        /**
         * The second to ninth picture slots are Object while the first is String, so a caller must
         * check the runtime type, for example with instanceof String, before using any of them as
         * a URL. Serializing a post throws NotSerializableException if any Object field holds a
         * value whose class is not Serializable.
         */
        private Object circle_second_picture_url;
        private Object circle_sixth_picture_url;
        private String vedio_cover;
        private String link_cover;
        /**
         * province, school_user_age and circle_if_hide are also typed Object. They carry no
         * type guarantee either.
         */
        private String city;
        private String school_user_nickame;
        private Object circle_fifth_picture_url;
        private String school_user_sex;
        private String circle_add_time;
        /**
         * This is the only picture slot typed String, so it can be read without a cast, unlike the
         * other eight.
         */
        private String circle_first_picture_url;
        private Object school_user_age;
        private Object circle_nineth_picture_url;
        /**
         * The count arrives as text. Integer.parseInt turns "12" into 12, but it throws
         * NumberFormatException for null, an empty string or a value such as "12k".
         */
        private String circle_like_num;
        private String link_url;
        private Object circle_if_hide;
        private Object circle_seventh_picture_url;
        /**
         * Stored apart from the nine picture slots, and no code here keeps the two in step. A
         * value of "3" therefore does not guarantee that the first three slots are non-null.
         */
        private String circle_picture_num;
        private String circle_comment_num;
        private String vedio_url;
        private Object circle_third_picture_url;
        /**
         * Topic names as plain Strings, separate from the TopicListDTO records. The getter returns
         * this list itself, so edits through it reach the bean.
         */
        private List<String> topic;
        private String circle_content;
        private String school_user_school_name;
        private Object circle_eighth_picture_url;
        private String if_liked;
        private String circle_id;
        private String circle_user_phone;
        private String link_title;
        private String content_type;
        private Object province;
        private String school_user_img_url;
        private String circle_read_permission;
        private String circle_school_id;
        private Object circle_fourth_picture_url;
        private String circle_send_position;
        private String collect_time;
        private String infoStr;
        /**
         * Like collect_time, infoStr, os_current_school_name, school_user_nickame_new and title,
         * this field has a getter but no setter in this class, so users of the class can read it
         * but not assign it.
         */
        private List<String> keyFlag;
        private String os_current_school_name;
        private String school_user_nickame_new;
        private String title;


        /**
         * The getters and setters that follow only read or write their matching field. There are
         * no checks, trimming or defaults, so a setter stores null or an empty string unchanged.
         */
        public String getCircle_id() {
            return circle_id;
        }

        public void setCircle_id(String circle_id) {
            this.circle_id = circle_id;
        }
        public String getCircle_school_id() {
            return circle_school_id;
        }

        public void setCircle_school_id(String circle_school_id) {
            this.circle_school_id = circle_school_id;
        }
        public String getCircle_school_name() {
            return circle_school_name;
        }

        public void setCircle_school_name(String circle_school_name) {
            this.circle_school_name = circle_school_name;
        }
        public String getCircle_user_phone() {
            return circle_user_phone;
        }

        public void setCircle_user_phone(String circle_user_phone) {
            this.circle_user_phone = circle_user_phone;
        }
        public String getCircle_content() {
            return circle_content;
        }

        public void setCircle_content(String circle_content) {
            this.circle_content = circle_content;
        }

        public String getCircle_add_time() {
            return circle_add_time;
        }

        public void setCircle_add_time(String circle_add_time) {
            this.circle_add_time = circle_add_time;
        }

        public String getCircle_picture_num() {
            return circle_picture_num;
        }

        public void setCircle_picture_num(String circle_picture_num) {
            this.circle_picture_num = circle_picture_num;
        }

        public String getCircle_first_picture_url() {
            return circle_first_picture_url;
        }

        public void setCircle_first_picture_url(String circle_first_picture_url) {
            this.circle_first_picture_url = circle_first_picture_url;
        }

        /**
         * Returns Object, so callers need a cast, which throws ClassCastException if the stored
         * value is not of the type cast to.
         */
        public Object getCircle_second_picture_url() {
            return circle_second_picture_url;
        }

        public void setCircle_second_picture_url(Object circle_second_picture_url) {
            this.circle_second_picture_url = circle_second_picture_url;
        }

        public Object getCircle_third_picture_url() {
            return circle_third_picture_url;
        }

        public void setCircle_third_picture_url(Object circle_third_picture_url) {
            this.circle_third_picture_url = circle_third_picture_url;
        }

        public Object getCircle_fourth_picture_url() {
            return circle_fourth_picture_url;
        }

        public void setCircle_fourth_picture_url(Object circle_fourth_picture_url) {
            this.circle_fourth_picture_url = circle_fourth_picture_url;
        }

        public Object getCircle_fifth_picture_url() {
            return circle_fifth_picture_url;
        }

        public void setCircle_fifth_picture_url(Object circle_fifth_picture_url) {
            this.circle_fifth_picture_url = circle_fifth_picture_url;
        }

        public Object getCircle_sixth_picture_url() {
            return circle_sixth_picture_url;
        }

        public void setCircle_sixth_picture_url(Object circle_sixth_picture_url) {
            this.circle_sixth_picture_url = circle_sixth_picture_url;
        }

        public Object getCircle_seventh_picture_url() {
            return circle_seventh_picture_url;
        }

        public void setCircle_seventh_picture_url(Object circle_seventh_picture_url) {
            this.circle_seventh_picture_url = circle_seventh_picture_url;
        }

        public Object getCircle_eighth_picture_url() {
            return circle_eighth_picture_url;
        }

        public void setCircle_eighth_picture_url(Object circle_eighth_picture_url) {
            this.circle_eighth_picture_url = circle_eighth_picture_url;
        }

        /**
         * This ninth slot is the last one, so these fields can hold at most nine pictures per
         * post. The imgStrs list has no such bound.
         */
        public Object getCircle_nineth_picture_url() {
            return circle_nineth_picture_url;
        }

        public void setCircle_nineth_picture_url(Object circle_nineth_picture_url) {
            this.circle_nineth_picture_url = circle_nineth_picture_url;
        }

        public String getCircle_if_del() {
            return circle_if_del;
        }

        public void setCircle_if_del(String circle_if_del) {
            this.circle_if_del = circle_if_del;
        }

        public String getCircle_comment_num() {
            return circle_comment_num;
        }

        public void setCircle_comment_num(String circle_comment_num) {
            this.circle_comment_num = circle_comment_num;
        }

        public String getCircle_like_num() {
            return circle_like_num;
        }

        public void setCircle_like_num(String circle_like_num) {
            this.circle_like_num = circle_like_num;
        }

        public String getCircle_read_permission() {
            return circle_read_permission;
        }

        public void setCircle_read_permission(String circle_read_permission) {
            this.circle_read_permission = circle_read_permission;
        }

        /**
         * Typed Object, so any test of whether a post is hidden must first handle null and the
         * value's runtime type.
         */
        public Object getCircle_if_hide() {
            return circle_if_hide;
        }

        public void setCircle_if_hide(Object circle_if_hide) {
            this.circle_if_hide = circle_if_hide;
        }

        public String getSchool_user_nickame() {
            return school_user_nickame;
        }

        public void setSchool_user_nickame(String school_user_nickame) {
            this.school_user_nickame = school_user_nickame;
        }

        public String getSchool_user_sex() {
            return school_user_sex;
        }

        public void setSchool_user_sex(String school_user_sex) {
            this.school_user_sex = school_user_sex;
        }

        public Object getSchool_user_age() {
            return school_user_age;
        }

        public void setSchool_user_age(Object school_user_age) {
            this.school_user_age = school_user_age;
        }

        public String getSchool_user_school_name() {
            return school_user_school_name;
        }

        public void setSchool_user_school_name(String school_user_school_name) {
            this.school_user_school_name = school_user_school_name;
        }

        public String getSchool_user_img_url() {
            return school_user_img_url;
        }

        public void setSchool_user_img_url(String school_user_img_url) {
            this.school_user_img_url = school_user_img_url;
        }

        /**
         * These accessors appear before the imgStrs field itself. Java resolves a field wherever
         * it is declared in the class, so this order has no effect.
         */
        public List<String> getImgStrs() {
            return imgStrs;
        }

        public void setImgStrs(List<String> imgStrs) {
            this.imgStrs = imgStrs;
        }

        /**
         * A picture list kept apart from the nine picture slots. Neither set of setters updates
         * the other, so code that fills one and reads the other sees no pictures.
         */
        private List<String> imgStrs;


        public String getIf_liked() {
            return if_liked;
        }

        public void setIf_liked(String if_liked) {
            this.if_liked = if_liked;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getVedio_url() {
            return vedio_url;
        }

        public void setVedio_url(String vedio_url) {
            this.vedio_url = vedio_url;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getLink_title() {
            return link_title;
        }

        public void setLink_title(String link_title) {
            this.link_title = link_title;
        }

        public String getLink_cover() {
            return link_cover;
        }

        public void setLink_cover(String link_cover) {
            this.link_cover = link_cover;
        }

        public String getVedio_cover() {
            return vedio_cover;
        }

        public void setVedio_cover(String vedio_cover) {
            this.vedio_cover = vedio_cover;
        }

        /**
         * city is a String while province is Object, so the two cannot be joined or compared
         * without first converting province, for example with String.valueOf.
         */
        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public List<String> getTopic() {
            return topic;
        }

        public void setTopic(List<String> topic) {
            this.topic = topic;
        }

        public String getCircle_send_position() {
            return circle_send_position;
        }

        public void setCircle_send_position(String circle_send_position) {
            this.circle_send_position = circle_send_position;
        }

        public String getCollect_time() {
            return collect_time;
        }

        public String getInfoStr() {
            return infoStr;
        }

        public List<String> getKeyFlag() {
            return keyFlag;
        }

        public String getOs_current_school_name() {
            return os_current_school_name;
        }

        public String getSchool_user_nickame_new() {
            return school_user_nickame_new;
        }

        public String getTitle() {
            return title;
        }


    }

    /**
     * Topic summary. The name, the number and the amount are all String.
     */
    public static class TopicDataDTO {

        private String topicName;
        private String topicNum;
        private String topicAmmount;

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getTopicNum() {
            return topicNum;
        }

        public void setTopicNum(String topicNum) {
            this.topicNum = topicNum;
        }

        public String getTopicAmmount() {
            return topicAmmount;
        }

        public void setTopicAmmount(String topicAmmount) {
            this.topicAmmount = topicAmmount;
        }
    }

    /**
     * City summary. Unlike the topic summary, its two counts are Integer and its name is Object.
     */
    public static class CityDataDTO {

        /**
         * Typed Object, so displaying it needs a null check and then a cast or String.valueOf.
         */
        private Object cityName;
        /**
         * Integer rather than int, so it may be null. Unboxing a null value, as in int n =
         * getCityAmmount(), throws NullPointerException.
         */
        private Integer cityAmmount;
        private Integer cityNum;

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        /**
         * Returns the boxed value as stored, so callers must check for null before unboxing it.
         */
        public Integer getCityNum() {
            return cityNum;
        }

        public void setCityNum(Integer cityNum) {
            this.cityNum = cityNum;
        }

        public Integer getCityAmmount() {
            return cityAmmount;
        }

        public void setCityAmmount(Integer cityAmmount) {
            this.cityAmmount = cityAmmount;
        }
    }
    /**
     * One entry of the topic list. Its count fields ammount and topic_num are Strings, so summing
     * or ordering entries needs parsing first, and a null or non-numeric value makes
     * Integer.parseInt throw.
     */
    public static class TopicListDTO {

        private String ammount;
        private String topic_name;
        private String topic_num;
        private String topic_if_del;
        private String topic_id;
        /**
         * Typed Object, so a caller must check for null and the runtime type before using it as
         * text.
         */
        private Object topic_user_phone;

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public String getTopic_num() {
            return topic_num;
        }

        public void setTopic_num(String topic_num) {
            this.topic_num = topic_num;
        }

        public String getTopic_if_del() {
            return topic_if_del;
        }

        public void setTopic_if_del(String topic_if_del) {
            this.topic_if_del = topic_if_del;
        }

        public Object getTopic_user_phone() {
            return topic_user_phone;
        }

        public void setTopic_user_phone(Object topic_user_phone) {
            this.topic_user_phone = topic_user_phone;
        }

        /**
         * Returns the stored text without parsing it. A value such as "7" must go through
         * Integer.parseInt before it can be added to another count.
         */
        public String getAmmount() {
            return ammount;
        }

        public void setAmmount(String ammount) {
            this.ammount = ammount;
        }
    }
}
