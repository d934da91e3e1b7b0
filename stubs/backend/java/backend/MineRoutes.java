// Stand-in for the app's backend, for tests and local runs: the mine module (points wallet,
// point tasks, exchanges, withdrawal-account authorisation, feedback) and file uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Domain.*;
import static backend.StubServer.*;

/**
 * Registers wallet, point-task, withdrawal-account and feedback handlers on the StubServer, which
 * read and change its wallets, pointTasks and cashFlows rows. walletRow creates a wallet row on
 * first use, and walletView recomputes the amounts on each call by summing taskAmount over the
 * staff's tasks, filtered by status, auditStatus and cashoutStatus, plus the stored rest. Exchange
 * needs the ID number and authorisation saved by editTradePrivateAccounts. It takes available
 * tasks in id order until the wanted amount is covered, marks them cashoutStatus 2, keeps the
 * excess as rest and opens a flow in status 3. receivedMoney moves that flow to 0 and its tasks to
 * 1, while notReceivedMoney moves it to 4.
 */
final class MineRoutes {
    private MineRoutes() {}

    static void register(StubServer s) {
        wallet(s);
        tasks(s);
        account(s);
        misc(s);
    }

    /** The staff the call is about: the token's user; another staffUserId is refused. */
    static String staff(StubServer.Call c, String... names) {
        String asked = c.s(names);
        if (asked != null && !asked.equals(c.userId())) throw fail("无权操作其他人的钱包");
        return c.userId();
    }

    static JsonObject walletRow(StubServer s, String uid) {
        JsonObject w = s.find("wallets", "staffUserId", uid);
        if (w == null) {
            w = obj("staffUserId", uid, "amountLevel", "10,20,50,100", "wechatAuthorization", 0, "wxUnionId", "", "idNo", "", "idFrontUrl", "", "idBackUrl", "",
                    "useable", 1, "realDo", 0);
            s.table("wallets").add(w);
        }
        return w;
    }

    static List<JsonObject> tasksOf(StubServer s, String uid) { return s.rows("pointTasks", t -> uid.equals(str(t, "staffUserId"))); }

    static double sum(List<JsonObject> ts, java.util.function.Predicate<JsonObject> p) {
        double v = 0;
        for (JsonObject t : ts) if (p.test(t)) v += dec(t, "taskAmount");
        return v;
    }

    static boolean available(JsonObject t) { return num(t, "status") == 1 && num(t, "auditStatus") == 1 && num(t, "cashoutStatus") == 0; }

    static JsonObject walletView(StubServer s, String uid) {
        JsonObject w = walletRow(s, uid);
        List<JsonObject> ts = tasksOf(s, uid);
        return obj("staffUserId", uid, "amountLevel", str(w, "amountLevel", ""),
                "availableAmount", money(sum(ts, MineRoutes::available) + dec(w, "rest")),
                "confirmAmount", money(sum(ts, t -> num(t, "status") == 1 && num(t, "auditStatus") == 0)),
                "earningsAmount", money(sum(ts, t -> num(t, "status") == 1 && num(t, "auditStatus") == 1)),
                "toDoAmount", money(sum(ts, t -> num(t, "status") == 0)),
                "withdrawalAmount", money(received(s, uid)),
                "realDo", num(w, "realDo"), "useable", num(w, "useable"), "wechatAuthorization", num(w, "wechatAuthorization"),
                "idNo", str(w, "idNo", ""), "idFrontUrl", str(w, "idFrontUrl", ""), "idBackUrl", str(w, "idBackUrl", ""));
    }

    /** The amounts of the staff's cash flows confirmed 已收到 (status 0). */
    static double received(StubServer s, String uid) {
        double v = 0;
        for (JsonObject f : s.rows("cashFlows", f -> uid.equals(str(f, "staffUserId")) && num(f, "status") == 0)) v += dec(f, "amount");
        return v;
    }

