package com.belbefen.H5D279696.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the main screen reads at start: the friend list, the counters of the 我的 tab, VIP state. */
final class PersonalDataRoutes {

    private PersonalDataRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        server.route("toShowFriendsInfo", form -> {
            String phone = form.get("user_phone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> friends = new ArrayList<>();
            for (String friendPhone : Store.of(store.friends, phone)) {
                Map<String, Object> friend = store.user(friendPhone);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fa_set_to_user_phone", friendPhone);
                row.put("school_user_nickame", friend.get("school_user_nickame"));
                row.put("school_user_img_url", friend.get("school_user_img_url"));
                row.put("ur_set_name", store.remarks.getOrDefault(phone, Map.of()).getOrDefault(friendPhone,
                        String.valueOf(friend.get("school_user_nickame"))));
                row.put("friend_time", store.time("friends", phone, friendPhone));
                friends.add(row);
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", friends);
            return answer;
        });
        server.route("toReadPersonalData", form -> {
            String phone = form.get("user_phone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("friendNum", String.valueOf(Store.of(store.friends, phone).size()));
            counts.put("attentionNum", String.valueOf(Store.of(store.follows, phone).size()));
            counts.put("friendapplyNum", String.valueOf(Store.of(store.friendApplies, phone).size()));
            counts.put("attentionMeNum", String.valueOf(store.followers(phone).size()));
            counts.put("seeMeNum", String.valueOf(Store.of(store.visitors, phone).size()));
            counts.put("ins", "");
            int days = 0;
            while (Store.of(store.logins, phone).contains(LocalDate.now().minusDays(days).toString())) {
                days++;
            }
            counts.put("loginDays", String.valueOf(days));
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", counts);
            return answer;
        });
        server.route("toReadCertAndVipInfo", form -> {
            Map<String, Object> user = store.user(form.get("userId"));
            if (user == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("ifVip", user.get("vip"));
            state.put("vip_end_time", user.get("vipEndTime"));
            state.put("school_user_cert_state", user.get("school_user_cert_state"));
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", state);
            return answer;
        });
    }
}
