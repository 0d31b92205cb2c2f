package com.belbefen.H5D279696.server;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The own profile: reading it, changing one field, show/hide switches, the certification form
 * (kept "certing" until a test passes or fails it on the store) and the album photos (imgArr with
 * their permissions imgArraPermission, "1" public, "0" private).
 */
final class ProfileRoutes {

    private static final String[] CERT_FIELDS = {"school_user_img_url", "school_user_nickame", "school_user_sex",
            "school_user_birthday", "school_user_home_province", "school_user_home_city", "school_user_education",
            "industry", "inset", "school_user_height", "school_user_position_province", "school_user_position_city",
            "school_user_weight", "school_user_professional", "school_user_signnature", "school_user_personal_introduction",
            "school_user_friend_expect", "school_user_edu_img", "school_user_cert_img", "school_user_school_id",
            "school_user_school_name", "school_user_academy_id", "school_user_academy_name", "school_user_class"};
    /** toSetCertImg's form fields in the order of CERT_FIELDS. */
    private static final String[] CERT_FORM = {"cimage", "scimage", "eimage", "seimage", "sex", "nickname", "headimage",
            "cardnumber", "workaddress", "company", "dprtmnt", "post", "companyname", "lat", "lng", "unitname", "admcode",
            "provincename", "academyname", "cityname", "areaname", "specialty", "starttime", "endtime"};
    private static final List<String> SHOW_KEYS = List.of("academy_show", "class_show", "home_show", "professional_show",
            "question_show");

