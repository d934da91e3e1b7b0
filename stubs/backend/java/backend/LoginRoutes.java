// Stand-in for the app's backend, for tests and local runs: agreements, version check and the
// login family (password, SMS code, enterprise-chat code, one-click), password reset and change.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.StubServer.*;

/**
 * Registers POST handlers on the StubServer that read and change its seed rows for agreements, app
 * version, accounts and modules. Sign-in handlers find an account, by phoneNum then userName or by
 * wecomCode or oauthToken, and pass it to login, which issues a token, stamps lastLoginTime and
 * builds the reply in loginResult with the password blanked and school and coach details attached.
 * The SMS handlers share s.smsSent, keyed by phone and holding the code, a validated flag and the
 * send way. sendVerificationCode must run first, validateSMSNo sets the flag that forgetPassword
 * needs, and a reset or code login removes the entry.
 */
final class LoginRoutes {
    private LoginRoutes() {}

    static void register(StubServer s) {
        // ---- agreements. QueryAgreementRequest: agreementSide (0 = any side), agreementType (0 = any),
        //      type (the category: 1 sign-in agreements, 4 rules, 5 points; absent = every category),
        //      status (1 = published; absent = published only)
        s.postOpen("api/agreement/queryAgreement", c -> {
            String side = c.s("agreementSide"), agreementType = c.s("agreementType"), type = c.s("type");
            int status = c.i(1, "status");
            JsonArray out = new JsonArray();
            for (JsonObject a : s.rows("agreements")) {
                if (num(a, "useable") != 1 || num(a, "available") != status) continue;
                if (side != null && !side.equals("0") && !side.equals(str(a, "agreementSide"))) continue;
                if (agreementType != null && !agreementType.equals("0") && !agreementType.equals(str(a, "agreementType"))) continue;
                if (type != null && !type.equals(str(a, "type"))) continue;
                out.add(a.deepCopy());
            }
            return out;
        });

        // ---- version check: resultCode 0 none, 1 optional, 2 forced (below the minimum code)
        s.postOpen("management/appVersion/checkVersion", c -> {
            JsonObject v = s.db.getAsJsonObject("appVersion");
            String key = c.s("appUnionKey");
            if (key != null && !key.equals(str(v, "appUnionKey"))) throw fail("未知的应用标识: " + key);
            int current = c.i(0, "currentVersion", "versionCode");
            int latest = num(v, "latestCode"), min = num(v, "minCode");
            if (current >= latest) return obj("resultCode", 0, "resultMsg", "已是最新版本", "url", "");
            return obj("resultCode", current < min ? 2 : 1,
                    "resultMsg", str(v, "latestName") + "\n" + str(v, "note"),
                    "url", s.url() + "/download/app.apk");
        });

        // ---- account + password
        s.postOpen("school/staffUserLogin/login", c -> {
            String phone = c.need("账号", "userName", "phoneNum", "phone");
            String pwd = c.need("密码", "password");
            JsonObject a = account(s, phone);
            if (!pwd.equals(str(a, "password"))) throw coded(WRONG_PASSWORD);
            return login(s, a);
        });

        // ---- SMS codes: sendWay "1" login, "2" forgotten password; the code is the account's seed smsCode
        s.postOpen("school/staffUserLogin/sendVerificationCode", c -> {
            String phone = c.need("手机号", "phoneNum", "phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            JsonObject a = account(s, phone);
            s.smsSent.put(phone, new String[]{str(a, "smsCode", "123456"), "0", c.s("sendWay") == null ? "" : c.s("sendWay")});
            return obj("phoneNum", phone, "sent", true);
        });
        s.postOpen("school/staffUserLogin/validateSMSNo", c -> {
            String phone = c.need("手机号", "phoneNum", "phone");
            checkCode(s, phone, c.s("verificationCode", "code"));
            s.smsSent.get(phone)[1] = "1";
            return true;
        });
        s.postOpen("school/staffUserLogin/forgetPassword", c -> {
            String phone = c.need("手机号", "phoneNum", "phone");
            String pwd = c.need("新密码", "newPassWord", "newPassword", "password");
            JsonObject a = account(s, phone);
            String[] sent = s.smsSent.get(phone);
            if (sent == null || !sent[1].equals("1")) throw coded(WRONG_SMS_CODE);
            if (pwd.length() < 6 || pwd.length() > 20) throw fail("密码长度应为6-20位");
            a.addProperty("password", pwd);
            s.smsSent.remove(phone);
            return true;
        });
        s.postOpen("user/user/loginByVerificationCode", c -> {
            String phone = c.need("手机号", "phoneNum", "phone");
            JsonObject a = account(s, phone);
            checkCode(s, phone, c.s("verificationCode", "code"));
            s.smsSent.remove(phone);
            return login(s, a);
        });

        // ---- enterprise chat (cpLoginByCode): the auth code maps to an account through the seed's wecomCode
        s.postOpen("school/staffUserLogin/cpLoginByCode", c -> {
            String code = c.need("授权码", "wxUserCode", "code");
            for (JsonObject a : s.rows("accounts"))
                if (code.equals(str(a, "wecomCode"))) { allowed(a); return login(s, a); }
            throw coded(NOT_REGISTERED);
        });

        // ---- one-click (carrier) sign-in: the token is an account's oauthToken or its phone number
        s.postOpen("user/user/oauth", c -> {
            String token = c.need("token", "token", "loginToken");
            for (JsonObject a : s.rows("accounts"))
                if (token.equals(str(a, "oauthToken")) || token.equals(str(a, "phoneNum"))) { allowed(a); return login(s, a); }
            throw coded(NOT_REGISTERED);
        });

        s.post("user/user/getUserByToken", c -> loginResult(s, c.user, c.token));

        s.post("school/staffUserLogin/changePassword", c -> {
            String old = c.need("原密码", "password", "oldPassword");
            String pwd = c.need("新密码", "newPassWord", "newPassword");
            if (!old.equals(str(c.user, "password"))) throw new ApiError(WRONG_PASSWORD, "原密码错误");
            if (pwd.equals(old)) throw fail("新密码不能与原密码相同");
            if (pwd.length() < 6 || pwd.length() > 20) throw fail("密码长度应为6-20位");
            c.user.addProperty("password", pwd);
            return true;
        });

        // ---- the home grid: the modules the account may use, in seed order
        s.post("school/staffUserLogin/getModulesByUserId", c -> {
            JsonArray out = new JsonArray();
            java.util.List<String> mine = strs(arr(c.user, "modules"));
            for (JsonObject m : s.rows("modules"))
                if (mine.contains(str(m, "id"))) out.add(pick(m, "id", "moduleName"));
            return out;
        });
    }

    /** The account for a phone: 10001 when there is none, 403 when it may not sign in. */
    static JsonObject account(StubServer s, String phone) {
        JsonObject a = s.find("accounts", "phoneNum", phone);
        if (a == null) a = s.find("accounts", "userName", phone);
        if (a == null) throw coded(NOT_REGISTERED);
        allowed(a);
        return a;
    }

    static void allowed(JsonObject a) { if (num(a, "useable") != 1) throw coded(NOT_ALLOWED); }

    static void checkCode(StubServer s, String phone, String code) {
        String[] sent = s.smsSent.get(phone);
        if (sent == null || code == null || !code.equals(sent[0])) throw coded(WRONG_SMS_CODE);
    }

    static JsonObject login(StubServer s, JsonObject a) {
        String token = s.issueToken(a);
        a.addProperty("lastLoginTime", now());
        return loginResult(s, a, token);
    }

    /** The app's LoginResult for an account. */
    static JsonObject loginResult(StubServer s, JsonObject a, String token) {
        JsonObject r = pick(a, "accountType", "career", "createTime", "createUser", "createUserId", "delFlag", "documentType",
                "email", "gender", "icon", "idCard", "nickName", "permanentAddress", "phoneNum", "realName",
                "residentialAddress", "updateTime", "updateUser", "updateUserId", "useable", "userName", "userType",
                "channel", "isReg", "classType", "schoolId", "userId");
        r.addProperty("id", str(a, "userId"));
        r.addProperty("password", "");
        r.addProperty("token", token);
        r.add("userStudentInfo", null);
        JsonObject school = s.find("schools", "id", str(a, "schoolId"));
        r.add("school", school == null ? null : school.deepCopy());
        JsonElement coach = a.get("coachInfo");
        boolean isCoach = coach != null && coach.isJsonObject();
        r.add("coachInfo", isCoach ? coach.deepCopy() : null);
        r.addProperty("isCoach", isCoach ? 1 : 0);
        return r;
    }
}