    static JsonObject taskView(StubServer s, JsonObject t) {
        JsonObject r = pick(t, "id", "studentId", "status", "auditStatus", "plusStatus", "cashoutStatus", "createTime", "auditTime", "taskAmount", "actionStr", "overTime", "infomation");
        r.addProperty("studentName", studentName(s, str(t, "studentId")));
        return r;
    }

    static JsonObject flowView(StubServer s, JsonObject f) {
        JsonObject r = f.deepCopy();
        JsonObject a = s.find("accounts", "userId", str(f, "staffUserId"));
        JsonObject sc = a == null ? null : s.find("schools", "id", str(a, "schoolId"));
        r.addProperty("phoneNum", str(a, "phoneNum", ""));
        r.addProperty("staffUserName", str(a, "realName", ""));
        r.addProperty("schoolId", str(a, "schoolId", ""));
        r.addProperty("schoolName", str(sc, "schoolName", ""));
        if (!r.has("completeTime")) r.addProperty("completeTime", "");
        return r;
    }

    /** The caller's cash flow named by flowNo: in status 3 (待确认), or also 4 (未收到) when alsoNotReceived. */
    static JsonObject flow(StubServer s, StubServer.Call c, boolean alsoNotReceived) {
        JsonObject f = s.find("cashFlows", "flowNo", c.need("流水号", "flowNo"));
        if (f == null || !c.userId().equals(str(f, "staffUserId"))) throw fail("兑换记录不存在: " + c.s("flowNo"));
        int status = num(f, "status");
        if (status != 3 && !(alsoNotReceived && status == 4)) throw fail("该兑换记录不是待确认状态");
        return f;
    }

