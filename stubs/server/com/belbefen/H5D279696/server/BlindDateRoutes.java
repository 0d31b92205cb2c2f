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
 * (wechat_cert_state "certPass"); turning a pool page costs one 贝豆 of the user's beidouNum, revealing a
 * member's WeChat ID costs SEE_WECHAT_PRICE once per member. Also joining (review stays "certing" until a
 * test passes it on the store) and leaving the pool, who revealed / browsed whom, and the recommendation
 * preferences (prefer_* fields; the education, age and height filters only for VIP).
 */
final class BlindDateRoutes {

    /** Milliseconds the app counts down before it asks for the next batch. */
    static final String WAIT_TIME = "10000";
    /** 贝豆 that revealing one pool member's WeChat ID costs. */
    static final int SEE_WECHAT_PRICE = 2;

    private BlindDateRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // phone -> templet type ("I" recommended, "W" WeChat pool) -> phones already shown
        Map<String, Map<String, Set<String>>> read = new ConcurrentHashMap<>();
        // viewer -> pool member -> time: WeChat IDs revealed, and pool cards browsed
        Map<String, Map<String, String>> revealed = new ConcurrentHashMap<>();
        Map<String, Map<String, String>> browsed = new ConcurrentHashMap<>();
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
                spend(user, 1, "微信池翻页");
            }
            seen(read, form.get("userPhone"), templetType).add(form.get("circlePhone"));
            if ("W".equals(templetType)) {
                times(browsed, form.get("userPhone")).put(form.get("circlePhone"), now());
            }
            if ("I".equals(templetType)) {
                store.shownRecommended.computeIfAbsent(form.get("userPhone"), key -> new java.util.concurrent.CopyOnWriteArrayList<>())
                        .add(new String[]{form.get("circlePhone"), java.time.LocalDate.now().toString()});
            }
            return StandInServer.state("setSuc");
        });
        server.route("toSetSelfWeChat", form -> {
            Map<String, Object> user = store.user(form.get("phone"));
            String wechat = form.get("wechat");
            if (user == null || wechat == null || wechat.trim().isEmpty() || "certing".equals(user.get("wechat_cert_state"))) {
                return StandInServer.state("setFail");
            }
            user.put("school_user_wechat", wechat.trim());
            user.put("wechat_cert_state", "certing");
            return StandInServer.state("setSuc");
        });
        server.route("toLogoutWechat", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            if (user == null || isEmpty(user.get("school_user_wechat"))) {
                return StandInServer.state("setFail");
            }
            user.put("school_user_wechat", "");
            user.put("wechat_cert_state", "noCert");
            return StandInServer.state("setSuc");
        });
        server.route("toReadMyWeChatPage", form -> {
            String phone = form.get("schoolUserPhone");
            Map<String, Object> user = store.user(phone);
            if (user == null || isEmpty(user.get("school_user_wechat"))) {
                return StandInServer.state("noData");
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", card(user, true));
            return answer;
        });
        server.route("toSeeWeChatOfOneUser", form -> {
            String phone = form.get("UserPhone");
            String other = form.get("UserPhoneToSeeWechat");
            Map<String, Object> user = store.user(phone);
            Map<String, Object> member = store.user(other);
            if (user == null || member == null || !"certPass".equals(user.get("wechat_cert_state"))
                    || isEmpty(member.get("school_user_wechat")) || !"certPass".equals(member.get("wechat_cert_state"))) {
                return StandInServer.state("setFail");
            }
            Map<String, String> mine = times(revealed, phone);
            if (!mine.containsKey(other)) {
                int beidou = Integer.parseInt(String.valueOf(user.getOrDefault("beidouNum", "0")));
                if (beidou < SEE_WECHAT_PRICE) {
                    return StandInServer.state("noBeidou");
                }
                spend(user, SEE_WECHAT_PRICE, "查看微信");
            }
            mine.put(other, now());
            return StandInServer.state("setSuc");
        });
        server.route("toReadUserListForSeeMyWechat", form -> {
            String phone = form.get("UserPhone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> viewer : revealed.entrySet()) {
                if (viewer.getValue().containsKey(phone)) {
                    row(store, message, phone, viewer.getKey(), viewer.getValue().get(phone));
                }
            }
            return list(message);
        });
        server.route("toReadUserListForMeSeeWechat", form -> {
            String phone = form.get("UserPhone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (Map.Entry<String, String> seen : times(revealed, phone).entrySet()) {
                row(store, message, phone, seen.getKey(), seen.getValue());
            }
            return list(message);
        });
        server.route("toReadUserListForMeSeeButNoWechat", form -> {
            String phone = form.get("myphone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (Map.Entry<String, String> seen : times(browsed, phone).entrySet()) {
                if (!times(revealed, phone).containsKey(seen.getKey())) {
                    row(store, message, phone, seen.getKey(), seen.getValue());
                }
            }
            return list(message);
        });
        // varOne phone, varTwo home cities, varThree school ids, varFour school names, varFive provinces ("@"
        // between items), varSix education, Seven/varEight age range, varNine/varTen height range, varEleven sex
        server.route("toSaveUserPrefer", form -> {
            Map<String, Object> user = store.user(form.get("varOne"));
            if (user == null) {
                return StandInServer.state("setFail");
            }
            String[] vipOnly = {"varSix", "Seven", "varEight", "varNine", "varTen"};
            boolean vip = "1".equals(user.get("vip"));
            for (String field : vipOnly) {
                if (!vip && form.containsKey(field)) {
                    return StandInServer.state("setFail");
                }
            }
            user.put("prefer_home", form.getOrDefault("varTwo", ""));
            user.put("prefer_school_id", form.getOrDefault("varThree", ""));
            user.put("prefer_school_name", form.getOrDefault("varFour", ""));
            user.put("prefer_province", form.getOrDefault("varFive", ""));
            user.put("prefer_sex", form.getOrDefault("varEleven", ""));
            for (String field : vipOnly) {
                user.put("prefer_" + field, form.getOrDefault(field, ""));
            }
            return StandInServer.state("setSuc");
        });
    }

    private static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).isEmpty();
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static Map<String, String> times(Map<String, Map<String, String>> relation, String phone) {
        return relation.computeIfAbsent(phone, key -> new ConcurrentHashMap<>());
    }

    /** Takes 贝豆 from the balance and writes the bill row that the wallet lists. */
    @SuppressWarnings("unchecked")
    private static void spend(Map<String, Object> user, int beidou, String way) {
        int balance = Integer.parseInt(String.valueOf(user.getOrDefault("beidouNum", "0")));
        user.put("beidouNum", String.valueOf(balance - beidou));
        Object bill = user.get("beidouRe");
        if (!(bill instanceof List)) {
            bill = new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>();
            user.put("beidouRe", bill);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("way", way);
        row.put("option", "-");
        row.put("num", String.valueOf(beidou));
        row.put("time", now());
        ((List<Map<String, Object>>) bill).add(row);
    }

    /** One row of BackToSeeWechatBean: the other person (fa_set_to_user_phone), their card and WeChat ID. */
    private static void row(Store store, List<Map<String, Object>> message, String phone, String otherPhone, String time) {
        Map<String, Object> other = store.user(otherPhone);
        if (other == null) {
            return;
        }
        Map<String, Object> row = card(other, true);
        row.put("fa_set_user_phone", phone);
        row.put("fa_set_to_user_phone", otherPhone);
        row.put("wechat", other.getOrDefault("school_user_wechat", ""));
        row.put("attention_time", time);
        row.put("school_user_age", other.get("school_user_age"));
        row.put("school_user_signnature", other.get("school_user_signnature"));
        row.put("school_user_school_name", other.getOrDefault("school_user_school_name", ""));
        message.add(row);
    }

    private static Map<String, Object> list(List<Map<String, Object>> message) {
        Map<String, Object> answer = StandInServer.state("rightData");
        answer.put("message", message);
        return answer;
    }

    private static Set<String> seen(Map<String, Map<String, Set<String>>> read, String phone, String templetType) {
        return read.computeIfAbsent(phone, key -> new ConcurrentHashMap<>())
                .computeIfAbsent(templetType, key -> ConcurrentHashMap.newKeySet());
    }

    /** The other users not yet shown, not blocked either way (Store.blocks) and within the preferences (and, for the pool, its members), as ReadStudensBean. */
    private static Map<String, Object> cards(Store store, String phone, Set<String> seen, boolean pool) {
        Map<String, Object> me = store.user(phone);
        List<Map<String, Object>> message = new ArrayList<>();
        for (Map<String, Object> other : store.users.values()) {
            String otherPhone = String.valueOf(other.get("school_user_phone"));
            if (otherPhone.equals(phone) || seen.contains(otherPhone)
                    || Store.of(store.blocks, phone).contains(otherPhone) || Store.of(store.blocks, otherPhone).contains(phone)) {
                continue;
            }
            String wechat = (String) other.get("school_user_wechat");
            if (pool && (wechat == null || wechat.isEmpty() || !"certPass".equals(other.get("wechat_cert_state")))) {
                continue;
            }
            if (!pool && !(within(me, "prefer_sex", other.get("school_user_sex"))
                    && within(me, "prefer_home", other.get("school_user_home_city"))
                    && within(me, "prefer_school_id", other.get("school_user_school_id"))
                    && within(me, "prefer_province", other.get("school_pc_province"))
                    && (!"1".equals(me.get("vip")) || within(me, "prefer_varSix", other.get("school_user_education"))
                    && range(me, "prefer_Seven", "prefer_varEight", other.get("school_user_age"))
                    && range(me, "prefer_varNine", "prefer_varTen", other.get("school_user_height"))))) {
                continue;
            }
            message.add(card(other, pool));
        }
        Map<String, Object> answer = StandInServer.state(message.isEmpty() ? "noData" : "rightData");
        answer.put("waitTime", WAIT_TIME);
        answer.put("message", message);
        return answer;
    }

    /** True when the preference is empty or its "@"-joined items hold the value. */
    private static boolean within(Map<String, Object> me, String prefer, Object value) {
        String items = String.valueOf(me.getOrDefault(prefer, ""));
        return items.isEmpty() || java.util.Arrays.asList(items.split("@")).contains(String.valueOf(value));
    }

    /** A VIP range (age Seven .. varEight, height varNine .. varTen); an unset range or an unknown value passes. */
    private static boolean range(Map<String, Object> me, String low, String high, Object value) {
        String min = String.valueOf(me.getOrDefault(low, ""));
        String max = String.valueOf(me.getOrDefault(high, ""));
        if (!min.matches("\\d+") || !max.matches("\\d+") || !String.valueOf(value).matches("\\d+")) {
            return true;
        }
        int number = Integer.parseInt(String.valueOf(value));
        return number >= Integer.parseInt(min) && number <= Integer.parseInt(max);
    }

    /** One person's card (ReadStudensBean.MessageDTO); the WeChat ID only for the pool. */
    private static Map<String, Object> card(Map<String, Object> other, boolean pool) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("circle_user_phone", other.get("school_user_phone"));
        card.put("school_user_nickame", other.get("school_user_nickame"));
        card.put("school_user_img_url", other.get("school_user_img_url"));
        card.put("school_user_sex", other.get("school_user_sex"));
        card.put("school_user_home", (other.get("school_user_home_province") + " " + other.get("school_user_home_city")).trim());
        card.put("infoStr", other.getOrDefault("school_user_school_name", ""));
        card.put("secStr", card.get("school_user_home"));
        card.put("school_user_personal_introduction", other.getOrDefault("school_user_personal_introduction", ""));
        card.put("school_user_friend_expect", other.getOrDefault("school_user_friend_expect", ""));
        card.put("school_user_wechat", pool ? other.getOrDefault("school_user_wechat", "") : "");
        // the album's public photos (imgArraPermission "1")
        List<String> photos = new ArrayList<>();
        Object album = other.get("imgArr");
        Object permissions = other.get("imgArraPermission");
        if (album instanceof List) {
            for (int i = 0; i < ((List<?>) album).size(); i++) {
                if (!(permissions instanceof List) || i >= ((List<?>) permissions).size() || "1".equals(((List<?>) permissions).get(i))) {
                    photos.add(String.valueOf(((List<?>) album).get(i)));
                }
            }
        }
        card.put("imgNum", photos.size());
        card.put("imgArr", photos);
        card.put("infoArray", new ArrayList<String>());
        card.put("keyFlag", new ArrayList<String>());
        return card;
    }
}
