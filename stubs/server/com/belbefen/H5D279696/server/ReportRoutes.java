package com.belbefen.H5D279696.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports (举报) of a post, a comment or a user, kept for the service's staff (Store.reports). */
final class ReportRoutes {

    private ReportRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // reporter, jubao_type (a post's module, "cmt" or "user"), module, the reported id, reason
        server.route("toReportInfo", form -> {
            String type = PostStore.str(form.get("jubaoType"));
            String to = form.get("jubaoToId");
            boolean found = "user".equals(type) ? store.user(to) != null
                    : "cmt".equals(type) ? store.posts.comment(to) != null : store.posts.post(to) != null;
            if (store.user(form.get("userPhone")) == null || !found || PostStore.empty(form.get("reason"))) {
                return StandInServer.state("addFail");
            }
            Map<String, String> report = new LinkedHashMap<>();
            for (String key : new String[]{"userPhone", "jubaoType", "moduleType", "jubaoToId", "reason"}) {
                report.put(key, PostStore.str(form.get(key)));
            }
            store.reports.add(report);
            return StandInServer.state("addSuc");
        });
    }
}