    static List<JsonObject> flowTasks(StubServer s, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : str(f, "taskExecuteIds", "").split(",")) { JsonObject t = s.find("pointTasks", "id", id.trim()); if (t != null) out.add(t); }
        return out;
    }

    static void wallet(StubServer s) {
        s.post("api/wallet/userWallet", c -> walletView(s, staff(c, "staffUserId")));
        s.post("api/wallet/cashFlowList", c -> {
            String uid = staff(c, "staffUserId");
            List<JsonObject> rows = s.rows("cashFlows", f -> uid.equals(str(f, "staffUserId")));
            rows.sort(Comparator.comparing((JsonObject f) -> str(f, "createTime", "")).reversed());
            JsonObject p = page(rows, c.page(), c.limit(), f -> flowView(s, f));
            p.addProperty("hitCount", false);
            p.add("orders", new JsonArray());
            p.addProperty("searchCount", true);
            return p;
        });
        // exchange (and its twin pay): all approved, not yet exchanged points, or the requested amount of them;
        // what the last task used holds above that amount stays on the wallet row as a rest for the next exchange
        StubServer.Handler exchange = c -> {
            String uid = staff(c, "staffUserId");
            JsonObject w = walletRow(s, uid);
            if (num(w, "useable") != 1) throw fail("钱包已停用");
            if (num(w, "wechatAuthorization") != 1 || str(w, "idNo", "").isEmpty()) throw fail("请先完成提现账户认证");
            List<JsonObject> avail = new ArrayList<>();
            for (JsonObject t : tasksOf(s, uid)) if (available(t)) avail.add(t);
            avail.sort(Comparator.comparing((JsonObject t) -> num(t, "id")));
            double rest = dec(w, "rest"), have = sum(avail, t -> true) + rest;
            double min = Double.MAX_VALUE;
            for (String l : str(w, "amountLevel", "").split(",")) if (!l.trim().isEmpty()) min = Math.min(min, Double.parseDouble(l.trim()));
            if (min == Double.MAX_VALUE) min = 0;
            String asked = c.s("payAmount");
            double want = asked == null ? have : Double.parseDouble(asked);
            if (have <= 0 || have < min || want > have || want <= 0) throw coded(TOO_FEW_POINTS);
            List<JsonObject> used = new ArrayList<>();
            double got = rest;
            for (JsonObject t : avail) { if (got >= want) break; used.add(t); got += dec(t, "taskAmount"); }
            List<String> ids = new ArrayList<>();
            for (JsonObject t : used) { t.addProperty("cashoutStatus", 2); ids.add(str(t, "id")); }
            w.addProperty("rest", money(got - want));
            String flowNo = "CF" + System.currentTimeMillis() + (s.table("cashFlows").size() + 1);
            JsonObject f = obj("flowNo", flowNo, "staffUserId", uid, "amount", money(want), "beforeAmount", money(have), "status", 3, "remark", "工分兑换",
                    "createTime", now(), "completeTime", "", "taskExecuteIds", String.join(",", ids), "privateAccountId", 1);
            s.table("cashFlows").add(f);
            return flowView(s, f);
        };
        s.post("api/wallet/exchange", exchange);
        s.post("api/wallet/pay", exchange);
        // the app offers 已收到 on records 待确认 (3) and 未收到 (4) alike
        s.post("api/wallet/receivedMoney", c -> {
            JsonObject f = flow(s, c, true);
            f.addProperty("status", 0);
            f.addProperty("completeTime", now());
            for (JsonObject t : flowTasks(s, f)) t.addProperty("cashoutStatus", 1);
            return flowView(s, f);
        });
        s.post("api/wallet/notReceivedMoney", c -> {
            JsonObject f = flow(s, c, false);
            f.addProperty("status", 4);
            f.addProperty("completeTime", now());
            return flowView(s, f);
        });
    }

    static void tasks(StubServer s) {
        s.post("management/usertask/missionTask", c -> {
            String uid = staff(c, "staffUserId");
            List<JsonObject> rows = s.rows("pointTasks", t -> uid.equals(str(t, "staffUserId")) && num(t, "status") == 0);
            rows.sort(Comparator.comparing((JsonObject t) -> str(t, "createTime", "")).reversed());
            return page(rows, c.page(), c.limit(), t -> taskView(s, t));
        });
        s.post("management/usertask/myTaskList", c -> {
            String uid = staff(c, "staffUserId");
            List<JsonObject> rows = s.rows("pointTasks", t -> uid.equals(str(t, "staffUserId")) && num(t, "status") == 1);
            rows.sort(Comparator.comparing((JsonObject t) -> str(t, "overTime", "")).reversed());
            return page(rows, c.page(), c.limit(), t -> taskView(s, t));
        });
        s.post("management/usertask/getTaskListForIds", c -> {
            if (c.body == null || !c.body.isJsonArray()) throw fail("请求体应为任务ID数组");
            JsonArray out = new JsonArray();
            for (String id : strs(c.body.getAsJsonArray())) {
                JsonObject t = s.find("pointTasks", "id", id);
                if (t != null && c.userId().equals(str(t, "staffUserId"))) out.add(taskView(s, t));
            }
            return out;
        });
        s.post("management/usertask/overAction", c -> {
            String code = c.need("动作编码", "actionCode");
            JsonObject points = s.db.getAsJsonObject("actionPoints");
            if (points == null || !points.has(code)) throw fail("未知的任务动作: " + code);
            String uid = c.s("staffId") == null ? c.userId() : c.s("staffId");
            if (s.find("accounts", "userId", uid) == null) throw fail("员工不存在: " + uid);
            String studentId = c.s("studentId"), dataId = c.s("dataId"), desc = c.s("actionDesc");
            for (JsonObject t : tasksOf(s, uid)) {
                if (!code.equals(str(t, "actionCode")) || (studentId != null && !studentId.equals(str(t, "studentId")))) continue;
                if (num(t, "status") == 1 && dataId != null && dataId.equals(str(t, "dataId"))) return taskView(s, t);
                if (num(t, "status") == 0) {
                    t.addProperty("status", 1);
                    t.addProperty("overTime", now());
                    if (dataId != null) t.addProperty("dataId", dataId);
                    return taskView(s, t);
                }
            }
            JsonObject t = obj("id", s.nextId("pointTasks", "id"), "staffUserId", uid, "studentId", studentId == null ? 0 : Integer.valueOf(studentId),
                    "actionCode", code, "actionStr", desc == null ? code : desc, "infomation", studentName(s, studentId) + " " + (desc == null ? "" : desc),
                    "taskAmount", points.get(code).getAsString(), "status", 1, "auditStatus", 0, "plusStatus", 1, "cashoutStatus", 0,
                    "createTime", now(), "overTime", now(), "auditTime", "", "dataId", dataId);
            s.table("pointTasks").add(t);
            return taskView(s, t);
        });
    }

    // ---------------------------------------------------------------- P12 withdrawal account: chat-app authorisation, ID card, uploads

    static void account(StubServer s) {
        s.post("school/oss/upload/MediaComchinfo", c -> {
            JsonArray urls = new JsonArray();
            for (StubServer.Part p : c.parts()) {
                if (p.filename == null && !"files".equals(p.name)) continue;
                if (p.bytes.length == 0) throw fail("上传的文件为空: " + p.filename);
                if (p.bytes.length > 10 * 1024 * 1024) throw fail("文件不能超过10MB");
                urls.add(s.store(p.filename, p.type, p.bytes));
            }
            if (urls.size() == 0) throw fail("请选择要上传的文件");
            return urls;
        });
        s.post("api/wallet/wechatLogin", c -> {
            String code = c.need("授权码", "code");
            String key = Integer.toHexString(code.hashCode());
            return obj("unionId", "union-" + key, "openId", "open-" + key);
        });
        s.post("api/wallet/idCodeCompare", c -> {
            String no = c.need("身份证号", "cardNo", "idNo");
            if (!no.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
            if (!no.equalsIgnoreCase(str(c.user, "idCard", ""))) throw fail("身份证号与实名信息不一致");
            return true;
        });
        s.post("api/wallet/editTradePrivateAccounts", c -> {
            String uid = staff(c, "staffUserId");
            JsonObject w = walletRow(s, uid);
            String no = c.need("身份证号", "idNo");
            if (!no.equalsIgnoreCase(str(c.user, "idCard", ""))) throw fail("身份证号与实名信息不一致");
            String front = c.need("身份证人像面", "idFrontUrl"), back = c.need("身份证国徽面", "idBackUrl");
            boolean wx = "1".equals(c.s("wechatAuthorization"));
            String union = c.s("wxUnionId");
            if (wx && union == null) throw fail("请先完成第三方账号授权");
            w.addProperty("idNo", no);
            w.addProperty("idFrontUrl", front);
            w.addProperty("idBackUrl", back);
            w.addProperty("wechatAuthorization", wx ? 1 : 0);
            w.addProperty("wxUnionId", union == null ? "" : union);
            w.addProperty("wxOpenId", c.s("privateAccount") == null ? "" : c.s("privateAccount"));
            w.addProperty("realDo", 1);
            return walletView(s, uid);
        });
    }

    // ---------------------------------------------------------------- P6 feedback; coach comment (no caller)

    static void misc(StubServer s) {
        s.post("api/user/addUserFeedback", c -> {
            String content = c.need("反馈内容", "content");
            if (content.length() > 500) throw fail("反馈内容不能超过500字");
            JsonObject row = obj("id", s.nextId("userFeedbacks", "id"), "userId", c.userId(), "content", content,
                    "contactDetail", c.s("contactDetail") == null ? "" : c.s("contactDetail"), "source", c.i(0, "source"), "userType", c.i(1, "userType"), "createTime", now());
            s.table("userFeedbacks").add(row);
            return row;
        });
        s.post("api/coach/insertCoachComment", c -> {
            JsonObject coach = s.need("coaches", "id", c.need("教练", "coachId"), "教练");
            int score = c.i(0, "coachScore");
            if (score < 1 || score > 5) throw fail("评分应为1-5分");
            JsonElement row = obj("id", s.nextId("coachComments", "id"), "coachId", num(coach, "id"), "coachScore", score, "userId", c.userId(), "createTime", now());
            s.table("coachComments").add(row);
            return row;
        });
    }
}
