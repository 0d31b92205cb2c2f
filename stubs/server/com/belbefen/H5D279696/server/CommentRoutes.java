package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Likes of posts and comments, comments and replies (anonymous and private ones), the likes list.
 * A like or comment on someone else's post leaves a notice for its author (Store.notices).
 */
final class CommentRoutes {

    private CommentRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        PostStore posts = store.posts;

        // path, post id, likeCircle | likeCmt, post or comment id, liker, liked user, time
        server.route("toLoveDongTaiMessage", form -> {
            PostStore.Post post = posts.post(form.get("dongTaiID"));
            String phone = form.get("loveuserphone");
            if (post == null || store.user(phone) == null) {
                return StandInServer.state("likeAddFail");
            }
            if ("likeCmt".equals(form.get("actionType"))) {
                PostStore.Comment comment = posts.comment(form.get("commentDongTaiID"));
                if (comment == null || !comment.likes.add(phone)) {
                    return StandInServer.state("likeAddFail");
                }
            } else if (post.likes.add(phone)) {
                notice(store, post, phone);
            } else {
                return StandInServer.state("likeAddFail");
            }
            Map<String, Object> answer = StandInServer.state("likeAddSuc");
            answer.put("circleLikeID", form.get("commentDongTaiID"));
            return answer;
        });
        // path, post id, cancleLikeCircle | cancleLikeCmt, post or comment id, liker
        server.route("toLoveCancelDongTaiMessage", form -> {
            PostStore.Post post = posts.post(form.get("dongTaiID"));
            String phone = form.get("loveuserphone");
            boolean removed;
            if (post == null) {
                removed = false;
            } else if ("cancleLikeCmt".equals(form.get("actionType"))) {
                PostStore.Comment comment = posts.comment(form.get("commentDongTaiID"));
                removed = comment != null && comment.likes.remove(phone);
            } else {
                removed = post.likes.remove(phone);
            }
            return StandInServer.state(removed ? "cancleSuc" : "cancleFail");
        });
        // path, post id
        server.route("toShowAllLikesCircle", form -> {
            PostStore.Post post = posts.post(form.get("dongTaiId"));
            if (post == null || post.likes.isEmpty()) {
                return StandInServer.state("noData");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String phone : post.likes) {
                Map<String, Object> user = store.user(phone);
                Map<String, Object> row = new java.util.LinkedHashMap<>();
                row.put("circle_like_id", post.id + "-" + phone);
                row.put("circle_like_circle_id", String.valueOf(post.id));
                row.put("circle_like_user_phone", phone);
                row.put("school_user_img_url", user == null ? "" : PostStore.str(user.get("school_user_img_url")));
                row.put("school_user_nickame", user == null ? "" : PostStore.str(user.get("school_user_nickame")));
                rows.add(0, row);
            }
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", rows);
            return answer;
        });

