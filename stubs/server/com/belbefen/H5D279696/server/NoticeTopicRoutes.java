package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The like and comment notices of a user's posts in one module, and the list of topics. */
final class NoticeTopicRoutes {

    private NoticeTopicRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // hisPid: the user's phone, userToken: the module path. Reading the unread notices marks them read.
        server.route("toReadNewNotice", form -> notices(store, form.get("hisPid"), form.get("userToken"), "0"));
        server.route("toReadHaveReadComAndLikeNotice", form -> notices(store, form.get("hisPid"), form.get("userToken"), "1"));
        server.route("toClearAllLikeAndCmtNotice", form -> {
            if (store.user(form.get("hisPid")) == null) {
                return StandInServer.state("noData");
            }
            store.notices.removeIf(notice -> mine(notice, form.get("hisPid"), form.get("userToken")));
            return StandInServer.state("delSuc");
        });
        server.route("toReadAllTopicByTopClass", form -> {
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", server.data().get("topics"));
            return answer;
        });
    }

    /** The user's notices of one module in the given read state, newest first; unread ones become read. */
    private static Map<String, Object> notices(Store store, String phone, String path, String read) {
        if (store.user(phone) == null) {
            return StandInServer.state("noData");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> notice : store.notices) {
            if (mine(notice, phone, path) && read.equals(notice.get("read"))) {
                Map<String, Object> row = new LinkedHashMap<>(notice);
                row.remove("to");
                row.remove("path");
                row.remove("read");
                found.add(0, row);
                notice.put("read", "1");
            }
        }
        Map<String, Object> answer = StandInServer.state(found.isEmpty() ? "noData" : "rightData");
        answer.put("message", found);
        return answer;
    }

    private static boolean mine(Map<String, Object> notice, String phone, String path) {
        return phone.equals(notice.get("to")) && path != null && path.equals(notice.get("path"));
    }
}
