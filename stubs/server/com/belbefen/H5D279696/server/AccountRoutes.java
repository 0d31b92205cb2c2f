package com.belbefen.H5D279696.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** Accounts: phone check, SMS code, registration, login by password or by code. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        server.route("toCheckPhoneRegister", form ->
                StandInServer.state(store.user(form.get("strPhoneNumber")) == null ? "unregisted" : "registed"));
        // The app makes the code and checks it itself; the server sends it and keeps it for code logins.
        server.route("toSendCode", form -> {
            String phone = form.get("strPhoneNumber");
            String code = form.get("strCode");
            if (phone == null || !phone.matches("1\\d{10}") || code == null || code.isEmpty()) {
                return StandInServer.state("0");
            }
            store.sentCodes.put(phone, code);
            return StandInServer.state("1");
        });
        server.route("toUserRegister", form -> {
            String phone = form.get("userPhone");
            String password = form.get("userPwd");
            JsonObject school = ReferenceRoutes.school(server.data(), form.get("schoolId"));
            if (phone == null || store.user(phone) != null || password == null || password.length() < 6 || school == null) {
                return StandInServer.state("registFail");
            }
            Map<String, Object> user = store.createUser(phone, password, form.get("userName"));
            user.put("school_user_school_id", form.get("schoolId"));
            user.put("school_user_school_name", form.get("schoolName"));
            user.put("school_user_academy_id", form.get("collegeId"));
            user.put("school_user_academy_name", form.get("collegeName"));
            user.put("school_user_class", form.get("userClass"));
            user.put("school_pc_abbreviation_name", school.get("school_pc_abbreviation_name").getAsString());
            user.put("school_pc_province", school.get("school_pc_province").getAsString());
            user.put("school_pc_city", school.get("school_pc_city").getAsString());
            return StandInServer.state("registed");
        });
        // tokenType "pwsdMo": userPwd is the password; "codeMo": userPwd is the SMS code last sent.
        server.route("toUserLogin", form -> {
            Map<String, Object> user = store.user(form.get("userPhone"));
            if (user == null) {
                return StandInServer.state("unregisted");
            }
            if (store.closedDown.contains(form.get("userPhone"))) {
                return StandInServer.state("closeDown");
            }
            String secret = form.get("userPwd");
            if ("codeMo".equals(form.get("tokenType"))) {
                if (secret == null || !secret.equals(store.sentCodes.get(form.get("userPhone")))) {
                    return StandInServer.state("codeErro");
                }
            } else if (!user.get("password").equals(secret)) {
                return StandInServer.state("pwsdErro");
            }
            Store.of(store.logins, form.get("userPhone")).add(java.time.LocalDate.now().toString());
            Map<String, Object> answer = StandInServer.state("loginSuc");
            answer.put("message", store.profile(user));
            return answer;
        });
    }
}
