/* The stub server's chat endpoints: conversations between a job seeker and a company account,
   their messages (a message one side sends is the one the other reads, and is pushed to the
   other's open IM socket as the JSON array of {type, data} the app parses), WeChat exchange,
   invitations, and the quick / greeting / auto-reply phrases of each user. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.State.map;
import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import com.google.gson.Gson;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Keeps every chat in State's conversations map and each user's phrases in its own map; routes()
 * registers the handlers, and the helpers below find chats, add messages and push them so each
 * handler stays short.
 */
final class ChatRoutes {

    /** One conversation: a job seeker (person) and a company account, maybe about a job. */
    static final class Conv {
        /**
         * Taken from nextId, the same counter that numbers messages and phrases, so a chat's id
         * never equals a message or phrase id made by this instance; getIMUserId hands it out as
         * the IM user id.
         */
        int id;
        State.User person;
        State.User company;
        /**
         * The stored job map itself, which chatWithJob compares by reference.
         */
        Map<String, Object> job;
        /**
         * User id to the ISO time that user last read the chat; with no entry, every message of
         * the other side counts as unread.
         */
        final Map<Integer, String> readAt = new LinkedHashMap<>();
        /**
         * Ids of users who hid the chat; conv() and add() clear it, so a reopened chat or a new
         * message shows it to both sides again.
         */
        final List<Integer> deletedBy = new ArrayList<>();
        /**
         * Each message is a map of id, conv_id, type (1 text, 2 image, 3 WeChat request, 4
         * invitation, 5 interview, as the routes here send them), body, from (the sender's user
         * id) and send_at, kept in sending order.
         */
        final List<Map<String, Object>> messages = new ArrayList<>();

        State.User other(State.User u) {
            // Any user who is not the person, even one outside the chat, gets the person back, so
            // callers check membership first.
            return u.id == person.id ? company : person;
        }
    }

    private final StubServer s;
    private final State st;
    /**
     * The same map object as State's conversations, so chats made here are seen by anything else
     * that reads State.
     */
    private final Map<Integer, Conv> convs;
    /** user id -> kind (chat, greet, reply) -> phrases {id, content, owner, sort, choose}. */
    private final Map<String, List<Map<String, Object>>> phrases = new LinkedHashMap<>();
    /**
     * One counter for chats, messages and phrases alike; a first chat takes 1 and its first
     * message takes 2.
     */
    private int nextId = 1;
    private static final Gson GSON = new Gson();

    private ChatRoutes(StubServer s) {
        this.s = s;
        this.st = s.state();
        this.convs = st.conversations;
    }

    static void register(StubServer s) {
        // One instance per call; its phrases map and nextId counter live on in the handlers that
        // routes() registers.
        new ChatRoutes(s).routes();
    }

