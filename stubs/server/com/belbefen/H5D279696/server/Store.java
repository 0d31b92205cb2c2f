package com.belbefen.H5D279696.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's accounts. A user is a map of the profile fields under the JSON keys that the
 * app's beans read (school_user_phone, school_user_nickame, ...); every route file reads and writes
 * them here. Other state (posts, friends, ...) lives in the route file that owns it.
 */
public class Store {

    /** Accounts by phone number. */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** Phone numbers whose account is closed down (banned). */
    public final java.util.Set<String> closedDown = ConcurrentHashMap.newKeySet();

    /** Friends of each phone (both directions are stored). */
    public final Map<String, java.util.Set<String>> friends = new ConcurrentHashMap<>();
    /** The phones each phone follows (喜欢). */
    public final Map<String, java.util.Set<String>> follows = new ConcurrentHashMap<>();
    /** Friend requests waiting for each phone, by the requesting phone. */
    public final Map<String, java.util.Set<String>> friendApplies = new ConcurrentHashMap<>();
    /** The phones each phone has blocked (拉黑, toSetBlackInfo). */
    public final Map<String, java.util.Set<String>> blocks = new ConcurrentHashMap<>();
    /** The phones each phone has blocked from chatting with it. */
    public final Map<String, java.util.Set<String>> chatBlocks = new ConcurrentHashMap<>();
    /** Who visited each phone's profile. */
    public final Map<String, java.util.Set<String>> visitors = new ConcurrentHashMap<>();
    /** When a relation was made: "friends", "follows" or "visitors", the owner's phone and the other's, to its time. */
    public final Map<String, String> times = new ConcurrentHashMap<>();
    /** The remarks (备注名) each phone gave other phones. */
    public final Map<String, Map<String, String>> remarks = new ConcurrentHashMap<>();
    /** The days (yyyy-MM-dd) on which each phone logged in. */
    public final Map<String, java.util.Set<String>> logins = new ConcurrentHashMap<>();
    /** Recommended people (相亲 templet "I") shown to each phone, oldest first: {shown phone, yyyy-MM-dd}. */
    public final Map<String, java.util.List<String[]>> shownRecommended = new ConcurrentHashMap<>();
    /**
     * Friend requests by fa_id, each a map of fa_id, fa_set_user_phone (from), fa_set_to_user_phone (to), fa_con,
     * fa_state (未查看, 未处理, 已同意, 已拒绝, 已取消), fa_if_read ("0" until the receiver opens it), friend_time and
     * answer (the questions with the sender's answers); a pending one also stands in friendApplies.
     */
    public final Map<String, Map<String, Object>> applies = new ConcurrentHashMap<>();
    /**
     * Like and comment notices, oldest first: each a map of the post and sender fields the notice list
     * shows (circle_id, circle_content, school_user_nickame, ...) plus "to" (the post owner's phone),
     * "path" (circle, blackWall, overSchool, insideSchool) and "read" ("0" or "1").
     */
    public final java.util.List<Map<String, Object>> notices = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Posts of every module, their comments, likes and collections. */
    public final PostStore posts = new PostStore();
    /** Reports (举报) as sent: userPhone, jubaoType, moduleType, jubaoToId, reason; staff read them. */
    public final java.util.List<Map<String, String>> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static java.util.Set<String> of(Map<String, java.util.Set<String>> relation, String phone) {
        return relation.computeIfAbsent(phone, key -> ConcurrentHashMap.newKeySet());
    }

    /** The phones that follow this phone. */
    public java.util.List<String> followers(String phone) {
        java.util.List<String> found = new java.util.ArrayList<>();
        for (Map.Entry<String, java.util.Set<String>> entry : follows.entrySet()) {
            if (entry.getValue().contains(phone)) {
                found.add(entry.getKey());
            }
        }
        return found;
    }

    /** Records now as the time the relation of phone to other was made. */
    public void stamp(String relation, String phone, String other) {
        times.put(relation + " " + phone + " " + other, PostStore.now());
    }

    /** When the relation of phone to other was made, or "" if it never was. */
    public String time(String relation, String phone, String other) {
        return times.getOrDefault(relation + " " + phone + " " + other, "");
    }

    public Map<String, Object> user(String phone) {
        return phone == null ? null : users.get(phone);
    }

    /** Creates an account; the caller fills the rest of the profile. */
    public Map<String, Object> createUser(String phone, String password, String nickname) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("school_user_phone", phone);
        user.put("password", password);
        user.put("school_user_nickame", nickname);
        user.put("school_user_sex", "");
        user.put("school_user_age", "");
        user.put("school_user_signnature", "");
        user.put("school_user_img_url", "");
        user.put("school_user_bg_img", "");
        user.put("school_user_home_province", "");
        user.put("school_user_home_city", "");
        user.put("school_user_cert_state", "noCert");
        user.put("ryToken", "token-" + phone);
        user.put("hideto", "show");
        user.put("if_friend", "1");
        user.put("if_question", "0");
        user.put("school_user_friendship", "1");
        user.put("question_show", "0");
        user.put("school_user_picture_permission", "allSchool");
        user.put("vip", "0");
        user.put("vipEndTime", "");
        for (String empty : new String[] {"school_user_birthday", "school_user_height", "school_user_weight",
                "school_user_education", "school_user_professional"}) {
            user.put(empty, "");
        }
        // The app opens a visibility switch only on "1", and its reminder switches start closed.
        for (String closed : new String[] {"school_user_age_if_show", "school_user_height_if_show",
                "school_user_weight_if_show", "school_user_education_if_show", "academy_show", "class_show", "home_show",
                "professional_show", "school_user_notice_if_ring", "school_user_notice_if_shake"}) {
            user.put(closed, "0");
        }
        user.put("school_user_notice_switch", "off");
        users.put(phone, user);
        return user;
    }

    /** The user's public fields, without the password. */
    public Map<String, Object> profile(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }
}