    private ProfileRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // Both callers send the phone in the first field (bgUrl).
        server.route("toReadSelfInfo", form -> {
            Map<String, Object> user = store.user(form.get("bgUrl"));
            if (user == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", withPictures(store, user));
            return answer;
        });
        server.route("toUpdatePersonalInfo", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            String value = PostStore.str(form.get("changeData"));
            String show = "hide".equals(form.get("needhide")) ? "0" : "1";
            if (user == null || form.get("updateType") == null) {
                return StandInServer.state("setFail");
            }
            switch (form.get("updateType")) {
                case "userNickName":
                    user.put("school_user_nickame", value);
                    break;
                case "userSign":
                    user.put("school_user_signnature", value);
                    break;
                case "userHead":
                    user.put("school_user_img_url", value);
                    break;
                case "bgImg":
                    user.put("school_user_bg_img", value);
                    break;
                case "userSex":
                    if ("2".equals(user.get("school_user_age_change_num"))) {
                        return StandInServer.state("overTimes");
                    }
                    user.put("school_user_sex", value);
                    user.put("school_user_age_change_num", "2");
                    break;
                case "userHeight":
                    user.put("school_user_height", value);
                    user.put("school_user_height_if_show", show);
                    break;
                case "userWeight":
                    user.put("school_user_weight", value);
                    user.put("school_user_weight_if_show", show);
                    break;
                case "userEducation":
                    user.put("school_user_education", value);
                    user.put("school_user_education_if_show", show);
                    break;
                case "userBirthday":
                    user.put("school_user_birthday", value);
                    user.put("school_user_age", age(value));
                    user.put("school_user_age_if_show", show);
                    break;
                case "userProfessional":
                    user.put("school_user_professional", value);
                    break;
                case "userHomeInfo":
                    user.put("school_user_home_province", value);
                    user.put("school_user_home_city", PostStore.str(form.get("changeSecondData")));
                    break;
                case "stuHide":
                    user.put("hideto", value);
                    user.put("hidetoid", PostStore.str(form.get("changeSecondData")));
                    break;
                default:
                    return StandInServer.state("setFail");
            }
            return StandInServer.state("setSuc");
        });
        server.route("toChhangePersonalInfoIfShow", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            String value = form.get("changeValue");
            if (user == null || !SHOW_KEYS.contains(form.get("key")) || !("0".equals(value) || "1".equals(value))) {
                return StandInServer.state("setFail");
            }
            user.put(form.get("key"), value);
            return StandInServer.state("changeSuc");
        });

        server.route("toReadSelfCertInfo", form -> {
            Map<String, Object> user = store.user(form.get("userId"));
            if (user == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> cert = new LinkedHashMap<>();
            cert.put("school_user_phone", user.get("school_user_phone"));
            for (String field : CERT_FIELDS) {
                cert.put(field, PostStore.str(user.get(field)));
            }
            cert.put("school_user_cert_state", user.get("school_user_cert_state"));
            cert.put("imgArr", pictures(user));
            cert.put("imgNum", pictures(user).size());
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", cert);
            return answer;
        });
        // The fields sent go into the profile at once and its state becomes "certing" until a test passes or fails
        // the review on the store; while a review is pending no other form is taken.
        server.route("toSetCertImg", form -> {
            Map<String, Object> user = store.user(form.get("userId"));
            if (user == null || "certing".equals(user.get("school_user_cert_state"))) {
                return StandInServer.state("setFail");
            }
            for (int i = 0; i < CERT_FIELDS.length; i++) {
                if (form.containsKey(CERT_FORM[i])) {
                    user.put(CERT_FIELDS[i], PostStore.str(form.get(CERT_FORM[i])));
                }
            }
            user.put("school_user_cert_state", "certing");
            return StandInServer.state("setSuc");
        });

        server.route("toShowPicWallInfo", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            if (user == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", withPictures(store, user));
            return answer;
        });
        // imgUrl is the uploaded picture; pic1 "0" adds it private.
        server.route("toAddPicOfWall", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            String url = form.get("imgUrl");
            if (user == null || url == null || url.isEmpty() || pictures(user).size() >= 9) {
                return StandInServer.state("setFail");
            }
            pictures(user).add(url);
            permissions(user).add("0".equals(form.get("pic1")) ? "0" : "1");
            return StandInServer.state("setSuc");
        });
        // The picture by its place, counted from 1.
        server.route("toDeleteOneImgForUser", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            int place = index(user, form.get("deletepic"));
            if (place < 0) {
                return StandInServer.state("setFail");
            }
            pictures(user).remove(place);
            permissions(user).remove(place);
            return StandInServer.state("setSuc");
        });
        // permission: the picture's place from 1; file1: "1" public, "0" private.
        server.route("toSetPicturePermission", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            int place = index(user, form.get("permission"));
            String value = form.get("file1");
            if (place < 0 || !("0".equals(value) || "1".equals(value))) {
                return StandInServer.state("setFail");
            }
            permissions(user).set(place, value);
            return StandInServer.state("setSuc");
        });
    }

    @SuppressWarnings("unchecked")
    static List<String> pictures(Map<String, Object> user) {
        return (List<String>) user.computeIfAbsent("imgArr", key -> new ArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    static List<String> permissions(Map<String, Object> user) {
        return (List<String>) user.computeIfAbsent("imgArraPermission", key -> new ArrayList<String>());
    }

    private static Map<String, Object> withPictures(Store store, Map<String, Object> user) {
        Map<String, Object> profile = store.profile(user);
        profile.put("imgArr", pictures(user));
        profile.put("imgArraPermission", permissions(user));
        profile.put("imgNum", pictures(user).size());
        profile.putIfAbsent("school_user_age_change_num", "1");
        profile.put("infoStr", (PostStore.str(user.get("school_user_school_name")) + " "
                + PostStore.str(user.get("school_user_academy_name"))).trim());
        profile.put("secStr", (PostStore.str(user.get("school_user_home_province")) + " "
                + PostStore.str(user.get("school_user_home_city"))).trim());
        return profile;
    }

    private static int index(Map<String, Object> user, String place) {
        // PicWallInfoActivity names the place in words (first ... ninth)
        int word = java.util.Arrays.asList("first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth").indexOf(place);
        place = word >= 0 ? String.valueOf(word + 1) : place;
        if (user == null || place == null || !place.matches("\\d+")) {
            return -1;
        }
        int i = Integer.parseInt(place) - 1;
        return i >= 0 && i < pictures(user).size() ? i : -1;
    }

    private static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy-M-d")),
                    LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
