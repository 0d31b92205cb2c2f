package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The follow list, blocking a user from one's chat (a switch: each call turns it over) and its list,
 * the block list (Store.blocks), the three privacy switches (school_user_friendship, if_friend, if_question)
 * and the message-reminder switches (school_user_notice_switch "on"/"off", _if_ring and _if_shake "1"/"0").
 */
final class FollowAndBlockRoutes {

    private static final String[] SECRET_FIELDS = {"school_user_friendship", "if_friend", "if_question"};

    private FollowAndBlockRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        server.route("toReadSelfFollowList", form -> {
            String phone = form.get("userphone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (String other : Store.of(store.follows, phone)) {
                Map<String, Object> row = row(store, other);
                if (row != null) {
                    row.put("fa_set_user_phone", phone);
                    row.put("fa_set_to_user_phone", other);
                    row.put("attention_time", store.time("follows", phone, other));
                    message.add(row);
                }
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
        server.route("toSetUserBlockChat", form -> {
            String phone = form.get("userphonenumber");
            String other = form.get("ownerphonenumber");
            if (store.user(phone) == null || store.user(other) == null) {
                return StandInServer.state("setFail");
            }
            Set<String> blocked = Store.of(store.chatBlocks, phone);
            if (!blocked.remove(other)) {
                blocked.add(other);
            }
            return StandInServer.state("setSuc");
        });
        server.route("toReadSelfBlockChatList", form -> {
            String phone = form.get("user_phone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (String other : Store.of(store.chatBlocks, phone)) {
                Map<String, Object> row = row(store, other);
                if (row != null) {
                    row.put("block_set_to_user_phone", other);
                    message.add(row);
                }
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
        // settingType switch: all reminders (off also turns ring and shake off), ring, shake; changeValue "1" or "0"
        server.route("toSettingMessageMind", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            String type = form.get("settingType");
            String value = form.get("changeValue");
            if (user == null || !("0".equals(value) || "1".equals(value))) {
                return StandInServer.state("setFail");
            }
            if ("switch".equals(type)) {
                user.put("school_user_notice_switch", "1".equals(value) ? "on" : "off");
                if ("0".equals(value)) {
                    user.put("school_user_notice_if_ring", "0");
                    user.put("school_user_notice_if_shake", "0");
                }
            } else if ("ring".equals(type) || "shake".equals(type)) {
                if ("off".equals(user.get("school_user_notice_switch"))) {
                    return StandInServer.state("setFail");
                }
                user.put("school_user_notice_if_" + type, value);
            } else {
                return StandInServer.state("setFail");
            }
            return StandInServer.state("setSuc");
        });
        // key 0: 隐藏正在匿名, 1: 接受好友申请, 2: 话题是否审核; secretInfo "1" on, "0" off
        server.route("toSetSecretInfo", form -> {
            Map<String, Object> user = store.user(form.get("userId"));
            String key = form.get("key");
            String value = form.get("secretInfo");
            if (user == null || !("0".equals(value) || "1".equals(value))
                    || !("0".equals(key) || "1".equals(key) || "2".equals(key))) {
                return StandInServer.state("setFail");
            }
            user.put(SECRET_FIELDS[Integer.parseInt(key)], value);
            return StandInServer.state("setSuc");
        });
    }

    private static Map<String, Object> row(Store store, String phone) {
        Map<String, Object> user = store.user(phone);
        if (user == null) {
            return null;
        }
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        for (String field : new String[]{"school_user_phone", "school_user_nickame", "school_user_sex", "school_user_age",
                "school_user_school_name", "school_user_img_url", "school_user_signnature"}) {
            row.put(field, user.getOrDefault(field, ""));
        }
        row.put("block_if_hide", "0");
        return row;
    }
}
