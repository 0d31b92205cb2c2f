package com.belbefen.H5D279696.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server's posts of every module (path): circle (动态), blackWall (黑板墙), insideSchool
 * (校内), overSchool (跨校), discover (发现), chatRoom (聊天室) and photoWall (照片墙), with their likes,
 * comments and replies, comment likes and collections. Ids count up across all modules, so a newer
 * post has a higher id; feeds are newest first and page by the ids the app sends.
 */
public class PostStore {

    /** Rows per feed page. */
    static final int PAGE = 10;
    /** The name an anonymous author goes by (UnifyUtils.showAnonymity). */
    static final String ANONYMOUS = "匿名";

    /** One post. */
    public static class Post {
        public int id;
        public String path;
        public String phone;
        public String content;
        /** The school the post was placed in (for overSchool the school it was sent to). */
        public String schoolId;
        public String schoolName;
        /** The author's own school and college when sending. */
        public String authorSchoolId;
        public String academyId;
        public String province;
        public String city;
        public String position;
        public String permission;
        /** "show", or "hide" for an anonymous post. */
        public String hide;
        public String contentType;
        public String title = "";
        public String video;
        public String link;
        public final List<String> images = new ArrayList<>();
        public final List<String> topics = new ArrayList<>();
        public String time;
        public boolean deleted;
        /** Phones that like the post, in order. */
        public final Set<String> likes = new java.util.LinkedHashSet<>();
    }

    /** One comment (cmtCircle) or reply to a comment (cmtCmt). */
    public static class Comment {
        public int id;
        public int postId;
        public String type;
        /** The comment a reply answers, or the post id for a comment. */
        public String toId;
        public String phone;
        public String toPhone;
        public String time;
        public String content;
        /** show, hide (anonymous), only (private), onlyAndHide (private and anonymous). */
        public String hide;
        public boolean deleted;
        public final Set<String> likes = new java.util.LinkedHashSet<>();
    }

    private final AtomicInteger ids = new AtomicInteger();
    public final List<Post> posts = new CopyOnWriteArrayList<>();
    public final List<Comment> comments = new CopyOnWriteArrayList<>();
    /** Collections of each phone: post id to the time it was collected. */
    public final Map<String, Map<Integer, String>> collects = new ConcurrentHashMap<>();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static int id(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty() || "null".equals(text);
    }

