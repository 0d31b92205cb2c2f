package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The school network's own routes: students whose school is in the asker's school city (selectType
 * schoolCity; the asker must send a location), with the filters of the 同学 tab (paged by the phone of
 * the last student shown), and who may see one's photo wall. A student hidden through
 * toUpdatePersonalInfo (updateType "stuHide", changeData "1", kept as hideto) is left out of the lists.
 * Without coordinates the place sent (cityLocation) stands for the location; selectType userCity looks
 * for students whose home city is the one searched; userHomeProvince/userHomeCity filter by home.
 * The older student screen lists one school's students with the same filters.
 */
final class SchoolNetworkRoutes {

    private static final int PAGE = 10;

    private SchoolNetworkRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        server.route("toReadSomeStudentsForSameCity", form -> students(store, form, null));
        server.route("toUploadSomeStudentsForSameCity", form -> students(store, form, form.get("maxSchoolUserId")));
        // 本校/异地学校的同学 (StudentActivity): school 1, province 2, city 3, college 4, class 5, education 6, sex 7 (+ last phone)
        server.route("toShowStudentInfo", form -> schoolmates(store, form, null));
        server.route("toUploadLastStudentInfo", form -> schoolmates(store, form, form.get("requiredSize")));
        server.route("toSetPicWallPermission", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            if (user == null || empty(form.get("picWallPermission"))) {
                return StandInServer.state("setFail");
            }
            user.put("school_user_picture_permission", form.get("picWallPermission"));
            return StandInServer.state("setSuc");
        });
    }

    private static Map<String, Object> students(Store store, Map<String, String> form, String after) {
        // located by coordinates, or by the place the app sends instead (locationCode "1")
        if (store.user(form.get("phone")) == null
                || (empty(form.get("longitude")) || empty(form.get("latitude"))) && empty(form.get("cityLocation"))) {
            return StandInServer.state("noData");
        }
        // the searched city, else the asker's; selectType userCity compares it with the home city
        String city = empty(form.get("searchCity")) ? form.get("cityLocation") : form.get("searchCity");
        String place = "userCity".equals(form.get("selectType")) ? "school_user_home_city" : "school_pc_city";
        TreeMap<String, Map<String, Object>> byPhone = new TreeMap<>(store.users);
        List<Map<String, Object>> found = new ArrayList<>();
        String last = null;
        for (Map<String, Object> user : (after == null ? byPhone : byPhone.tailMap(after, false)).values()) {
            if ("1".equals(user.get("hideto"))
                    || !matches(city, user.get(place))
                    || !matches(form.get("userHomeProvince"), user.get("school_user_home_province"))
                    || !matches(form.get("userHomeCity"), user.get("school_user_home_city"))
                    || !matches(form.get("searchSchoolId"), user.get("school_user_school_id"))
                    || !matches(form.get("collegeId"), user.get("school_user_academy_id"))
                    || !matches(form.get("classYear"), user.get("school_user_class"))
                    || !matches(form.get("education"), user.get("school_user_education"))
                    || !matches(form.get("sex"), user.get("school_user_sex"))) {
                continue;
            }
            found.add(store.profile(user));
            last = (String) user.get("school_user_phone");
            if (found.size() == PAGE) {
                break;
            }
        }
        Map<String, Object> answer = StandInServer.state("rightData");
        answer.put("maxSchoolUserId", last == null ? after : last);
        answer.put("message", found);
        return answer;
    }

    private static Map<String, Object> schoolmates(Store store, Map<String, String> form, String after) {
        if (empty(form.get("studentId"))) {
            return StandInServer.state("noData");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        String last = null;
        TreeMap<String, Map<String, Object>> byPhone = new TreeMap<>(store.users);
        for (Map<String, Object> user : (after == null ? byPhone : byPhone.tailMap(after, false)).values()) {
            if ("1".equals(user.get("hideto"))
                    || !form.get("studentId").equals(user.get("school_user_school_id"))
                    || !matches(form.get("cityCode"), user.get("school_pc_province"))
                    || !matches(form.get("grade"), user.get("school_pc_city"))
                    || !matches(form.get("gender"), user.get("school_user_academy_id"))
                    || !matches(form.get("course"), user.get("school_user_class"))
                    || !matches(form.get("token"), user.get("school_user_education"))
                    || !matches(form.get("updatetime"), user.get("school_user_sex"))) {
                continue;
            }
            found.add(store.profile(user));
            last = (String) user.get("school_user_phone");
            if (found.size() == PAGE) {
                break;
            }
        }
        Map<String, Object> answer = StandInServer.state("rightData");
        answer.put("maxSchoolUserId", last == null ? after : last);
        answer.put("message", found);
        return answer;
    }

    /** An empty filter matches everyone. */
    private static boolean matches(String filter, Object value) {
        return empty(filter) || filter.equals(value);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