        // path, post id, cmtCircle | cmtCmt, the post or comment answered, sender, receiver, time, content,
        // show | hide (anonymous) | only (private) | onlyAndHide
        server.route("toCommentMessage", form -> {
            PostStore.Post post = posts.post(form.get("circleId"));
            Map<String, Object> sender = store.user(form.get("repaidPhone"));
            String content = PostStore.str(form.get("commentContent")).trim();
            if (post == null || sender == null || content.isEmpty()) {
                return StandInServer.state("cmtAddFail");
            }
            String type = "cmtCmt".equals(form.get("type")) ? "cmtCmt" : "cmtCircle";
            String toPhone = form.get("toUserId");
            if ("cmtCmt".equals(type)) {
                PostStore.Comment answered = posts.comment(form.get("dongTaiId"));
                if (answered == null) {
                    return StandInServer.state("cmtAddFail");
                }
                toPhone = answered.phone;
            } else {
                toPhone = post.phone;
            }
            PostStore.Comment comment = posts.addComment(post, type, form.get("dongTaiId"), form.get("repaidPhone"), toPhone,
                    content, form.get("hideType"));
            if (!"cmtCmt".equals(type)) {
                notice(store, post, PostStore.hidden(comment.hide, comment.phone, post.phone) ? null : comment.phone);
            }
            Map<String, Object> answer = StandInServer.state("cmtAddSuc");
            answer.put("circleCmtID", String.valueOf(comment.id));
            answer.put("circlecmtID", String.valueOf(comment.id));
            answer.put("school_user_nickame_new", PostStore.str(sender.get("school_user_nickame")));
            answer.put("school_user_img_url", PostStore.str(sender.get("school_user_img_url")));
            return answer;
        });
        // path, post id, reader, the post's author; then + minCommentId: newest first, a page at a time
        server.route("toShowAllCommentInfos", form ->
                comments(store, posts.post(form.get("dongTaiId")), form.get("readUserPhone"), null));
        server.route("toUploadLastCommentMessage", form ->
                comments(store, posts.post(form.get("dongTaiId")), form.get("pageNum"), form.get("replyPageNumber")));
        // path, post id (userId), comment id (dongTaiId), cancleCmtCircle | cancleCmtCmt: a comment goes with its replies
        server.route("toDelateCommentMessage", form -> {
            PostStore.Comment comment = posts.comment(form.get("dongTaiId"));
            if (comment == null || comment.postId != PostStore.id(form.get("userId"))) {
                return StandInServer.state("delFail");
            }
            comment.deleted = true;
            for (PostStore.Comment reply : posts.comments) {
                if ("cmtCmt".equals(reply.type) && String.valueOf(comment.id).equals(reply.toId)) {
                    reply.deleted = true;
                }
            }
            return StandInServer.state("delSuc");
        });
    }

    private static Map<String, Object> comments(Store store, PostStore.Post post, String reader, String minId) {
        if (post == null) {
            return StandInServer.state("noData");
        }
        int limit = PostStore.id(minId);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<PostStore.Comment> all = store.posts.commentsOf(post);
        for (int i = all.size() - 1; i >= 0 && rows.size() < PostStore.PAGE; i--) {
            PostStore.Comment comment = all.get(i);
            if ((minId == null || comment.id < limit) && PostStore.visible(comment, post, reader)) {
                rows.add(row(store, post, comment, reader));
            }
        }
        Map<String, Object> answer = StandInServer.state(rows.isEmpty() ? "noData" : "rightData");
        answer.put("message", rows);
        return answer;
    }

    private static Map<String, Object> row(Store store, PostStore.Post post, PostStore.Comment comment, String reader) {
        Map<String, Object> sender = store.user(comment.phone);
        Map<String, Object> to = store.user(comment.toPhone);
        PostStore.Comment answered = "cmtCmt".equals(comment.type) ? store.posts.comment(comment.toId) : null;
        if (PostStore.hidden(comment.hide, comment.phone, reader)) {
            sender = PostStore.anonymous(sender);
        }
        if (PostStore.hidden(answered == null ? post.hide : answered.hide, comment.toPhone, reader)) {
            to = Map.of("school_user_nickame", PostStore.ANONYMOUS);
        }
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("circle_com_id", String.valueOf(comment.id));
        row.put("circle_com_circle_id", String.valueOf(post.id));
        row.put("circle_com_to_id", PostStore.str(comment.toId));
        row.put("circle_com_type", comment.type);
        row.put("circle_com_user_phone", comment.phone);
        row.put("circle_com_to_user_phone", comment.toPhone);
        row.put("circle_com_time", comment.time);
        row.put("circle_com_if_del", "0");
        row.put("circle_com_if_read", "0");
        row.put("circle_com_content", comment.content);
        row.put("circle_com_hide_type", comment.hide);
        row.put("if_hide", "hide".equals(comment.hide) || "onlyAndHide".equals(comment.hide) ? "1" : "0");
        row.put("if_liked", comment.likes.contains(reader) ? "1" : "0");
        row.put("likeNum", String.valueOf(comment.likes.size()));
        row.put("cmtSendUserImgUrl", PostStore.str(sender.get("school_user_img_url")));
        row.put("cmtSendUserNickame", PostStore.str(sender.get("school_user_nickame")));
        row.put("cmtSendUserNickameNew", "");
        row.put("cmtSendUserSchoolName", PostStore.str(sender.get("school_user_school_name")));
        row.put("cmtSendUserSex", PostStore.str(sender.get("school_user_sex")));
        row.put("cmtSendUserAge", PostStore.str(sender.get("school_user_age")));
        if ("cmtCmt".equals(comment.type)) {
            row.put("cmtToCircleCon", answered == null ? "" : answered.content);
        } else {
            row.put("cmtToCircleCon", post.content);
        }
        row.put("cmtToCircleUserPhone", comment.toPhone);
        row.put("cmtToCircleUserNickName", to == null ? "" : PostStore.str(to.get("school_user_nickame")));
        row.put("cmtToCircleUserNickNameNew", "");
        return row;
    }

    /** A like or comment by someone else on a post: a notice for its author in the post's module. */
    private static void notice(Store store, PostStore.Post post, String from) {
        if (post.phone.equals(from)) {
            return;
        }
        // an anonymous comment (from null) tells its author under the anonymous name
        Map<String, Object> notice = store.posts.row(post, from == null ? Map.of("school_user_nickame", PostStore.ANONYMOUS) : store.user(from), post.phone);
        notice.put("to", post.phone);
        notice.put("path", post.path);
        notice.put("read", "0");
        store.notices.add(notice);
    }
}