    /** Splits the "~"-joined (or comma-joined) list the app sends. */
    static List<String> list(String joined) {
        List<String> items = new ArrayList<>();
        if (!empty(joined)) {
            for (String item : joined.split("[~,]")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    public Post add(String path, Map<String, Object> author, String content, String schoolId, String permission, String hide,
                    String images, String video) {
        Post post = new Post();
        post.id = ids.incrementAndGet();
        post.path = path;
        post.phone = (String) author.get("school_user_phone");
        post.content = content == null ? "" : content;
        post.authorSchoolId = str(author.get("school_user_school_id"));
        post.schoolId = empty(schoolId) ? post.authorSchoolId : schoolId;
        post.schoolName = str(author.get("school_user_school_name"));
        post.academyId = str(author.get("school_user_academy_id"));
        post.province = str(author.get("school_pc_province"));
        post.city = str(author.get("school_pc_city"));
        post.position = "";
        post.permission = empty(permission) ? "allSchool" : permission;
        post.hide = empty(hide) ? "show" : hide;
        post.images.addAll(list(images));
        post.video = empty(video) ? "" : video;
        post.link = "";
        post.contentType = !post.video.isEmpty() ? "vedio" : post.images.isEmpty() ? "txt" : "photo";
        post.time = now();
        posts.add(post);
        return post;
    }

    public Comment addComment(Post post, String type, String toId, String phone, String toPhone, String content, String hide) {
        Comment comment = new Comment();
        comment.id = ids.incrementAndGet();
        comment.postId = post.id;
        comment.type = type;
        comment.toId = toId;
        comment.phone = phone;
        comment.toPhone = toPhone == null ? post.phone : toPhone;
        comment.content = content;
        comment.hide = empty(hide) ? "show" : hide;
        comment.time = now();
        comments.add(comment);
        return comment;
    }

    public Post post(String id) {
        int wanted = id(id);
        for (Post post : posts) {
            if (post.id == wanted && !post.deleted) {
                return post;
            }
        }
        return null;
    }

    public Comment comment(String id) {
        int wanted = id(id);
        for (Comment comment : comments) {
            if (comment.id == wanted && !comment.deleted) {
                return comment;
            }
        }
        return null;
    }

    public List<Comment> commentsOf(Post post) {
        List<Comment> found = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.postId == post.id && !comment.deleted) {
                found.add(comment);
            }
        }
        return found;
    }

    public Map<Integer, String> collectsOf(String phone) {
        return collects.computeIfAbsent(phone, key -> new ConcurrentHashMap<>());
    }

    /** Whether the reader may see the post under its visibility permission. */
    static boolean visible(Post post, Map<String, Object> reader) {
        if (post.deleted) {
            return false;
        }
        if (reader == null) {
            return "allSchool".equals(post.permission) || "allCity".equals(post.permission);
        }
        if (post.phone.equals(reader.get("school_user_phone"))) {
            return true;
        }
        String school = str(reader.get("school_user_school_id"));
        String academy = str(reader.get("school_user_academy_id"));
        switch (post.permission) {
            case "onlySelf":
                return false;
            case "onlySelfSchool":
                return school.equals(post.authorSchoolId);
            case "allExceptSelfSchool":
                return !school.equals(post.authorSchoolId);
            case "curShcool":
            case "curSchool":
                return school.equals(post.schoolId);
            case "onlySelfAacademy":
                return school.equals(post.authorSchoolId) && academy.equals(post.academyId);
            case "allExceptSelfAacademy":
                return !academy.equals(post.academyId);
            case "onlyCity":
                return post.city.equals(str(reader.get("school_pc_city")));
            default:
                return true;
        }
    }

    /** Whether the reader may see the comment: private ones only the two sides and the post's author. */
    static boolean visible(Comment comment, Post post, String reader) {
        if (!"only".equals(comment.hide) && !"onlyAndHide".equals(comment.hide)) {
            return true;
        }
        return Arrays.asList(comment.phone, comment.toPhone, post.phone).contains(reader);
    }

    /** Whether an author stays unnamed to this reader: an anonymous post or comment read by anyone but its author. */
    static boolean hidden(String hide, String author, String reader) {
        return ("hide".equals(hide) || "onlyAndHide".equals(hide)) && !author.equals(reader);
    }

    /** An author as an anonymous row shows them: the anonymous name and their sex alone. */
    static Map<String, Object> anonymous(Map<String, Object> author) {
        return Map.of("school_user_nickame", ANONYMOUS, "school_user_sex", str(author == null ? null : author.get("school_user_sex")));
    }

    /** The post as the beans read it (DongTaiInfoBean / DongTaiInfoContentBean / ReadNewNoticeBean rows). */
    Map<String, Object> row(Post post, Map<String, Object> author, String reader) {
        Map<String, Object> row = new LinkedHashMap<>();
        author = hidden(post.hide, post.phone, reader) ? anonymous(author) : author;
        row.put("circle_id", String.valueOf(post.id));
        row.put("circle_user_phone", post.phone);
        row.put("circle_content", post.content);
        row.put("circle_add_time", post.time);
        row.put("circle_school_id", post.schoolId);
        row.put("circle_school_name", post.schoolName);
        row.put("os_current_school_name", post.schoolName);
        row.put("circle_if_del", post.deleted ? "1" : "0");
        row.put("circle_if_hide", post.hide);
        row.put("circle_read_permission", post.permission);
        row.put("circle_send_position", post.permission);
        row.put("content_type", post.contentType);
        row.put("title", post.title);
        row.put("province", post.province);
        row.put("city", post.city);
        row.put("topic", new ArrayList<>(post.topics));
        String[] names = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "nineth"};
        for (int i = 0; i < names.length; i++) {
            row.put("circle_" + names[i] + "_picture_url", i < post.images.size() ? post.images.get(i) : "");
        }
        row.put("circle_picture_num", String.valueOf(post.images.size()));
        row.put("imgStrs", new ArrayList<>(post.images));
        row.put("vedio_url", post.video);
        row.put("vedio_cover", post.images.isEmpty() ? "" : post.images.get(0));
        row.put("link_url", post.link);
        row.put("link_title", "");
        row.put("link_cover", "");
        row.put("circle_like_num", String.valueOf(post.likes.size()));
        row.put("circle_comment_num", String.valueOf(commentsOf(post).size()));
        row.put("if_liked", post.likes.contains(reader) ? "1" : "0");
        row.put("school_user_nickame", author == null ? "" : str(author.get("school_user_nickame")));
        row.put("school_user_nickame_new", "");
        row.put("school_user_img_url", author == null ? "" : str(author.get("school_user_img_url")));
        row.put("school_user_sex", author == null ? "" : str(author.get("school_user_sex")));
        row.put("school_user_age", author == null ? "" : str(author.get("school_user_age")));
        row.put("school_user_school_name", author == null ? "" : str(author.get("school_user_school_name")));
        return row;
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
