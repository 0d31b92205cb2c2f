package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 回看 (the recommended people a user was shown, by day) and handling one friend request: marking it read,
 * agreeing, refusing, and the sender cancelling it.
 */
final class BackToSeeAndApplyRoutes {

    private BackToSeeAndApplyRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        server.route("toReadMeToSeeForOneUserByUserPhone", form -> {
            String phone = form.get("fa_set_user_phone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            // newest day first, each person once a day
            Map<String, Set<String>> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (String[] shown : store.shownRecommended.getOrDefault(phone, Collections.emptyList())) {
                byDay.computeIfAbsent(shown[1], key -> new LinkedHashSet<>()).add(shown[0]);
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (Map.Entry<String, Set<String>> day : byDay.entrySet()) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (String otherPhone : day.getValue()) {
                    Map<String, Object> other = store.user(otherPhone);
                    if (other == null) {
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("tj_a_user_id", phone);
                    row.put("tj_b_user_id", otherPhone);
                    row.put("school_user_nickame", other.get("school_user_nickame"));
                    row.put("school_user_img_url", other.get("school_user_img_url"));
                    row.put("school_user_sex", other.get("school_user_sex"));
                    row.put("school_user_age", other.get("school_user_age"));
                    row.put("school_user_school_name", other.getOrDefault("school_user_school_name", ""));
                    row.put("infoStr", other.getOrDefault("school_user_school_name", ""));
                    row.put("secStr", (other.get("school_user_home_province") + " " + other.get("school_user_home_city")).trim());
                    row.put("infoArray", new ArrayList<String>());
                    row.put("keyFlag", new ArrayList<String>());
                    data.add(row);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("date", day.getKey());
                group.put("data", data);
                message.add(group);
            }
            Map<String, Object> answer = StandInServer.state(message.isEmpty() ? "noData" : "rightData");
            answer.put("message", message);
            return answer;
        });
        // userId carries the request's fa_id
        server.route("toChangeAddMeReadState", form -> {
            Map<String, Object> apply = store.applies.get(String.valueOf(form.get("userId")));
            if (apply == null) {
                return StandInServer.state("setFail");
            }
            apply.put("fa_if_read", "1");
            if ("未查看".equals(apply.get("fa_state"))) {
                apply.put("fa_state", "未处理");
            }
            return StandInServer.state("setSuc");
        });
        // handle: agree / refuse by the receiver, cancel by the sender; only a pending request
        server.route("toSetFriendApplyState", form -> {
            Map<String, Object> apply = store.applies.get(String.valueOf(form.get("applyId")));
            if (apply == null || !("未查看".equals(apply.get("fa_state")) || "未处理".equals(apply.get("fa_state")))) {
                return StandInServer.state("setFail");
            }
            String from = String.valueOf(apply.get("fa_set_user_phone"));
            String to = String.valueOf(apply.get("fa_set_to_user_phone"));
            String phone = form.get("userPhone");
            String handle = form.get("handle");
            if ("agree".equals(handle) && to.equals(phone)) {
                apply.put("fa_state", "已同意");
                apply.put("fa_if_read", "1");
                Store.of(store.friends, to).add(from);
                Store.of(store.friends, from).add(to);
                store.stamp("friends", to, from);
                store.stamp("friends", from, to);
            } else if ("refuse".equals(handle) && to.equals(phone)) {
                apply.put("fa_state", "已拒绝");
                apply.put("fa_if_read", "1");
            } else if ("cancel".equals(handle) && from.equals(phone)) {
                apply.put("fa_state", "已取消");
                apply.put("fa_if_read", "0");
            } else {
                return StandInServer.state("setFail");
            }
            Store.of(store.friendApplies, to).remove(from);
            return StandInServer.state("setSuc");
        });
    }
}