    private void routes() {
        // The other side of a chat: from a job (info_id) its company's account, else the user id.
        s.userRoute("getIMUserId", req -> {
            Map<String, Object> job = job(req);
            // With no matching job, the id parameter is taken as a user id; a job's user_id names
            // the account that posted it.
            State.User other = job == null ? st.users.get(req.integer(0, "id")) : st.users.get((Integer) job.get("user_id"));
            if (other == null) return fail(404, "对方不存在");
            // conv() opens the chat when none exists and clears any deletion, so asking for the id
            // also brings a hidden chat back for both sides.
            return ok(map("imUserId", String.valueOf(conv(req.user, other).id), "cost", 0));
        });
        // "updated" tells the chat its job changed.
        s.userRoute("chatWithJob", req -> {
            Conv c = convs.get(req.integer(0, "conv_id"));
            Map<String, Object> job = job(req);
            if (c == null) return fail(404, "会话不存在");
            // A job counts as changed only when one is found and it is not the very map already
            // attached; the same info_id sent twice gives 1, then 0.
            int updated = job == null || job == c.job ? 0 : 1;
            if (updated == 1) c.job = job;
            Map<String, Object> d = detail(c, req.user);
            d.put("updated", updated);
            return ok(d);
        });
        // A company opens a chat from a resume; a new chat costs 10 virtual coins (501) until bought:
        // buyRecordByUserId takes them from the company's coins (PaidRoutes) and opens the chat.
        s.userRoute("createByResume", req -> {
            State.User person = person(req);
            if (person == null) return fail(404, "简历不存在");
            // An existing chat, even one hidden by deleting it, is free; only a first contact
            // answers 501 with the price, and buyRecordByUserId then opens it.
            if (find(req.user, person) == null) return fail(501, "发起沟通需支付10虚拟币", map("cost", 10));
            Conv c = conv(req.user, person);
            Map<String, Object> job = job(req);
            if (job != null) c.job = job;
            return ok(map("conv_id", c.id, "name", person.username, "avatar", person.avatar, "cost", 0));
        });
        s.userRoute("buyRecordByUserId", req -> {
            State.User person = person(req);
            if (person == null) return fail(404, "简历不存在");
            // Coins are taken only for a first contact; a chat that already exists is reopened
            // without paying.
            if (find(req.user, person) == null && !PaidRoutes.pay(st, req.user, 10)) return fail(800200, "E币不足，请充值");
            conv(req.user, person);
            return ok(null);
        });
        // checkConv and checkConvRole share one handler: true when the chat exists and the user is
        // one of its two sides.
        StubServer.Handler check = req -> mine(req) == null ? fail(404, "会话不存在") : ok(true);
        s.userRoute("checkConv", check);
        s.userRoute("checkConvRole", check);
        s.userRoute("getConversationDetailInfo", req -> {
            Conv c = mine(req);
            return c == null ? fail(404, "会话不存在") : ok(detail(c, req.user));
        });
        s.userRoute("getConversationList", req -> {
            String kw = req.str("keyword");
            List<Object> list = new ArrayList<>();
            for (Conv c : convs.values()) {
                State.User o = c.other(req.user);
                // Skips chats the user is not part of, has hidden, or whose other side's username
                // lacks a non-empty keyword.
                if ((c.person.id != req.user.id && c.company.id != req.user.id) || c.deletedBy.contains(req.user.id)
                        || (kw != null && !kw.isEmpty() && !o.username.contains(kw))) continue;
                int unread = 0;
                for (Map<String, Object> m : c.messages) {
                    // Counts the other side's messages sent after the user's last read; when the
                    // user never read the chat, all of them count.
                    if (!m.get("from").equals(req.user.id) && after(m, c.readAt.get(req.user.id))) unread++;
                }
                // Inserting at the front reverses creation order, so the newest chat comes first.
                list.add(0, map("conv_id", c.id, "name", o.username, "avatar", o.avatar,
                        "other_read_at", c.readAt.get(o.id), "cost", 0, "unread", unread,
                        "last_msg", c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1).get("body")));
            }
            return ok(list);
        });
        s.userRoute("deleteChat", req -> {
            Conv c = mine(req);
            if (c == null) return fail(404, "会话不存在");
            // Hides the chat only for this user; the other side still lists it.
            c.deletedBy.add(req.user.id);
            return ok(true);
        });
        s.userRoute("messageHistory", req -> {
            Conv c = mine(req);
            if (c == null) return fail(404, "会话不存在");
            // The page holds only messages older than message_id; without it, the latest ones.
            int before = req.integer(Integer.MAX_VALUE, "message_id");
            List<Object> page = new ArrayList<>();
            // Walks back from the newest message until limit (10 by default) are taken, adding
            // each at the front so the page reads oldest first; ids 2, 5, 7, 9 with message_id 8
            // and limit 2 give 5, then 7.
            for (int i = c.messages.size() - 1; i >= 0 && page.size() < req.integer(10, "limit"); i--) {
                Map<String, Object> m = c.messages.get(i);
                if ((Integer) m.get("id") < before) page.add(0, view(c, m, req.user));
            }
            return ok(page);
        });
        s.userRoute("sendTextMsg", req -> send(req, 1, req.str("body")));
        s.userRoute("sendImageMsg", req -> send(req, 2, req.str("url")));
        s.userRoute("messageRevoke", req -> {
            for (Conv c : convs.values()) {
                for (Map<String, Object> m : c.messages) {
                    // Only the sender can revoke, and the id is searched for in every chat; the
                    // message stays in place with its body replaced, and both sides get a
                    // message-revoke event.
                    if (m.get("id").equals(req.integer(0, "message_id")) && m.get("from").equals(req.user.id)) {
                        m.put("body", "撤回了一条消息");
                        m.put("revoked", true);
                        pushBoth(c, "message-revoke", m);
                        return ok("ok");
                    }
                }
            }
            return fail(404, "消息不存在");
        });
        s.userRoute("convRead", req -> read(req));
        s.userRoute("updateReadTime", req -> read(req));
        // Exchange WeChat: needs my number; otherUserId is the other side's IM id, which is the chat's
        // id (getIMUserId). A request of the other side still open there is accepted, else one is
        // sent (a message of type 3); the reply accepts (both numbers sent) or rejects, and the
        // request becomes a plain line.
        s.userRoute("exchangeWechatNum", req -> {
            // A null or empty number is refused with 10011 before the chat is looked up.
            if (req.user.wechatNum == null || req.user.wechatNum.isEmpty()) return fail(10011, "请先设置您的微信号");
            Conv c = mine(req, "otherUserId");
            if (c == null) return fail(404, "会话不存在");
            for (Map<String, Object> m : c.messages) {
                // An open request from the other side is answered as accepted instead of sending a
                // second one; reply() turns it into type 1, so an answered request is not matched
                // again.
                if (m.get("type").equals(3) && !m.get("from").equals(req.user.id)) return reply(c, m, req.user, false);
            }
            // add() pushes the request to both sides like any other message.
            add(c, req.user, 3, "请求交换微信");
            return ok("ok");
        });
        s.userRoute("sendSwapwxReplyMsg", req -> {
            for (Conv c : convs.values()) {
                for (Map<String, Object> m : c.messages) {
                    // Finds the message by id in any chat, as long as the replier did not send it;
                    // type reject refuses, any other value accepts.
                    if (m.get("id").equals(req.integer(0, "message_id")) && !m.get("from").equals(req.user.id)) {
                        return reply(c, m, req.user, "reject".equals(req.str("type")));
                    }
                }
            }
            return fail(404, "消息不存在");
        });
        s.userRoute("changeWechatNum", req -> {
            String num = req.str("wechatNum");
            if (num == null || num.trim().isEmpty()) return fail(400, "请输入微信号");
            // Stored trimmed, in the same field exchangeWechatNum checks.
            req.user.wechatNum = num.trim();
            return ok(true);
        });
        // The invitation is the card the seeker applies from: the job's info_id and jobInfo.
        s.userRoute("sendInviteApply", req -> {
            Map<String, Object> j = job(req);
            // Goes through send(), so the chat must be the user's; the body is the JSON text of a
            // type-4 card.
            return j == null ? fail(404, "职位不存在") : send(req, 4, GSON.toJson(map("type", "INVITE_APPLY", "info_id", j.get("id"),
                    "jobInfo", map("id", j.get("id"), "title", j.get("title")))));
        });
        // The interview card carries only interview_id, 0 when absent, and that id is not looked
        // up in State.
        s.userRoute("sendInterview", req -> send(req, 5, GSON.toJson(map("type", "INVITE_INTERVIEW", "id", req.integer(0, "interview_id")))));

