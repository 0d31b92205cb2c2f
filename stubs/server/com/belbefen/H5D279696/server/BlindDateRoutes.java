package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 相亲 tab at start: today's recommended people (templet "I"), the WeChat pool (templet "W") and marking one
 * person read. A pool member is a user with a WeChat ID (school_user_wechat) whose pool review passed
 * (wechat_cert_state "certPass"); turning a pool page costs one 贝豆 of the user's beidouNum.
 */
final class BlindDateRoutes {

    /** Milliseconds the app counts down before it asks for the next batch. */
    static final String WAIT_TIME = "10000";

    private BlindDateRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // phone -> templet type ("I" recommended, "W" WeChat pool) -> phones already shown
        Map<String, Map<String, Set<String>>> read = new ConcurrentHashMap<>();
        server.route("toReadStudents", form -> {
            String phone = form.get("schoolPhone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            return cards(store, phone, seen(read, phone, "I"), false);
        });
        server.route("toReadStudentsWithWeChat", form -> {
            String phone = form.get("userPhone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            return cards(store, phone, seen(read, phone, "W"), true);
        });
        server.route("toFalgeOneUserForHaveRead", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            String templetType = form.get("templetType");
            if (user == null || store.user(form.get("circlePhone")) == null
                    || !("I".equals(templetType) || "W".equals(templetType))) {
                return StandInServer.state("setFail");
            }
            if ("W".equals(templetType) && "0".equals(form.get("logsType"))) {
                int beidou = Integer.parseInt(String.valueOf(user.getOrDefault("beidouNum", "0")));
                if (beidou < 1) {
                    return StandInServer.state("noBeidou");
                }
                user.put("beidouNum", String.valueOf(beidou - 1));
            }
            seen(read, form.get("userPhone"), templetType).add(form.get("circlePhone"));
            if ("I".equals(templetType)) {
                store.shownRecommended.computeIfAbsent(form.get("userPhone"), key -> new java.util.concurrent.CopyOnWriteArrayList<>())
                        .add(new String[]{form.get("circlePhone"), java.time.LocalDate.now().toString()});
            }
            return StandInServer.state("setSuc");
        });
    }

    private static Set<String> seen(Map<String, Map<String, Set<String>>> read, String phone, String templetType) {
        return read.computeIfAbsent(phone, key -> new ConcurrentHashMap<>())
                .computeIfAbsent(templetType, key -> ConcurrentHashMap.newKeySet());
    }

    /** The other users not yet shown (and, for the pool, its members), as ReadStudensBean. */
    private static Map<String, Object> cards(Store store, String phone, Set<String> seen, boolean pool) {
        List<Map<String, Object>> message = new ArrayList<>();
        for (Map<String, Object> other : store.users.values()) {
            String otherPhone = String.valueOf(other.get("school_user_phone"));
            if (otherPhone.equals(phone) || seen.contains(otherPhone)) {
                continue;
            }
            String wechat = (String) other.get("school_user_wechat");
            if (pool && (wechat == null || wechat.isEmpty() || !"certPass".equals(other.get("wechat_cert_state")))) {
                continue;
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("circle_user_phone", otherPhone);
            card.put("school_user_nickame", other.get("school_user_nickame"));
            card.put("school_user_img_url", other.get("school_user_img_url"));
            card.put("school_user_sex", other.get("school_user_sex"));
            card.put("school_user_home", (other.get("school_user_home_province") + " " + other.get("school_user_home_city")).trim());
            card.put("infoStr", other.getOrDefault("school_user_school_name", ""));
            card.put("secStr", card.get("school_user_home"));
            card.put("school_user_personal_introduction", other.getOrDefault("school_user_personal_introduction", ""));
            card.put("school_user_friend_expect", other.getOrDefault("school_user_friend_expect", ""));
            card.put("school_user_wechat", pool ? wechat : "");
            card.put("imgNum", 0);
            card.put("imgArr", new ArrayList<String>());
            card.put("infoArray", new ArrayList<String>());
            card.put("keyFlag", new ArrayList<String>());
            message.add(card);
        }
        Map<String, Object> answer = StandInServer.state(message.isEmpty() ? "noData" : "rightData");
        answer.put("waitTime", WAIT_TIME);
        answer.put("message", message);
        return answer;
    }
}
