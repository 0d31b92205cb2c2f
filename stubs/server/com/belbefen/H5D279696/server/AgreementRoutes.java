package com.belbefen.H5D279696.server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

/** The agreement texts: toReadXieYi (user agreement) and toReadYinSi (privacy policy). */
final class AgreementRoutes {

    private AgreementRoutes() {
    }

    static void register(StandInServer server) {
        server.route("toReadXieYi", form -> agreement(server, "xieyi"));
        server.route("toReadYinSi", form -> agreement(server, "yinsi"));
    }

    private static Map<String, Object> agreement(StandInServer server, String key) {
        Map<String, Object> answer = new LinkedHashMap<>();
        JsonElement text = server.data().getAsJsonObject("agreements").get(key);
        if (text == null || text.isJsonNull()) {
            answer.put("stateCode", "dataFail");
        } else {
            answer.put("stateCode", "dataSuc");
            answer.put("readPrivacyPolicy_con", text.getAsString());
        }
        return answer;
    }
}