        // Quick phrases (chat), greetings (greet) and offline auto replies (reply).
        s.userRoute("getJDPhrase", req -> ok(phrases(req, "chat")));
        s.userRoute("addJDQuick", req -> addPhrase(req, "chat"));
        s.userRoute("updateQuickPhrase", req -> editPhrase(req, "chat"));
        // A phrase_id of 0, or none, adds a phrase; any other value edits it.
        s.userRoute("saveChatPhrase", req -> req.integer(0, "phrase_id") == 0 ? addPhrase(req, "chat") : editPhrase(req, "chat"));
        s.userRoute("deleteQuickPhrase", req -> deletePhrase(req, "chat"));
        s.userRoute("deleteChatPhrase", req -> deletePhrase(req, "chat"));
        s.userRoute("getPhrase", req -> {
            // Users of type 2 get keys prefixed COMPANY_, all others USER_;
            // custom_greet_phrase_list repeats the greetings.
            String who = req.user.type == 2 ? "COMPANY_" : "USER_";
            return ok(map(who + "CHAT", phrases(req, "chat"), who + "GREET", phrases(req, "greet"),
                    "custom_greet_phrase_list", phrases(req, "greet")));
        });
        s.userRoute("phraseGreetList", req -> ok(map("options", phrases(req, "greet"))));
        s.userRoute("addGreetPhrase", req -> addPhrase(req, "greet"));
        s.userRoute("updateGreetPhrase", req -> editPhrase(req, "greet"));
        s.userRoute("deleteGreetPhrase", req -> deletePhrase(req, "greet"));
        s.userRoute("deleteCommonPhrase", req -> deletePhrase(req, "greet"));
        s.userRoute("setGreetPhraseChoices", req -> choose(req, "greet"));
        s.userRoute("saveGreetPhrase", req -> choose(req, "greet"));
        // These two names store the greeting switch, and the two names after setAutoReplySwitch
        // store the auto-reply switch, as 1 or 0 in the user's settings.
        s.userRoute("setGreetPhraseSwitch", req -> setting(req, "auto_send_im_greet_switch"));
        s.userRoute("updateUserSettingAutoSendPhrase", req -> setting(req, "auto_send_im_greet_switch"));
        s.userRoute("autoReplyList", req -> ok(map("options", phrases(req, "reply"))));
        s.userRoute("addReplyPhrase", req -> addPhrase(req, "reply"));
        s.userRoute("updateReplyPhrase", req -> editPhrase(req, "reply"));
        s.userRoute("imSaveAutoReply", req -> editPhrase(req, "reply"));
        s.userRoute("deleteReplyPhrase", req -> deletePhrase(req, "reply"));
        s.userRoute("setAutoReply", req -> choose(req, "reply"));
        s.userRoute("choseAutoReply", req -> choose(req, "reply"));
        s.userRoute("setAutoReplySwitch", req -> setting(req, "im_auto_reply"));
        s.userRoute("updateUserSettingOfflineAutoReply", req -> setting(req, "im_auto_reply"));
    }

    // ---- conversations and messages ----

    private Conv find(State.User a, State.User b) {
        for (Conv c : convs.values()) {
            // Matches the pair in either order of roles and returns the first chat found.
            if ((c.person.id == a.id && c.company.id == b.id) || (c.person.id == b.id && c.company.id == a.id)) return c;
        }
        return null;
    }

    /** The chat of the two users, opened again for both when one had deleted it. */
    Conv conv(State.User a, State.User b) {
        Conv c = find(a, b);
        if (c == null) {
            c = new Conv();
            c.id = nextId++;
            // A type-2 user is taken as the company and the other user as the person, whichever
            // order they are passed in.
            c.person = a.type == 2 ? b : a;
            c.company = a.type == 2 ? a : b;
            convs.put(c.id, c);
        }
        // Runs for existing chats too, so a chat that one side deleted appears again for both.
        c.deletedBy.clear();
        return c;
    }

    /** The job seeker of resume_id: their user id or their resume's id (ResumeRoutes.resumeId). */
    private State.User person(StubServer.Req req) {
        int id = req.integer(0, "resume_id");
        for (State.User u : st.users.values()) {
            // The id may be the user's own id or their resume id; the first person who matches, in
            // State's user order, is taken.
            if (u.type == State.TYPE_PERSON && (u.id == id || ResumeRoutes.resumeId(u) == id)) return u;
        }
        return null;
    }

    private Conv mine(StubServer.Req req) {
        return mine(req, "conv_id");
    }

    /** The chat of the id under key, when it is the user's. */
    private Conv mine(StubServer.Req req, String key) {
        Conv c = convs.get(req.integer(0, key));
        // Null both when no chat has that id (the id reads as 0 when absent) and when the user is
        // neither side of the chat.
        return c != null && (c.person.id == req.user.id || c.company.id == req.user.id) ? c : null;
    }

    /** The job info_id names, or null. */
    private Map<String, Object> job(StubServer.Req req) {
        for (Map<String, Object> j : st.jobs) {
            // Compares as strings, so a numeric id 12 matches the parameter "12"; a missing
            // info_id matches no job.
            if (String.valueOf(j.get("id")).equals(req.str("info_id"))) return j;
        }
        return null;
    }

    /** The answer to a WeChat request m: both numbers, or the refusal. */
    private StubServer.Reply reply(Conv c, Map<String, Object> m, State.User me, boolean reject) {
        State.User asker = st.users.get((Integer) m.get("from"));
        // The asker is the request's sender; their number comes first, then the replier's.
        m.put("body", reject ? "对方拒绝交换微信" : "微信号：" + asker.wechatNum + " / " + me.wechatNum);
        // Changing the type to 1 closes the request, so exchangeWechatNum no longer finds it open.
        m.put("type", 1);
        pushBoth(c, "message-update", m);
        return ok("ok");
    }

    private Map<String, Object> detail(Conv c, State.User me) {
        // Only the job's id and title go out, or null when the chat has no job.
        Map<String, Object> job = c.job == null ? null : map("id", c.job.get("id"), "title", c.job.get("title"));
        // The name is the other side's; the company id comes from the company record that
        // CompanySetupRoutes keeps for the company account.
        return map("type", "JOB", "name", c.other(me).username, "jobInfo", job,
                "resume", map("id", c.person.id, "name", c.person.username),
                "company", map("id", CompanySetupRoutes.company(st, c.company).get("id"), "name", c.company.companyName));
    }

    private StubServer.Reply send(StubServer.Req req, int type, String body) {
        Conv c = mine(req);
        if (c == null) return fail(404, "会话不存在");
        // Empty or blank content is refused before anything is stored.
        if (body == null || body.trim().isEmpty()) return fail(400, "消息内容不能为空");
        add(c, req.user, type, body);
        // Offline auto reply: the receiver has it on, a chosen reply, and no open socket.
        State.User o = c.other(req.user);
        // Only text messages trigger it; the receiver's setting must be exactly the integer 1, and
        // the receiver must have no IM socket open.
        if (type == 1 && Integer.valueOf(1).equals(o.settings.get("im_auto_reply")) && !s.im().online(o.id)) {
            for (Map<String, Object> p : list(o, "reply")) {
                // Each chosen reply is added as a message from the receiver and pushed like any
                // other.
                if (Boolean.TRUE.equals(p.get("choose"))) add(c, o, 1, (String) p.get("content"));
            }
        }
        return ok("ok");
    }

    private void add(Conv c, State.User from, int type, String body) {
        Map<String, Object> m = map("id", nextId++, "conv_id", c.id, "type", type, "body", body, "from", from.id,
                "send_at", iso(new Date()));
        c.messages.add(m);
        // A new message brings a hidden chat back for both sides.
        c.deletedBy.clear();
        pushBoth(c, "message", m);
    }

    private StubServer.Reply read(StubServer.Req req) {
        Conv c = mine(req);
        if (c == null) return fail(404, "会话不存在");
        String now = iso(new Date());
        // Only the reader's own time changes; the other side is pushed a conversation event so it
        // can mark its sent messages as read.
        c.readAt.put(req.user.id, now);
        s.im().push(c.other(req.user).id, GSON.toJson(ImSocket.list(map("type", "conversation",
                "data", map("conv_id", c.id, "other_read_at", now)))));
        return ok("ok");
    }

    /** A message as the reader sees it (ChatMsgBean). */
    private Map<String, Object> view(Conv c, Map<String, Object> m, State.User reader) {
        State.User other = c.other(reader);
        // from holds a user id, so equals compares it with the reader's id.
        boolean self = m.get("from").equals(reader.id);
        // other_read_at is filled only on the reader's own messages that were sent no later than
        // the other side's read time; send_at_timestamp repeats the ISO string.
        return map("id", m.get("id"), "conv_id", c.id, "type", m.get("type"), "body", m.get("body"),
                "from_type", self ? "self" : "other", "send_at", m.get("send_at"),
                "send_at_timestamp", m.get("send_at"),
                "other_read_at", self && !after(m, c.readAt.get(other.id)) ? c.readAt.get(other.id) : null);
    }

    private void pushBoth(Conv c, String type, Map<String, Object> m) {
        // Each side gets a view built for itself, so the same message is "self" for the sender and
        // "other" for the receiver.
        for (State.User u : new State.User[] {c.person, c.company}) {
            s.im().push(u.id, GSON.toJson(ImSocket.list(map("type", type, "data", view(c, m, u)))));
        }
    }

    /** true when the message came after the read time (or nothing was read). */
    private static boolean after(Map<String, Object> m, String readAt) {
        // Fixed-width UTC strings sort in the same order as the times they hold, so text order
        // works; a message sent in the same millisecond as the read counts as read.
        return readAt == null || ((String) m.get("send_at")).compareTo(readAt) > 0;
    }

    private static String iso(Date d) {
        // A new formatter is made on each call; the quoted Z is literal text, which matches the
        // time only because the zone is set to UTC next.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    // ---- phrases ----

    private List<Map<String, Object>> list(State.User u, String kind) {
        // Lists are keyed "userId/kind", such as "7/greet", and created empty on first use.
        return phrases.computeIfAbsent(u.id + "/" + kind, k -> new ArrayList<>());
    }

    private List<Object> phrases(StubServer.Req req, String kind) {
        // A copy, so the answer is not the stored list.
        return new ArrayList<>(list(req.user, kind));
    }

    private StubServer.Reply addPhrase(StubServer.Req req, String kind) {
        String content = req.str("content");
        if (content == null || content.trim().isEmpty()) return fail(400, "请输入内容");
        int id = nextId++;
        list(req.user, kind).add(map("id", id, "content", content.trim(), "owner", "self",
                "sort", list(req.user, kind).size(), "choose", false));
        // Greetings answer the new id as a string; the other kinds answer true.
        return "greet".equals(kind) ? ok(String.valueOf(id)) : ok(true);
    }

    private Map<String, Object> phrase(StubServer.Req req, String kind) {
        for (Map<String, Object> p : list(req.user, kind)) {
            // A missing phrase_id reads as 0, which no phrase id equals, because ids start at 1.
            if (p.get("id").equals(req.integer(0, "phrase_id"))) return p;
        }
        return null;
    }

    private StubServer.Reply editPhrase(StubServer.Req req, String kind) {
        Map<String, Object> p = phrase(req, kind);
        if (p == null) return fail(404, "常用语不存在");
        // Only the fields sent are changed; content is stored as sent, untrimmed.
        if (req.has("content")) p.put("content", req.str("content"));
        if (req.has("sort")) p.put("sort", req.integer(0, "sort"));
        return ok(true);
    }

    private StubServer.Reply deletePhrase(StubServer.Req req, String kind) {
        String ids = req.has("phrase_ids") ? req.str("phrase_ids") : req.str("phrase_id");
        // Strips brackets, quotes and spaces, then splits on commas, so "[3, 5]" and "3,5" both
        // give 3 and 5; with neither parameter the text is "null" and nothing matches.
        List<String> del = java.util.Arrays.asList(String.valueOf(ids).replaceAll("[\\[\\]\" ]", "").split(","));
        list(req.user, kind).removeIf(p -> del.contains(String.valueOf(p.get("id"))));
        return ok(true);
    }

    private StubServer.Reply choose(StubServer.Req req, String kind) {
        String ids = req.has("phrase_ids") ? req.str("phrase_ids") : req.str("phrase_id");
        List<String> chosen = java.util.Arrays.asList(String.valueOf(ids).replaceAll("[\\[\\]\" ]", "").split(","));
        // Sets choose on every phrase of the kind, so any id left out becomes unchosen: the call
        // replaces the whole selection.
        for (Map<String, Object> p : list(req.user, kind)) p.put("choose", chosen.contains(String.valueOf(p.get("id"))));
        // Only setGreetPhraseChoices answers "ok"; every other caller gets true.
        return "greet".equals(kind) && "setGreetPhraseChoices".equals(req.name) ? ok("ok") : ok(true);
    }

    private StubServer.Reply setting(StubServer.Req req, String key) {
        String v = req.str("switchOn", "auto_send_im_greet_switch", "offline_auto_reply_switch");
        // "1", or "true" in any case, stores 1; anything else, a missing value included, stores 0.
        req.user.settings.put(key, ("1".equals(v) || "true".equalsIgnoreCase(v)) ? 1 : 0);
        return ok(true);
    }
}
