package com.belbefen.H5D279696.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reference data from standin-data.json: provinces and cities, schools, colleges, class years, app version. */
final class ReferenceRoutes {

    private ReferenceRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        server.route("toSelectAllProvinceAndSell", form -> {
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", data.get("provinces"));
            return answer;
        });
        // Only the provinces and cities that have a school.
        server.route("toSelectPartProvinceAndSell", form -> {
            JsonArray part = new JsonArray();
            for (JsonElement province : data.getAsJsonArray("provinces")) {
                JsonArray citys = new JsonArray();
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("citys")) {
                    if (!schools(data, province.getAsJsonObject().get("province_name").getAsString(),
                            city.getAsJsonObject().get("city_name").getAsString()).isEmpty()) {
                        citys.add(city);
                    }
                }
                if (citys.size() > 0) {
                    JsonObject copy = new JsonObject();
                    copy.add("province_name", province.getAsJsonObject().get("province_name"));
                    copy.add("citys", citys);
                    part.add(copy);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("message", part);
            return answer;
        });
        server.route("toSelectSchoolName", form -> {
            List<JsonElement> found = schools(data, form.get("provinceName"), form.get("cityName"));
            Map<String, Object> answer = StandInServer.state(found.isEmpty() ? "noData" : "rightData");
            answer.put("message", found);
            return answer;
        });
        server.route("toSelectCollege", form -> {
            JsonElement colleges = data.getAsJsonObject("colleges").get(form.get("schoolId"));
            Map<String, Object> answer = StandInServer.state(colleges == null ? "noData" : "rightData");
            answer.put("message", colleges == null ? new JsonArray() : colleges);
            return answer;
        });
        server.route("toSelectInSchoolYear", form -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("areaNum", data.get("classYears").getAsString());
            return answer;
        });
        server.route("toReadAppVersion", form -> {
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("state", "rightData"); // the app reads "state" for this call
            answer.put("message", data.get("appVersion"));
            return answer;
        });
    }

    /** The school with this id, or null. */
    static JsonObject school(JsonObject data, String schoolId) {
        for (JsonElement school : data.getAsJsonArray("schools")) {
            if (school.getAsJsonObject().get("school_pc_id").getAsString().equals(schoolId)) {
                return school.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonElement> schools(JsonObject data, String province, String city) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement school : data.getAsJsonArray("schools")) {
            JsonObject s = school.getAsJsonObject();
            if (s.get("school_pc_province").getAsString().equals(province) && s.get("school_pc_city").getAsString().equals(city)) {
                found.add(school);
            }
        }
        return found;
    }
}
