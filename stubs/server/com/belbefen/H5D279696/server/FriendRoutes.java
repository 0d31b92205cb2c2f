package com.belbefen.H5D279696.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Friends and other people's profiles: a profile as another user sees it, visits and follows, friend
 * requests with the receiver's questions, deleting a request or a friend, one's questions, remarks,
 * blocks and do-not-disturb of one user.
 */
final class FriendRoutes {

    private static final Gson GSON = new Gson();
    private static final String[] ROW_FIELDS = {"school_user_phone", "school_user_nickame", "school_user_sex", "school_user_age",
            "school_user_school_name", "school_user_img_url", "school_user_signnature"};

    private FriendRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // by phone: the phones it blocks (those blocked from an anonymous profile also in hiddenBlocks), keeps quiet;
        // a user's questions stand under "questions"
        Map<String, Set<String>> blocks = store.blocks;
        Map<String, Set<String>> hiddenBlocks = new ConcurrentHashMap<>();
        Map<String, Set<String>> quiet = new ConcurrentHashMap<>();
        Map<String, Map<String, String>> remarks = store.remarks;

        // the app sends the viewer under ohterPeoplePhone and the viewed user under schoolId
        server.route("toReadOtherPeopleInfo", form -> {
            String me = form.get("ohterPeoplePhone");
            String other = form.get("schoolId");
            Map<String, Object> user = store.user(other);
            if (user == null || store.user(me) == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> message = store.profile(user);
            message.put("infoStr", String.valueOf(user.getOrDefault("school_user_school_name", "")));
            message.put("imgArr", new ArrayList<String>());
            message.put("rename", remarks.getOrDefault(me, new LinkedHashMap<>()).getOrDefault(other, ""));
            message.put("ifAttentioned", Store.of(store.follows, me).contains(other) ? "1" : "0");
            message.put("ifCanAddFriend", Store.of(blocks, other).contains(me) ? "0" : "1");
            message.put("ifFriend", Store.of(store.friends, me).contains(other) ? "1" : "0");
            message.put("ifBlocked", Store.of(blocks, me).contains(other) ? "1" : "0");
            message.put("ifNoDisturb", Store.of(quiet, me).contains(other) ? "1" : "0");
            message.put("ifBlockChat", Store.of(store.chatBlocks, me).contains(other) ? "1" : "0");
            message.put("question", questions(user));
            message.remove("questions");
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
        server.route("toSetUserSee", form -> {
            String me = form.get("userPhone");
            String other = form.get("otherPeoplePhone");
            if (store.user(me) == null || store.user(other) == null || me.equals(other)) {
                return StandInServer.state("setFail");
            }
            Store.of(store.visitors, other).add(me);
            store.stamp("visitors", other, me);
            return StandInServer.state("setSuc");
        });
        // the app sends the follower under schoolId; each call turns the follow over
        server.route("toSetUserAttention", form -> {
            String me = form.get("schoolId");
            String other = form.get("otherPeoplePhone");
            if (store.user(me) == null || store.user(other) == null || me.equals(other)) {
                return StandInServer.state("setFail");
            }
            Set<String> followed = Store.of(store.follows, me);
            if (followed.remove(other)) {
                return StandInServer.state("changeSuc");
            }
            followed.add(other);
            store.stamp("follows", me, other);
            return StandInServer.state("addSuc");
        });
        server.route("toReadAllAttenToMeForOneUserByUserPhone", form -> people(store, form.get("userPhone"),
                store.followers(form.get("userPhone")), other -> store.time("follows", other, form.get("userPhone"))));
        server.route("toReadSeeToMeForOneUserByUserPhone", form -> people(store, form.get("userPhone"),
                new ArrayList<>(Store.of(store.visitors, form.get("userPhone"))), other -> store.time("visitors", form.get("userPhone"), other)));

        server.route("toReadOneUserQuestion", form -> {
            Map<String, Object> user = store.user(form.get("phone"));
            Map<String, Object> answer = StandInServer.state(user == null ? "noData" : "rightData");
            answer.put("message", questions(user));
            return answer;
        });
        // a question some other user asks whose title is not among otherIds
        server.route("toReanOneQuestionByRandom", form -> {
            List<String> taken = new ArrayList<>();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (field.getKey().startsWith("otherIds")) {
                    taken.add(field.getValue());
                }
            }
            List<Map<String, String>> found = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : store.users.entrySet()) {
                for (Map<String, String> question : questions(entry.getValue())) {
                    if (!entry.getKey().equals(form.get("userId")) && !taken.contains(question.get("question_title"))) {
                        Map<String, String> copy = new LinkedHashMap<>(question);
                        copy.put("answer_con", "");
                        found.add(copy);
                    }
                }
            }
            java.util.Collections.shuffle(found);
            Map<String, Object> answer = StandInServer.state(found.isEmpty() ? "noData" : "rightData");
            answer.put("message", found.isEmpty() ? found : found.subList(0, 1));
            return answer;
        });
        server.route("toSetQuestions", form -> {
            Map<String, Object> user = store.user(form.get("userId"));
            if (user == null) {
                return StandInServer.state("setFail");
            }
            List<Map<String, String>> list = GSON.fromJson(form.get("question"), new TypeToken<List<Map<String, String>>>() {
            }.getType());
            user.put("questions", list == null ? new ArrayList<>() : list);
            return StandInServer.state("setSuc");
        });

        // userPhone: the receiver, phone: the sender; score counts the answered questions
        server.route("toAddFriendByQuestyions", form -> {
            String to = form.get("userPhone");
            String from = form.get("phone");
            if (store.user(to) == null || store.user(from) == null || to.equals(from)) {
                return StandInServer.state("setFail");
            }
            if (Store.of(blocks, to).contains(from)) {
                return over("您已被对方拉黑,不可加对方为好友");
            }
            if (Store.of(store.friends, to).contains(from)) {
                return over("你们已经是好友了");
            }
            List<Map<String, String>> answers = "1".equals(form.get("isQuestionJoin"))
                    ? GSON.fromJson(form.get("answer_con"), new TypeToken<List<Map<String, String>>>() {
                    }.getType()) : new ArrayList<>();
            int score = 0;
            for (Map<String, String> answered : answers) {
                score += answered.get("answer_con") == null || answered.get("answer_con").isEmpty() ? 0 : 1;
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("fa_id", String.valueOf(store.applies.size() + 1));
            apply.put("fa_set_user_phone", from);
            apply.put("fa_set_to_user_phone", to);
            apply.put("fa_con", form.get("extra_info"));
            apply.put("fa_state", "未查看");
            apply.put("fa_if_read", "0");
            apply.put("friend_time", form.get("signTime"));
            apply.put("answer", answers);
            apply.put("type", "1".equals(form.get("code")) ? "1" : "0");
            apply.put("score", String.valueOf(score));
            store.applies.put(String.valueOf(apply.get("fa_id")), apply);
            Store.of(store.friendApplies, to).add(from);
            Map<String, Object> answer = StandInServer.state("addSuc");
            answer.put("message", "好友申请已发送");
            return answer;
        });
        server.route("toReadFriendApplyListByquestions", form -> {
            String phone = form.get("userId");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (Map<String, Object> apply : store.applies.values()) {
                boolean forMe = phone.equals(apply.get("fa_set_to_user_phone"));
                boolean mine = phone.equals(apply.get("fa_set_user_phone"));
                if ((!forMe && !mine) || ((List<?>) apply.computeIfAbsent("deletedBy", key -> new ArrayList<>())).contains(phone)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(apply);
                row.remove("deletedBy");
                Map<String, Object> other = store.user(String.valueOf(forMe ? apply.get("fa_set_user_phone") : apply.get("fa_set_to_user_phone")));
                for (String field : ROW_FIELDS) {
                    row.put(field, other == null ? "" : other.getOrDefault(field, ""));
                }
                row.put("listType", forMe ? "forme" : "me");
                message.add(row);
            }
            message.sort((a, b) -> Integer.parseInt(String.valueOf(b.get("fa_id"))) - Integer.parseInt(String.valueOf(a.get("fa_id"))));
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
        // userId carries fa_id, modifyId the phone that no longer wants to see it
        server.route("toDelOneFriendApply", form -> {
            Map<String, Object> apply = store.applies.get(String.valueOf(form.get("userId")));
            String phone = form.get("modifyId");
            if (apply == null || !(phone.equals(apply.get("fa_set_user_phone")) || phone.equals(apply.get("fa_set_to_user_phone")))) {
                return StandInServer.state("setFail");
            }
            @SuppressWarnings("unchecked")
            List<String> deletedBy = (List<String>) apply.computeIfAbsent("deletedBy", key -> new ArrayList<>());
            deletedBy.add(phone);
            if (phone.equals(apply.get("fa_set_to_user_phone"))) {
                Store.of(store.friendApplies, phone).remove(String.valueOf(apply.get("fa_set_user_phone")));
            }
            return StandInServer.state("setSuc");
        });
        server.route("toDeleteFriend", form -> {
            String me = form.get("userPhone");
            String friend = form.get("friendPhone");
            if (me == null || friend == null || !Store.of(store.friends, me).remove(friend)) {
                return StandInServer.state("setFail");
            }
            Store.of(store.friends, friend).remove(me);
            return StandInServer.state("delSuc");
        });

        server.route("toSetRename", form -> {
            String me = form.get("myPhone");
            String other = form.get("readToPhone");
            if (store.user(me) == null || store.user(other) == null) {
                return StandInServer.state("setFail");
            }
            String rename = form.get("rename") == null ? "" : form.get("rename").trim();
            if (rename.isEmpty()) {
                remarks.computeIfAbsent(me, key -> new ConcurrentHashMap<>()).remove(other);
            } else {
                remarks.computeIfAbsent(me, key -> new ConcurrentHashMap<>()).put(other, rename);
            }
            return StandInServer.state("changeSuc");
        });
        // toSetBlackInfo is a switch: the app sends no state, only user_switchid, "1" when blocking from an anonymous profile
        server.route("toSetBlackInfo", form -> {
            String me = form.get("userphonenumber");
            String other = form.get("ownerphonenumber");
            if (store.user(me) == null || store.user(other) == null || me.equals(other)) {
                return StandInServer.state("setFail");
            }
            Store.of(hiddenBlocks, me).remove(other);
            if (!Store.of(blocks, me).remove(other)) {
                Store.of(blocks, me).add(other);
                if ("1".equals(form.get("user_switchid"))) {
                    Store.of(hiddenBlocks, me).add(other);
                }
            }
            return StandInServer.state("setSuc");
        });
        // user_switchID: "on" / "off", as both settings screens send it
        server.route("toSetNoDisturbToOneUser", form ->
                turn(store, quiet, form.get("user_ownerphoneNumber"), form.get("ownerphoneNumber"),
                        "on".equals(form.get("user_switchID")) ? "1" : "off".equals(form.get("user_switchID")) ? "0" : null));
        server.route("toReadSelfBlockList", form -> {
            String phone = form.get("userphone");
            if (store.user(phone) == null) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> message = new ArrayList<>();
            for (String other : Store.of(blocks, phone)) {
                Map<String, Object> user = store.user(other);
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : ROW_FIELDS) {
                    row.put(field, user.getOrDefault(field, ""));
                }
                row.put("block_set_to_user_phone", other);
                row.put("block_if_hide", Store.of(hiddenBlocks, phone).contains(other) ? "1" : "0");
                if (Store.of(hiddenBlocks, phone).contains(other)) {
                    row.put("school_user_nickame", PostStore.ANONYMOUS);
                    row.put("school_user_img_url", "");
                }
                message.add(row);
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
        server.route("toReadFriendSetting", form -> {
            String me = form.get("userPhone");
            String friend = form.get("friendPhone");
            if (store.user(me) == null || friend == null) {
                return StandInServer.state("noData");
            }
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("userIfLogOff", store.user(friend) == null || store.closedDown.contains(friend) ? "1" : "0");
            message.put("ifFriend", Store.of(store.friends, me).contains(friend) ? "1" : "0");
            message.put("ifBlock", Store.of(blocks, me).contains(friend) ? "1" : "0");
            message.put("ifNoDisturb", Store.of(quiet, me).contains(friend) ? "1" : "0");
            message.put("ifBlockChat", Store.of(store.chatBlocks, me).contains(friend) ? "1" : "0");
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> questions(Map<String, Object> user) {
        Object list = user == null ? null : user.get("questions");
        return list == null ? new ArrayList<>() : (List<Map<String, String>>) list;
    }

    private static Map<String, Object> over(String why) {
        Map<String, Object> answer = StandInServer.state("over");
        answer.put("message", why);
        return answer;
    }

    private static Map<String, Object> turn(Store store, Map<String, Set<String>> relation, String phone, String other, String on) {
        if (store.user(phone) == null || store.user(other) == null || !Arrays.asList("0", "1").contains(on)) {
            return StandInServer.state("setFail");
        }
        if ("1".equals(on)) {
            Store.of(relation, phone).add(other);
        } else {
            Store.of(relation, phone).remove(other);
        }
        return StandInServer.state("setSuc");
    }

    /** Who follows or visited a phone, as AddFriendListBean rows, with the time each did so. */
    private static Map<String, Object> people(Store store, String phone, List<String> phones,
                                              java.util.function.Function<String, String> time) {
        if (store.user(phone) == null) {
            return StandInServer.state("noData");
        }
        List<Map<String, Object>> message = new ArrayList<>();
        for (String other : phones) {
            Map<String, Object> user = store.user(other);
            if (user == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : ROW_FIELDS) {
                row.put(field, user.getOrDefault(field, ""));
            }
            row.put("fa_set_user_phone", other);
            row.put("fa_set_to_user_phone", phone);
            row.put("infoStr", user.getOrDefault("school_user_school_name", ""));
            row.put("attention_time", time.apply(other));
            row.put("secStr", "");
            row.put("infoArray", new ArrayList<String>());
            row.put("keyFlag", new ArrayList<String>());
            message.add(row);
        }
        Map<String, Object> answer = StandInServer.state("rightData");
        answer.put("message", message);
        return answer;
    }
}
