package com.belbefen.H5D279696.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts: the feeds of every module with their paging, a post's detail, publishing, deleting, its
 * visibility, collections, one's own and other people's posts, topics and picture uploads. The form
 * fields are read by the names ApiService gives each position; the comments say what the app puts there.
 */
final class PostRoutes {

    private PostRoutes() {
    }

    /** What a feed asks for; empty parts filter nothing. */
    private static final class Query {
        String path;
        String readType;
        String school;
        String college;
        String reader;
        String infosType;
        String topic;
        String city;
    }

    static void register(StandInServer server) {
        Store store = server.store();
        PostStore posts = store.posts;

        // path, readType, schoolID, userphone (+ infosType, topic, city, maxId of the list shown: a reload gives the newest page)
        server.route("toShowDongTaiInfo", form -> {
            Query q = query(form.get("path"), form.get("readType"), form.get("schoolID"), null, form.get("userphone"));
            q.infosType = form.get("infosType");
            q.topic = form.get("adswtichcode");
            q.city = form.get("adstwitchstate");
            Map<String, Object> answer = page(store, feed(store, q), "first", null, q.reader);
            if (!PostStore.empty(q.topic) || !PostStore.empty(q.city)) {
                answer.put("topicData", topicData(store, q.topic, q.city));
            }
            answer.put("topicList", topics(server));
            return answer;
        });
        server.route("toUploadLastDongTaiInfo", form -> {
            Query q = query(form.get("path"), form.get("readType"), form.get("schoolId"), null, form.get("userphone"));
            q.infosType = form.get("infosType");
            q.topic = form.get("adswitchcode");
            q.city = form.get("adstwitchstate");
            return page(store, feed(store, q), "older", form.get("cirCleId"), q.reader);
        });
        // path, readType, schoolId, userPhone, maxId
        server.route("toCheckUploadNewInfo", form -> {
            Query q = query(form.get("token"), form.get("userId"), form.get("title"), null, form.get("content"));
            return page(store, feed(store, q), "newer", form.get("imagejson"), q.reader);
        });
        // requestFlag path, findPageFlag readType, schoolID, phoneNumber, material minId, conditionFlag, channelFlag topic, channeID city
        server.route("toUploadLastDiscoverInfo", form -> {
            Query q = query(form.get("requestFlag"), form.get("findPageFlag"), form.get("schoolID"), null, form.get("phoneNumber"));
            q.infosType = form.get("conditionFlag");
            q.topic = form.get("channelFlag");
            q.city = form.get("channeID");
            return page(store, feed(store, q), "older", form.get("material"), q.reader);
        });
        // 校内: path, readType, schoolId, collegeId, userPhone (+ maxId / minId)
        server.route("toReadInSideSchool", form -> {
            Query q = query(form.get("token"), form.get("userId"), form.get("schoolId"), form.get("newTitle"), form.get("newContent"));
            return page(store, feed(store, q), "first", null, q.reader);
        });
        server.route("toCheckUploadNewInSideSchoolInfo", form -> {
            Query q = query(form.get("token"), form.get("userId"), form.get("title"), form.get("content"), form.get("imagejson"));
            return page(store, feed(store, q), "newer", form.get("pastschool"), q.reader);
        });
        server.route("toUploadLastInSideSchoolInfo", form -> {
            Query q = query(form.get("token"), form.get("userId"), form.get("lastId"), form.get("oldTitle"), form.get("oldContent"));
            return page(store, feed(store, q), "older", form.get("tabTitle"), q.reader);
        });
        // 跨校 and 聊天室: path, the reader's school, the school whose posts are read, userPhone (+ maxId / minId)
        server.route("toReadOverSchool", form -> {
            Query q = query(form.get("path"), null, form.get("cityId"), null, form.get("phoneUser"));
            return page(store, feed(store, q), "first", null, q.reader);
        });
        server.route("toCheckUploadNewOverSchoolInfo", form -> {
            Query q = query(form.get("token"), null, form.get("title"), null, form.get("content"));
            return page(store, feed(store, q), "newer", form.get("imagejson"), q.reader);
        });
        server.route("toUploadLastOverSchoolInfo", form -> {
            Query q = query(form.get("token"), null, form.get("lastId"), null, form.get("oldTitle"));
            return page(store, feed(store, q), "older", form.get("oldContent"), q.reader);
        });
        server.route("toUploadLastChatRoomInfo", form -> {
            Query q = query(form.get("path"), null, form.get("cityId"), null, form.get("phoneUser"));
            return page(store, feed(store, q), "older", form.get("minChatroomInfoId"), q.reader);
        });
        // 照片墙: path, the reader's school, the school shown, userPhone (+ minId)
        server.route("showPicWallInfo", form -> {
            Query q = query(form.get("type"), null, form.get("pageSize"), null, form.get("state"));
            return page(store, feed(store, q), "first", null, q.reader);
        });
        server.route("toUploadLastPicWallInfo", form -> {
            Query q = query(form.get("type"), null, form.get("startLine"), null, form.get("pageSize"));
            return page(store, feed(store, q), "older", form.get("state"), q.reader);
        });

        // path, post id, reader
        server.route("toShowDongTaiInfoContent", form -> {
            PostStore.Post post = posts.post(form.get("dongTaiId"));
            String reader = form.get("clickType");
            if (post == null || !PostStore.visible(post, store.user(reader))) {
                return StandInServer.state("noData");
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", posts.row(post, store.user(post.phone), reader));
            return answer;
        });

        // 发布 (SendDongTaiPresenter, SendInfoActivity, DiscoverSendActivity): phone 1, content 2, title 3, path 5, type 6,
        // pictures 9, video 11, link 12, school 14, topics or channels 15, place 16, permission 21
        server.route("toSendDongTaiInfo", form -> {
            Map<String, Object> answer = send(store, form.get("niming"), form.get("imid"), form.get("dt_splb_id"),
                    form.get("dt_location"), null, form.get("forwardQid"), null, form.get("imgUrls"), form.get("videoUrls"),
                    form.get("dt_sf"));
            PostStore.Post post = posts.post(String.valueOf(answer.get("cirlcleId")));
            if (post != null) {
                post.title = PostStore.str(form.get("dt_bt"));
                post.position = PostStore.str(form.get("dt_city"));
                if (!PostStore.empty(form.get("linkUrl"))) {
                    post.link = form.get("linkUrl");
                    post.contentType = "link";
                }
            }
            return answer;
        });
        // phone 1, content 2, anonymity 5, path 6, pictures 10, video 12, school 14, permission 17
        server.route("toSendBlackWallInfo", form -> send(store, form.get("type"), form.get("qid"), form.get("content"),
                form.get("schoolInfo"), null, form.get("index"), form.get("niming"), form.get("imgUrls"), form.get("videoUrls"),
                form.get("topicIds")));
        // phone 1, content 2, position 3, anonymity 5, path 6, video 11, pictures 13, permission 18, own school 20, school sent to 21
        server.route("toSendOverSchoolInfo", form -> {
            Map<String, Object> answer = send(store, form.get("type"), form.get("qid"), form.get("content"),
                    form.get("newSchoolIds"), null, form.get("locationCity"), form.get("niming"), form.get("videoUrls"),
                    form.get("imgUrls"), form.get("linkType"));
            PostStore.Post post = posts.post(String.valueOf(answer.get("cirlcleId")));
            if (post != null) {
                post.position = PostStore.str(form.get("weizhi"));
                JsonObject school = ReferenceRoutes.school(server.data(), post.schoolId);
                post.schoolName = school == null ? post.schoolName : school.get("school_pc_name").getAsString();
            }
            return answer;
        });
        // phone 2, content 3, anonymity 6, path 7, pictures 12, video 13, permission 18, college 19, school 20
        server.route("toSendInsideSchoolInfo", form -> send(store, form.get("type"), form.get("qid"), form.get("content"),
                form.get("forwardQid"), form.get("index"), form.get("locationCity"), form.get("niming"), form.get("videoUrls"),
                form.get("imgUrls"), form.get("topicIds")));
        // 聊天室 and 照片墙: path 1, phone 2, content 3, permission 15, school 16, anonymity 18, pictures 20 ("~"), province 23, city 24
        server.route("toSendChatRoomInfo", form -> {
            Map<String, Object> answer = send(store, form.get("selectType"), form.get("phone"), form.get("content"),
                    form.get("longitude"), null, form.get("ifLocation"), form.get("pushPhone"), null, form.get("pushPic"), null);
            PostStore.Post post = posts.post(String.valueOf(answer.get("cirlcleId")));
            if (post != null) {
                post.province = PostStore.empty(form.get("schoolUserId")) ? post.province : form.get("schoolUserId");
                post.city = PostStore.empty(form.get("schoolId")) ? post.city : form.get("schoolId");
            }
            return answer;
        });

        // path, post id
        server.route("toDeleteSelfDongTaiInfo", form -> {
            PostStore.Post post = posts.post(form.get("dongtaiId"));
            if (post == null) {
                return StandInServer.state("delFail");
            }
            post.deleted = true;
            for (Map<Integer, String> collected : posts.collects.values()) {
                collected.remove(post.id);
            }
            return StandInServer.state("delSuc");
        });
        // path, post id, permission (+ for 跨校 the school id and name it moves to)
        server.route("toModifySelfDongTaiPermission", form -> {
            PostStore.Post post = posts.post(form.get("dongtaiId"));
            if (post == null || PostStore.empty(form.get("circle_read_permission"))) {
                return StandInServer.state("changeFail");
            }
            post.permission = form.get("circle_read_permission");
            if (!PostStore.empty(form.get("changePermission"))) {
                post.schoolId = form.get("changePermission");
                post.schoolName = PostStore.empty(form.get("permissionFlag")) ? post.schoolName : form.get("permissionFlag");
            }
            return StandInServer.state("changeSuc");
        });
        // "insideSchool", post id, permission
        server.route("toModefySelfInSchoolPermission", form -> {
            PostStore.Post post = posts.post(form.get("token"));
            if (post == null || PostStore.empty(form.get("circle_read_permission"))) {
                return StandInServer.state("changeFail");
            }
            post.permission = form.get("circle_read_permission");
            return StandInServer.state("changeSuc");
        });

        // time, path, post id, collector
        server.route("toCollectCommentMessage", form -> {
            PostStore.Post post = posts.post(form.get("commentId"));
            if (post == null || store.user(form.get("userphone")) == null) {
                return StandInServer.state("addFail");
            }
            posts.collectsOf(form.get("userphone")).put(post.id,
                    PostStore.empty(form.get("currentTime")) ? PostStore.now() : form.get("currentTime"));
            return StandInServer.state("addSuc");
        });
        // collector, post id
        server.route("toDelOneCollect", form -> {
            int id = PostStore.id(form.get("collectId"));
            return StandInServer.state(posts.collectsOf(form.get("userId")).remove(id) == null ? "setFail" : "setSuc");
        });
        // path, collector (+ the collect time of the last row shown)
        server.route("toReadSelfCollectInfo", form -> collected(store, form.get("userId"), form.get("token"), null));
        server.route("toReadLastSelfCollectInfo", form -> collected(store, form.get("userId"), form.get("token"), form.get("lastId")));

        // 我的发布: path, phone (+ minId)
        server.route("toReadSelfCommentMessage", form -> page(store, own(posts, form.get("userId"), form.get("token")), "first", null, form.get("token")));
        server.route("toReadLastSelfInfo", form -> page(store, own(posts, form.get("userId"), form.get("token")), "older", form.get("lastId"), form.get("token")));
        // Another user's 动态 and 发现 posts that the reader may see: their phone, reader's school, reader (+ minId)
        server.route("toReadOtherPeopleCommentMessageInfo", form ->
                page(store, others(store, "circle", form.get("otherPeoplePhone"), form.get("token")), "first", null, form.get("token")));
        server.route("toUploadLastMessage", form ->
                page(store, others(store, "circle", form.get("otherPeoplePhone"), form.get("message")), "older", form.get("token"), form.get("message")));
        server.route("toReadOtherPeopleDiscoverMessageInfo", form ->
                page(store, others(store, "discover", form.get("otherPeoplePhone"), form.get("userPhone")), "first", null, form.get("userPhone")));
        server.route("toUploadLastDiscoverMessage", form ->
                page(store, others(store, "discover", form.get("otherPeoplePhone"), form.get("userPhone")), "older", form.get("minCirCleId"), form.get("userPhone")));

        server.route("toSearchAllTopicByKeyWord", form -> {
            List<JsonElement> found = new ArrayList<>();
            String key = PostStore.str(form.get("keyWord")).trim();
            for (JsonElement topic : topics(server)) {
                if (topic.getAsJsonObject().get("topic_name").getAsString().contains(key)) {
                    found.add(topic);
                }
            }
            Map<String, Object> answer = StandInServer.state(found.isEmpty() ? "noData" : "rightData");
            answer.put("message", found);
            return answer;
        });
        server.route("toAddTopicForClient", form -> {
            String name = PostStore.str(form.get("topicName")).trim();
            if (name.isEmpty() || store.user(form.get("userPhone")) == null) {
                return StandInServer.state("addFail");
            }
            for (JsonElement topic : topics(server)) {
                if (topic.getAsJsonObject().get("topic_name").getAsString().equals(name)) {
                    return StandInServer.state("addSuc");
                }
            }
            JsonObject topic = new JsonObject();
            topic.addProperty("topic_name", name);
            topics(server).add(topic);
            return StandInServer.state("addSuc");
        });

        // multipart "files", file name "@width@height@.ext": kept in memory and served under the URL answered, which keeps the name
        server.route("toUploadPicInfo", form -> {
            Map<String, Object> image = new LinkedHashMap<>();
            String file = form.get("files");
            if (file == null || file.isEmpty()) {
                image.put("imgUrl", "uploadFail");
            } else {
                String name = PostStore.str(form.get("files.filename"));
                String url = "uploads/" + (server.uploads().size() + 1) + (name.contains(".") ? name : ".jpg");
                server.uploads().put("/" + url, file.getBytes(StandardCharsets.ISO_8859_1));
                image.put("imgUrl", server.baseUrl() + url);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("message", List.of(image));
            return answer;
        });
    }

    private static JsonArray topics(StandInServer server) {
        if (!server.data().has("topics")) {
            server.data().add("topics", new JsonArray());
        }
        return server.data().getAsJsonArray("topics");
    }

    private static Query query(String path, String readType, String school, String college, String reader) {
        Query q = new Query();
        q.path = path;
        q.readType = readType;
        q.school = school;
        q.college = college;
        q.reader = reader;
        return q;
    }

    /** The posts of one module the reader may see under the query's filters, newest first. */
    private static List<PostStore.Post> feed(Store store, Query q) {
        Map<String, Object> reader = store.user(q.reader);
        Set<String> follows = reader == null ? new HashSet<>() : Store.of(store.follows, q.reader);
        boolean ownSchool = "seflShcool".equals(q.readType) || "onlySelfSchool".equals(q.readType);
        List<PostStore.Post> found = new ArrayList<>();
        for (PostStore.Post post : store.posts.posts) {
            if (!post.path.equals(q.path) || !PostStore.visible(post, reader)) {
                continue;
            }
            boolean byPlace = "insideSchool".equals(q.path) || "overSchool".equals(q.path)
                    || "chatRoom".equals(q.path) || "photoWall".equals(q.path);
            // the chat room and the photo wall send 全部 until a school is chosen
            if ((byPlace || ownSchool) && !PostStore.empty(q.school) && !"全部".equals(q.school) && !q.school.equals(post.schoolId)) {
                continue;
            }
            if ("insideSchool".equals(q.path) && ownSchool && !PostStore.str(q.college).equals(post.academyId)) {
                continue;
            }
            if ("attention".equals(q.infosType) && !follows.contains(post.phone)) {
                continue;
            }
            if (!PostStore.empty(q.topic) && !post.topics.contains(q.topic)) {
                continue;
            }
            if (!PostStore.empty(q.city) && !q.city.equals(post.city)) {
                continue;
            }
            found.add(0, post);
        }
        return found;
    }

    /** first: the newest page; older: the page below minId; newer: all above maxId. */
    private static Map<String, Object> page(Store store, List<PostStore.Post> feed, String mode, String cursor, String reader) {
        int limit = PostStore.id(cursor);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PostStore.Post post : feed) {
            boolean wanted = "first".equals(mode) || ("older".equals(mode) ? post.id < limit : post.id > limit);
            if (wanted && ("newer".equals(mode) || rows.size() < PostStore.PAGE)) {
                rows.add(store.posts.row(post, store.user(post.phone), reader));
            }
        }
        Map<String, Object> answer = StandInServer.state(rows.isEmpty() ? "noData" : "rightData");
        answer.put("message", rows);
        answer.put("ifRandData", "0");
        return answer;
    }

    /** The header of one topic's page, or of one city's when no topic is asked for. */
    private static Map<String, Object> topicData(Store store, String topic, String city) {
        Set<String> authors = new HashSet<>();
        int count = 0;
        for (PostStore.Post post : store.posts.posts) {
            if (!post.deleted && (PostStore.empty(topic) || post.topics.contains(topic)) && (PostStore.empty(city) || city.equals(post.city))) {
                count++;
                authors.add(post.phone);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topicName", PostStore.empty(topic) ? city : topic);
        data.put("topicNum", String.valueOf(count));
        data.put("topicAmmount", String.valueOf(authors.size()));
        return data;
    }

    private static Map<String, Object> send(Store store, String path, String phone, String content, String schoolId,
                                            String academyId, String permission, String hide, String video, String images,
                                            String topics) {
        Map<String, Object> author = store.user(phone);
        if (author == null || PostStore.empty(path) || (PostStore.empty(content) && PostStore.empty(images) && PostStore.empty(video))) {
            return StandInServer.state("addFail");
        }
        PostStore.Post post = store.posts.add(path, author, content, schoolId, permission, hide, images, video);
        if (!PostStore.empty(academyId)) {
            post.academyId = academyId;
        }
        post.topics.addAll(PostStore.list(topics));
        Map<String, Object> answer = StandInServer.state("addSuc");
        answer.put("cirlcleId", post.id);
        return answer;
    }

    private static List<PostStore.Post> own(PostStore posts, String path, String phone) {
        List<PostStore.Post> found = new ArrayList<>();
        for (PostStore.Post post : posts.posts) {
            if (!post.deleted && post.path.equals(path) && post.phone.equals(phone)) {
                found.add(0, post);
            }
        }
        return found;
    }

    private static List<PostStore.Post> others(Store store, String path, String other, String reader) {
        List<PostStore.Post> found = new ArrayList<>();
        for (PostStore.Post post : own(store.posts, path, other)) {
            if (PostStore.visible(post, store.user(reader)) && !"hide".equals(post.hide)) {
                found.add(post);
            }
        }
        return found;
    }

    /** The reader's collected posts of one module, last collected first, below the collect time given. */
    private static Map<String, Object> collected(Store store, String path, String phone, String beforeTime) {
        Map<Integer, String> collects = store.posts.collectsOf(phone);
        List<PostStore.Post> found = new ArrayList<>();
        for (PostStore.Post post : store.posts.posts) {
            String time = collects.get(post.id);
            if (time != null && !post.deleted && post.path.equals(path)
                    && (PostStore.empty(beforeTime) || time.compareTo(beforeTime) < 0)) {
                found.add(post);
            }
        }
        found.sort(Comparator.comparing((PostStore.Post post) -> collects.get(post.id)).thenComparingInt(post -> post.id).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PostStore.Post post : found.subList(0, Math.min(PostStore.PAGE, found.size()))) {
            Map<String, Object> row = store.posts.row(post, store.user(post.phone), phone);
            row.put("collect_time", collects.get(post.id));
            rows.add(row);
        }
        Map<String, Object> answer = StandInServer.state(rows.isEmpty() ? "noData" : "rightData");
        answer.put("message", rows);
        return answer;
    }
}
