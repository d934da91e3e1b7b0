// Stand-in for the app's backend, for tests and local runs: the home module (QR write-off,
// intentions, information entry, filings, class types, scheduling, timetables, timetable
// feedback), messages and the school pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Domain.*;
import static backend.StubServer.*;

final class HomeRoutes {
    private HomeRoutes() {}

    static final String[] MATERIALS = {"photo", "registry", "application", "physical"};

    static void register(StubServer s) {
        scan(s);
        intentions(s);
        filings(s);
        classTypes(s);
        scheduling(s);
        timetables(s);
        feedbacks(s);
        messages(s);
        school(s);
    }

    // ---------------------------------------------------------------- H2: scan an order QR, write it off

    static JsonObject order(StubServer s, StubServer.Call c) {
        String id = c.s("orderId", "orderCode", "id", "code");
        if (id == null) throw fail("二维码无效");
        JsonObject o = s.find("orders", "orderId", id);
        if (o == null) o = s.find("orders", "orderCode", id);
        if (o == null) throw fail("订单不存在: " + id);
        return o;
    }

    static void scan(StubServer s) {
        s.post("api/scanQRCode/scan", c -> {
            JsonObject o = order(s, c);
            if (num(o, "writeOff") == 1) throw fail("该订单已核销");
            return pick(o, "amount", "classTypeName", "orderCode", "increaseServer", "paidAmount", "paymentTime", "schoolName", "syndromeTypeName", "userName");
        });
        s.post("api/scanQRCode/confirmWriteOff", c -> {
            JsonObject o = order(s, c);
            if (num(o, "writeOff") == 1) throw fail("该订单已核销");
            o.addProperty("writeOff", 1);
            o.addProperty("writeOffTime", now());
            o.addProperty("writeOffUserId", c.userId());
            return true;
        });
        // the student-side write-off by id + verification code (no caller in the staff app)
        s.post("api/trade/verificationOrder", c -> {
            JsonObject o = s.need("orders", "orderId", c.need("订单ID", "id"), "订单");
            if (num(o, "writeOff") == 1) throw fail("该订单已核销");
            if (!str(o, "verificationCode", "").equals(c.s("verificationCode"))) throw fail("核销码错误");
            o.addProperty("writeOff", 1);
            o.addProperty("writeOffTime", now());
            return true;
        });
    }

    // ---------------------------------------------------------------- H3/H4 intentions, H5/H6 information entry

    static String region(StubServer s, String code) {
        if (code == null || code.isEmpty() || code.equals("0")) return "";
        JsonObject r = s.db.getAsJsonObject("regions");
        return r != null && r.has(code) ? r.get(code).getAsString() : code;
    }

    static void intentions(StubServer s) {
        s.post("api/managment/getSyndromeTypes", c -> licenceTypes(s, c.s("id", "schoolId") == null ? c.schoolId() : c.s("id", "schoolId")));

        s.post("api/api/userIntentionCollect/intentionCollect", c -> {
            String name = c.need("姓名", "realName");
            String phone = c.need("手机号", "phoneNum");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            for (JsonObject i : s.rows("intentions")) if (phone.equals(str(i, "phoneNum"))) throw fail("该手机号已录入意向");
            JsonObject row = obj("id", s.nextId("intentions", "id"), "realName", name, "phoneNum", phone,
                    "idCard", c.s("idCard") == null ? "" : c.s("idCard"), "licenseType", c.s("licenseType") == null ? "" : c.s("licenseType"),
                    "intentionLearnerDate", c.s("intentionLearnerDate") == null ? "" : c.s("intentionLearnerDate"),
                    "intentionProvinceCode", c.s("intentionProvinceCode"), "intentionCityCode", c.s("intentionCityCode"), "intentionCountyCode", c.s("intentionCountyCode"),
                    "remarks", c.s("remarks") == null ? "" : c.s("remarks"), "sourceTerminal", c.s("sourceTerminal"),
                    "ascriptionChannelId", c.s("ascriptionChannelId"), "ascriptionChannelName", c.s("ascriptionChannelName"),
                    "status", 1, "createUserId", c.userId(), "createDatetime", now());
            s.table("intentions").add(row);
            return customerInfo(s, row);
        });
        s.post("api/api/userIntentionCollect/queryIntention", c -> {
            String creator = c.s("createUserId") == null ? c.userId() : c.s("createUserId");
            List<JsonObject> rows = s.rows("intentions", i -> creator.equals(str(i, "createUserId")));
            rows.sort(Comparator.comparing((JsonObject i) -> str(i, "createDatetime", "")).reversed());
            return page(rows, c.page(), c.limit(), i -> customerInfo(s, i));
        });

        s.post("api/app/Information/insertInformationEntry", c -> {
            String name = c.need("姓名", "realName");
            String phone = c.need("手机号", "phoneNum");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            String card = c.need("证件号码", "certificateCode", "idCard");
            JsonObject ct = classType(s, c.need("班型", "classTypeId"));
            if (ct == null) throw fail("班型不存在: " + c.s("classTypeId"));
            for (JsonObject st : s.rows("students")) if (phone.equals(str(st, "phoneNum"))) throw fail("该手机号已报名");
            int sid = s.nextId("students", "studentId"), uid = s.nextId("students", "userId");
            JsonArray plans = c.array("userLessonPlans");
            String licence = c.s("licenseType") == null ? str(ct, "syndromeTypeName") : c.s("licenseType");
            JsonObject st = obj("studentId", sid, "userId", uid, "realName", name, "phoneNum", phone, "sex", c.i(1, "sex"), "idCard", card,
                    "licenseType", licence, "classTypeId", num(ct, "id"), "classType", str(ct, "classTypeName"), "currentSubject", "subject1",
                    "enrolTime", now(), "schoolId", c.s("schoolId") == null ? c.schoolId() : c.s("schoolId"), "coachId", null,
                    "lifecycle", "training", "schedule", plans.size() > 0 ? "scheduled" : "pending", "absent", false,
                    "totalLessonNum", num(ct, "subject2No") + num(ct, "subject3No"), "icon", "", "area", c.s("residentialLocation") == null ? "" : c.s("residentialLocation"),
                    "labels", new JsonArray(), "remarks", new JsonArray(), "lessonPlans", plans);
            s.table("students").add(st);
            s.table("filings").add(obj("id", s.nextId("filings", "id"), "studentId", sid, "recordStatus", "100", "recordTime", "", "recordFailureReason", "",
                    "isNewFailure", "0", "createTime", now(), "materials", obj("photo", "", "registry", "", "application", "", "physical", "")));
            JsonObject rec = obj("id", s.nextId("infoRecords", "id"), "studentId", sid, "createUserId", c.userId(), "realName", name, "phoneNum", phone,
                    "sex", c.i(1, "sex"), "licenseType", licence, "classTypeId", num(ct, "id"), "classType", str(ct, "classTypeName"), "cardId", card,
                    "email", c.s("email") == null ? "" : c.s("email"), "residentialLocation", c.s("residentialLocation") == null ? "" : c.s("residentialLocation"),
                    "mailLocation", c.s("mailLocation") == null ? "" : c.s("mailLocation"), "enrolTime", now(), "contractStatus", 0, "paymentStatus", 0,
                    "filingStatus", 0, "studentStatus", 1, "writeOffStatus", 0, "subjectStatus", 1, "remarks", "");
            s.table("infoRecords").add(rec);
            return obj("studentId", sid, "userId", uid);
        });
        s.post("api/app/Information/selectStudentInfo", c -> {
            List<JsonObject> rows = s.rows("infoRecords", r -> c.userId().equals(str(r, "createUserId")));
            rows.sort(Comparator.comparing((JsonObject r) -> num(r, "id")).reversed());
            return page(rows, c.page(), c.limit(), r -> infoRecord(s, r));
        });
    }

    static JsonObject customerInfo(StubServer s, JsonObject i) {
        JsonObject r = pick(i, "id", "status", "realName", "phoneNum", "remarks", "createDatetime", "idCard", "licenseType", "intentionLearnerDate");
        r.addProperty("intentionProvinceName", region(s, str(i, "intentionProvinceCode")));
        r.addProperty("intentionCityName", region(s, str(i, "intentionCityCode")));
        r.addProperty("intentionCountyName", region(s, str(i, "intentionCountyCode")));
        return r;
    }

    static JsonObject infoRecord(StubServer s, JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject st = student(s, str(r, "studentId"));
        JsonObject f = st == null ? null : s.find("filings", "studentId", str(st, "studentId"));
        if (f != null) o.addProperty("filingStatus", str(f, "recordStatus").equals("200") ? 1 : str(f, "recordStatus").equals("300") ? 2 : 0);
        o.addProperty("userId", st == null ? 0 : num(st, "userId"));
        o.addProperty("schoolId", st == null ? 0 : num(st, "schoolId"));
        o.addProperty("delFlag", 0);
        o.addProperty("useable", 1);
        for (String k : new String[]{"cardFront", "carfContrary", "drivingLicenceApplication", "expectedCompletionTime", "expectedTrainingTime", "img",
                "medicalCertificate", "purchaseServices", "schoolIdCard"}) if (!o.has(k)) o.addProperty(k, "");
        return o;
    }

    // ---------------------------------------------------------------- H7/H8 filings

    static JsonObject filing(StubServer s, String id) {
        if (id == null) throw fail("建档ID不能为空");
        JsonObject f = s.find("filings", "id", id);
        if (f == null) f = s.find("filings", "studentId", id);
        if (f == null) throw fail("建档记录不存在: " + id);
        return f;
    }

    static JsonObject filingView(StubServer s, JsonObject f) {
        JsonObject st = student(s, str(f, "studentId"));
        JsonObject r = pick(f, "id", "studentId", "recordStatus", "recordTime", "recordFailureReason", "createTime", "isNewFailure");
        r.addProperty("userName", st == null ? "" : str(st, "realName", ""));
        r.addProperty("phoneNum", st == null ? "" : str(st, "phoneNum", ""));
        r.addProperty("classType", st == null ? "" : str(st, "classType", ""));
        r.addProperty("licenseType", st == null ? "" : str(st, "licenseType", ""));
        r.addProperty("schoolId", st == null ? "" : str(st, "schoolId", ""));
        JsonObject m = f.getAsJsonObject("materials");
        JsonArray list = new JsonArray();
        for (String k : MATERIALS) {
            String url = m == null ? "" : str(m, k, "");
            r.addProperty(k, url);
            if (!url.isEmpty()) list.add(obj("materialType", k, "materialUrl", url));
        }
        r.add("studentMaterials", list);
        return r;
    }

    static void filings(StubServer s) {
        s.post("api/school/student/record/selectRecordStudentList", c -> {
            String status = c.s("recordStatus");
            String q = c.s("searchName", "searchData", "keyWords");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.rows("filings")) {
                JsonObject v = filingView(s, f);
                if (!c.schoolId().equals(str(v, "schoolId"))) continue;
                if (status != null && !status.equals(str(f, "recordStatus"))) continue;
                if (!like(v, q, "userName", "phoneNum")) continue;
                rows.add(v);
            }
            rows.sort(Comparator.comparing((JsonObject v) -> str(v, "createTime", "")).reversed());
            return page(rows, c.page(), c.limit(), null);
        });
        // also answers ApiSet's " api/school/student/record/selectRecordStudentByIdDetail" (leading space): both shapes in one object
        s.post("api/school/student/record/selectRecordStudentByIdDetail", c -> filingView(s, filing(s, c.s("id", "studentId"))));
        s.post("api/school/student/record/studentRecordSuccessOrFailureInfo", c -> {
            JsonObject f = filing(s, c.s("id"));
            String status = c.need("建档状态", "recordStatus");
            if (!status.equals("200") && !status.equals("300")) throw fail("建档状态不正确: " + status);
            if (!"100".equals(str(f, "recordStatus"))) throw fail("该学员不是待建档状态");
            String time = c.need("建档日期", "recordTime");
            String reason = c.s("recordFailureReason");
            if (status.equals("300") && reason == null) throw fail("请填写建档失败原因");
            f.addProperty("recordStatus", status);
            f.addProperty("recordTime", time);
            f.addProperty("recordFailureReason", status.equals("300") ? reason : "");
            f.addProperty("isNewFailure", status.equals("300") ? "1" : "0");
            return true;
        });
        s.post("api/school/student/record/studentAfreshRecord", c -> {
            JsonObject f = filing(s, c.s("id"));
            if (!"300".equals(str(f, "recordStatus"))) throw fail("只有建档失败的学员可以重新建档");
            f.addProperty("recordStatus", "100");
            f.addProperty("recordTime", "");
            f.addProperty("recordFailureReason", "");
            f.addProperty("isNewFailure", "0");
            return true;
        });
        s.post("api/school/student/record/updateAfreshRecordFail", c -> {
            String status = c.s("recordStatus") == null ? "300" : c.s("recordStatus");
            int n = 0;
            for (JsonObject f : s.rows("filings")) if (status.equals(str(f, "recordStatus")) && "1".equals(str(f, "isNewFailure"))) { f.addProperty("isNewFailure", "0"); n++; }
            return n;
        });
        StubServer.Handler save = c -> {
            JsonObject f = filing(s, c.s("studentId", "id"));
            String type = c.need("资料类型", "materialType");
            String url = c.need("资料地址", "materialUrl");
            boolean known = false;
            for (String k : MATERIALS) known |= k.equals(type);
            if (!known) throw fail("资料类型不正确: " + type);
            if (!"100".equals(str(f, "recordStatus"))) throw fail("已建档的资料不能修改");
            f.getAsJsonObject("materials").addProperty(type, url);
            return filingView(s, f);
        };
        s.post("api/school/student/record/saveStudentMaterial", save);
        s.post("api/user/user/saveStudentMaterial", save);
    }

    // ---------------------------------------------------------------- H9 class types

    static JsonObject classTypeItem(StubServer s, JsonObject ct) {
        JsonObject school = s.find("schools", "id", str(ct, "schoolId"));
        JsonObject r = pick(ct, "id", "classTypeName", "classTypeDesc", "classTypePrice", "arrangeDate", "syndromeTypeName");
        for (String k : new String[]{"addressCityCode", "addressCityName", "addressCountyCode", "addressCountyName", "addressProvinceCode", "addressProvinceName"})
            r.addProperty(k, school == null ? "" : str(school, k, ""));
        return r;
    }

    static List<JsonObject> schoolClassTypes(StubServer s, String schoolId) {
        return s.rows("classTypes", ct -> schoolId == null || schoolId.equals(str(ct, "schoolId")));
    }

    static void classTypes(StubServer s) {
        s.post("api/classType/classTypeList", c -> {
            String licence = c.s("syndromeType");
            JsonArray out = new JsonArray();
            for (JsonObject ct : schoolClassTypes(s, c.schoolId())) {
                if (!eq(ct, "syndromeTypeName", licence)) continue;
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "coursePlanId", "rulePlanId", "lessonPlanId", "classTypeName", "classTypePrice", "fastDays", "subject2No",
                        "subject3No", "subject2Max", "subject3Max", "planNum", "generateNode", "isStudentAutonomy"}) r.addProperty(k, str(ct, k, ""));
                out.add(r);
            }
            return out;
        });
        s.post("api/classType/queryClassTypeBySchoolId", c -> {
            String school = c.s("id", "schoolId") == null ? c.schoolId() : c.s("id", "schoolId");
            JsonArray out = new JsonArray();
            for (JsonObject ct : schoolClassTypes(s, school)) out.add(classTypeItem(s, ct));
            return out;
        });
        s.post("api/classType/syndromeTypesBySchoolId", c -> {
            String school = c.s("id", "schoolId") == null ? c.schoolId() : c.s("id", "schoolId");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject ct : schoolClassTypes(s, school))
                groups.computeIfAbsent(str(ct, "syndromeTypeName", ""), k -> new JsonArray()).add(classTypeItem(s, ct));
            JsonArray out = new JsonArray();
            groups.forEach((k, v) -> out.add(obj("syndromeTypeName", k, "classTypeVOs", v)));
            return out;
        });
        s.post("api/classType/getClassTypeById", c -> {
            JsonObject ct = classType(s, c.need("班型ID", "id"));
            if (ct == null) throw fail("班型不存在: " + c.s("id"));
            return classTypeItem(s, ct);
        });
        s.post("api/userSchool/classTotalPrice", c -> {
            JsonObject ct = classType(s, c.need("班型ID", "classTypeId"));
            if (ct == null) throw fail("班型不存在: " + c.s("classTypeId"));
            double total = dec(ct, "classTypePrice");
            List<String> wanted = strs(c.array("serviceIds"));
            for (JsonObject sv : objs(arr(ct, "services"))) if (wanted.contains(str(sv, "id"))) total += dec(sv, "price");
            return obj("totalPrice", money(total));
        });
    }

    // ---------------------------------------------------------------- H10/H11 scheduling

    static JsonObject planItem(JsonObject plan) {
        JsonArray cycles = new JsonArray();
        for (JsonObject cy : objs(arr(plan, "cycles"))) {
            List<String> days = strs(arr(cy, "days"));
            JsonArray periods = new JsonArray();
            for (String p : strs(arr(cy, "periods"))) {
                JsonArray week = new JsonArray();
                for (int d : new int[]{1, 2, 3, 4, 5, 6, 0}) week.add(obj("checked", days.contains(String.valueOf(d)), "dayOfWeek", d, "isChanged", 0));
                periods.add(obj("period", p, "weekList", week));
            }
            cycles.add(obj("cycleBeginDate", str(cy, "begin"), "cycleEndDate", str(cy, "end"), "lessonPlanCycleId", num(cy, "lessonPlanCycleId"), "periodList", periods));
        }
        return obj("planId", num(plan, "planId"), "cycleList", cycles);
    }

    static JsonArray plansOf(StubServer s, String coursePlanId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.rows("coursePlans", p -> coursePlanId.equals(str(p, "coursePlanId")))) out.add(planItem(p));
        if (out.size() == 0) throw fail("课程计划不存在: " + coursePlanId);
        return out;
    }

    /**
     * Previews a timetable: walks the days from the start date through the chosen week patterns
     * (classTimeList: startDate, endDate, week0..week6 = periods on Sunday..Saturday), placing the
     * class type's subject-2 then subject-3 lessons, each followed by its exam, then the subject-4
     * exam and the licence ("5"). Dates go out as "yyyy-MM-dd 00:00:00", the form the app parses.
     */
    static JsonArray preview(StubServer s, StubServer.Call c, JsonObject ct) {
        List<JsonObject> cycles = objs(c.array("classTimeList"));
        boolean any = false;
        for (JsonObject cy : cycles) for (int d = 0; d < 7; d++) any |= !strs(cy.has("week" + d) && cy.get("week" + d).isJsonArray() ? cy.getAsJsonArray("week" + d) : null).isEmpty();
        if (!any) throw fail("请选择上课时段");
        String startText = c.s("planeStartDate");
        LocalDate d = startText == null ? LocalDate.now().plusDays(1) : LocalDate.parse(startText.substring(0, 10), DAY);
        int n2 = num(ct, "subject2No"), n3 = num(ct, "subject3No"), done2 = 0, done3 = 0;
        String place = c.s("placeId");
        JsonArray out = new JsonArray();
        if (n2 == 0 && n3 == 0) throw fail("班型未设置课时");
        for (int guard = 0; guard < 400 && (done2 < n2 || done3 < n3); guard++, d = d.plusDays(1)) {
            JsonObject cycle = null;
            for (JsonObject cy : cycles) {
                String b = str(cy, "startDate"), e = str(cy, "endDate");
                boolean after = b == null || !d.isBefore(LocalDate.parse(b.substring(0, 10), DAY));
                boolean before = e == null || !d.isAfter(LocalDate.parse(e.substring(0, 10), DAY));
                if (after && before) { cycle = cy; break; }
            }
            if (cycle == null) {
                JsonObject last = cycles.get(cycles.size() - 1);
                String e = str(last, "endDate");
                if (e != null && d.isAfter(LocalDate.parse(e.substring(0, 10), DAY))) cycle = last; else continue;
            }
            int dow = d.getDayOfWeek().getValue() % 7;
            JsonElement w = cycle.get("week" + dow);
            List<String> periods = strs(w != null && w.isJsonArray() ? w.getAsJsonArray() : null);
            if (periods.isEmpty()) continue;
            String subj = done2 < n2 ? "2" : "3";
            JsonArray pl = new JsonArray();
            for (String p : periods) pl.add(obj("period", p, "placeId", place == null ? null : Integer.valueOf(place)));
            out.add(obj("scheduleDate", d.format(DAY) + " 00:00:00", "scheduleType", 1, "subject", subj, "periodList", pl));
            if (subj.equals("2") && ++done2 == n2) {
                d = d.plusDays(1);
                out.add(obj("scheduleDate", d.format(DAY) + " 00:00:00", "scheduleType", 2, "subject", "2", "periodList", new JsonArray()));
            } else if (subj.equals("3") && ++done3 == n3) {
                for (String x : new String[]{"3", "4", "5"}) {
                    d = d.plusDays(1);
                    out.add(obj("scheduleDate", d.format(DAY) + " 00:00:00", "scheduleType", 2, "subject", x, "periodList", new JsonArray()));
                }
            }
        }
        if (done2 < n2 || done3 < n3) throw fail("所选时段不足以排完全部课时");
        return out;
    }

    static JsonObject scheduleBean(StubServer s, JsonObject st) {
        JsonObject ct = classType(s, str(st, "classTypeId"));
        JsonObject r = new JsonObject();
        r.addProperty("studentId", str(st, "studentId"));
        r.addProperty("realName", str(st, "realName"));
        r.addProperty("phoneNum", str(st, "phoneNum"));
        r.addProperty("sex", str(st, "sex"));
        r.addProperty("syndromeType", str(st, "licenseType"));
        r.addProperty("classTypeId", str(st, "classTypeId"));
        r.addProperty("classTypeName", str(st, "classType"));
        for (String k : new String[]{"coursePlanId", "generateNode", "isStudentAutonomy", "lessonPlanId", "rulePlanId", "subject2No", "subject3No"})
            r.addProperty(k, ct == null ? "" : str(ct, k, ""));
        return r;
    }

    static JsonArray scheduleOf(StubServer s, JsonObject st) {
        JsonArray out = new JsonArray();
        JsonElement tt = st.get("timetable");
        if (tt != null && tt.isJsonArray()) for (JsonObject i : objs(tt.getAsJsonArray()))
            out.add(obj("scheduleDate", str(i, "scheduleDate"), "scheduleType", num(i, "scheduleType"), "subject", str(i, "subject")));
        return out;
    }

    static void scheduling(StubServer s) {
        s.post("api/course/courseUserList", c -> {
            String q = c.s("searchParam", "keyWords", "keyWord", "searchData");
            List<JsonObject> rows = s.rows("students", st -> c.schoolId().equals(str(st, "schoolId")) && "pending".equals(str(st, "schedule"))
                    && "training".equals(str(st, "lifecycle")) && like(st, q, "realName", "phoneNum"));
            return page(rows, c.page(), c.limit(), st -> scheduleBean(s, st));
        });
        s.post("api/course/classTypeCoursePlanGroupList", c -> plansOf(s, c.need("课程计划ID", "coursePlanId")));
        s.post("api/course/studentCoursePlanGroupList", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            JsonObject ct = classType(s, str(st, "classTypeId"));
            if (ct == null) throw fail("学员未选择班型");
            return plansOf(s, str(ct, "coursePlanId"));
        });
        s.post("api/schoolPlace/schoolPlaceList", c -> {
            int type = c.i(0, "placeType");
            JsonArray out = new JsonArray();
            for (JsonObject p : s.rows("places")) if (type == 0 || type == num(p, "placeType")) out.add(p.deepCopy());
            return out;
        });
        s.post("api/course/preview/classTimetable", c -> {
            JsonObject ct = classType(s, c.need("班型", "classTypeId"));
            if (ct == null) throw fail("班型不存在: " + c.s("classTypeId"));
            return preview(s, c, ct);
        });
        s.post("api/course/preview/personTimetable", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            JsonObject ct = classType(s, c.s("classTypeId") == null ? str(st, "classTypeId") : c.s("classTypeId"));
            if (ct == null) throw fail("班型不存在");
            return preview(s, c, ct);
        });
        s.post("api/course/confirm/confirmTimetable", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            if (!"pending".equals(str(st, "schedule"))) throw fail("该学员已排课");
            JsonArray items = c.array("timeList");
            if (items.size() == 0) throw fail("课表不能为空，请先预览课表");
            st.addProperty("schedule", "scheduled");
            st.add("timetable", items.deepCopy());
            for (String k : new String[]{"coursePlanId", "lessonPlanId", "rulePlanId", "planeStartDate"}) st.addProperty(k, c.s(k));
            int created = 0;
            for (JsonObject item : objs(items)) {
                if (num(item, "scheduleType") != 1) continue;
                for (JsonObject p : objs(arr(item, "periodList"))) {
                    s.table("courses").add(obj("courseRecordId", s.nextId("courses", "courseRecordId"), "studentId", num(st, "studentId"),
                            "coachId", st.get("coachId"), "courseDate", str(item, "scheduleDate").substring(0, 10), "period", str(p, "period"), "carId", null,
                            "placeId", p.get("placeId"), "subject", subject(str(item, "subject")), "isSimulator", 0, "trainStatus", 0, "isHasReport", 0,
                            "isFirstLesson", created == 0 ? 1 : 0, "currentProjectId", null, "currentProjectName", "", "lastTrainDetails", "",
                            "courseCount", 1, "currentCourseNo", created + 1, "periodStatus", 0, "cancelType", 0));
                    created++;
                }
            }
            return obj("studentId", num(st, "studentId"), "courseCount", created);
        });
        s.post("api/school/schedule/selectSchoolScheduleTimeSection", c -> s.table("timeSections").deepCopy());
        s.post("api/school/student/buildStudentScheduleTime", c -> {
            JsonObject st = needStudent(s, c.s("userId", "studentId"));
            Map<String, String> sections = new LinkedHashMap<>();
            for (JsonObject t : s.rows("timeSections")) sections.put(str(t, "code"), str(t, "value"));
            JsonArray weeks = c.array("data");
            if (weeks.size() == 0) throw fail("请选择练车时间");
            JsonArray items = new JsonArray();
            String sj = subject(str(st, "currentSubject")).replace("subject", "");
            for (int i = 1; i <= 28; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                for (JsonObject w : objs(weeks)) {
                    if (num(w, "week") % 7 != d.getDayOfWeek().getValue() % 7) continue;
                    JsonArray pl = new JsonArray();
                    for (String code : strs(arr(w, "codes"))) {
                        if (!sections.containsKey(code)) throw fail("时段不存在: " + code);
                        pl.add(obj("period", sections.get(code), "placeId", null));
                    }
                    if (pl.size() > 0) items.add(obj("scheduleDate", d.format(DAY), "scheduleType", 1, "subject", sj, "periodList", pl));
                }
            }
            st.add("timetable", items);
            return scheduleOf(s, st);
        });
        s.post("api/school/student/selectStudentScheduleTime", c -> scheduleOf(s, needStudent(s, c.s("userId", "studentId"))));
        s.post("api/school/student/selectStudentScheduleTimeDetail", c -> {
            JsonObject st = needStudent(s, c.s("userId", "studentId"));
            Map<String, List<String>> at = new LinkedHashMap<>();
            for (JsonObject i : objs(scheduleOf(s, st))) at.computeIfAbsent(num(i, "scheduleType") + ":" + str(i, "subject"), k -> new ArrayList<>()).add(str(i, "scheduleDate"));
            java.util.function.Function<String, String> span = k -> {
                List<String> l = at.get(k);
                return l == null ? "" : l.size() == 1 ? l.get(0) : l.get(0) + "~" + l.get(l.size() - 1);
            };
            return obj("subjectOneExam", span.apply("2:1"), "subjectTwoDrill", span.apply("1:2"), "subjectTwoExam", span.apply("2:2"),
                    "subjectThreeDrill", span.apply("1:3"), "subjectThreeExam", span.apply("2:3"), "subjectFourExam", span.apply("2:4"), "certificate", span.apply("2:5"));
        });
    }

    // ---------------------------------------------------------------- H12/H13 student timetables

    static void timetables(StubServer s) {
        s.post("api/miniprogram/course/listStudentCoursesPage", c -> {
            String licence = c.s("syndromeType", "examType");
            String classTypeId = c.s("classTypeId");
            if (licence != null && licence.matches("\\d+")) { if (classTypeId == null) classTypeId = licence; licence = null; }
            String subj = c.s("subject");
            String q = c.s("studentName", "keyWord", "keyWords", "searchData");
            final String lic = licence, ctId = classTypeId;
            List<JsonObject> rows = s.rows("students", st -> c.schoolId().equals(str(st, "schoolId")) && "training".equals(str(st, "lifecycle"))
                    && eq(st, "licenseType", lic) && eq(st, "classTypeId", ctId) && sameSubject(st, "currentSubject", subj) && like(st, q, "realName", "phoneNum"));
            return page(rows, c.page(), c.limit(), st -> obj("id", str(st, "studentId"), "userId", str(st, "userId"), "realName", str(st, "realName"),
                    "sex", num(st, "sex"), "classTypeName", str(st, "classType"), "subject", str(st, "currentSubject"), "syndromeType", str(st, "licenseType"),
                    "finishedNum", finishedCount(s, str(st, "studentId"), str(st, "currentSubject")), "totalNum", num(st, "totalLessonNum")));
        });
        s.get("school/training/getInfo/{studentId}", c -> {
            JsonObject st = needStudent(s, c.vars.get("studentId"));
            JsonObject in = st.has("intention") && st.get("intention").isJsonObject() ? st.getAsJsonObject("intention") : new JsonObject();
            JsonObject bean = obj("id", num(in, "id"), "studentId", num(st, "studentId"), "schoolId", num(st, "schoolId"), "anytimeStatus", num(in, "anytimeStatus"),
                    "dayNum", num(in, "dayNum"), "dayOfWeek", str(in, "dayOfWeek", ""), "disDuration", num(in, "disDuration"), "planStatus", num(in, "planStatus"),
                    "timeOfDay", str(in, "timeOfDay", ""), "createTime", str(in, "createTime", ""), "updateTime", str(in, "updateTime", ""));
            return obj("bean", bean, "planStatus", num(in, "planStatus"));
        });
        s.get("api/miniprogram/course/getStudentCourseNearFewDays/{studentId}", c -> {
            JsonObject st = needStudent(s, c.vars.get("studentId"));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (int i = 0; i < 7; i++) days.put(LocalDate.now().plusDays(i).format(DAY), new JsonArray());
            for (JsonObject co : coursesOf(s, str(st, "studentId"), null)) {
                JsonArray day = days.get(str(co, "courseDate"));
                if (day != null) day.add(obj("cancelType", num(co, "cancelType"), "carNumber", vehicleNumber(s, co), "courseRecordId", num(co, "courseRecordId"),
                        "period", str(co, "period", ""), "periodStatus", num(co, "periodStatus"), "placeName", placeName(s, str(co, "placeId"))));
            }
            JsonArray detail = new JsonArray();
            days.forEach((d, periods) -> { if (periods.size() > 0) detail.add(obj("courseDate", d, "dayOfWeek", dayOfWeek(d), "periods", periods, "checked", false)); });
            return obj("detailList", detail, "learnedLessonCount", finishedCount(s, str(st, "studentId"), null), "subject", str(st, "currentSubject"),
                    "syndromeType", str(st, "licenseType"), "totalLessonCount", num(st, "totalLessonNum"), "studentName", str(st, "realName"), "phoneNumber", str(st, "phoneNum"));
        });
        s.post("api/miniprogram/student/updateCourseIntention", c -> {
            JsonObject st = null;
            String id = c.s("id");
            if (id != null) for (JsonObject x : s.rows("students"))
                if (x.has("intention") && x.get("intention").isJsonObject() && id.equals(str(x.getAsJsonObject("intention"), "id"))) st = x;
            if (st == null) st = needStudent(s, c.s("userId", "studentId"));
            JsonObject in = st.has("intention") && st.get("intention").isJsonObject() ? st.getAsJsonObject("intention") : new JsonObject();
            if (!in.has("id")) in.addProperty("id", 800 + num(st, "studentId") % 100);
            String days = c.need("意向周几", "dayOfWeek");
            in.addProperty("dayOfWeek", days);
            in.addProperty("dayNum", days.split(",").length);
            in.addProperty("agreeAutoCourse", c.i(0, "agreeAutoCourse"));
            in.addProperty("intentionLesson", c.i(1, "intentionLesson"));
            in.addProperty("intentionPeriod", c.s("intentionPeriod") == null ? "" : c.s("intentionPeriod"));
            in.addProperty("updateTime", now());
            st.add("intention", in);
            return obj("id", str(in, "id"), "userId", num(st, "userId"), "agreeAutoCourse", num(in, "agreeAutoCourse"), "dayOfWeek", str(in, "dayOfWeek"),
                    "intentionLesson", num(in, "intentionLesson"), "intentionPeriod", str(in, "intentionPeriod"));
        });
    }

    // ---------------------------------------------------------------- H14 timetable feedback

    static JsonObject feedback(StubServer s, String id) {
        if (id == null) throw fail("反馈ID不能为空");
        JsonObject f = s.find("feedbacks", "feedbackId", id);
        if (f == null) throw fail("课表反馈不存在: " + id);
        return f;
    }

    static List<JsonObject> feedbackCourses(StubServer s, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strs(arr(f, "courseRecordIds"))) { JsonObject co = s.find("courses", "courseRecordId", id); if (co != null) out.add(co); }
        out.sort(Comparator.comparing((JsonObject co) -> str(co, "courseDate", "") + str(co, "period", "")));
        return out;
    }

    static JsonObject feedbackView(StubServer s, JsonObject f) {
        List<JsonObject> cs = feedbackCourses(s, f);
        int selected = 0, canceled = 0;
        for (JsonObject co : cs) { if (num(co, "periodStatus") == 0 && num(f, "feedbackStatus") != 0) selected++; if (num(co, "cancelType") == 1) canceled++; }
        JsonObject st = student(s, str(f, "studentId"));
        return obj("id", num(f, "feedbackId"), "feedbackId", num(f, "feedbackId"), "studentId", str(f, "studentId"), "schoolId", num(f, "schoolId"),
                "selectedNum", selected, "addedNum", num(f, "addedNum"), "feedbackStatus", num(f, "feedbackStatus"), "feedbackTime", str(f, "feedbackTime", ""),
                "subject", str(f, "subject"), "syndromeType", str(f, "syndromeType"), "totalNum", cs.size(), "canceledNum", canceled,
                "realName", st == null ? "" : str(st, "realName"), "createTime", str(f, "createTime", ""), "classTypeId", st == null ? "" : str(st, "classTypeId"));
    }

    static void feedbacks(StubServer s) {
        s.post("api/miniprogram/course/listStudentCourseFeedbackPage", c -> {
            String licence = c.s("syndromeType"), ctId = c.s("classTypeId"), subj = c.s("subject"), q = c.s("studentName", "keyWord", "keyWords");
            String school = c.s("schoolId") == null ? c.schoolId() : c.s("schoolId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.rows("feedbacks")) {
                JsonObject v = feedbackView(s, f);
                if (!school.equals(str(f, "schoolId")) || !eq(v, "syndromeType", licence) || !eq(v, "classTypeId", ctId)
                        || !sameSubject(v, "subject", subj) || !like(v, q, "realName")) continue;
                rows.add(v);
            }
            rows.sort(Comparator.comparing((JsonObject v) -> str(v, "createTime", "")).reversed());
            return page(rows, c.page(), c.limit(), null);
        });
        s.get("api/miniprogram/course/queryCourseFeedbackDetailById/{feedbackId}", c -> {
            JsonObject f = feedback(s, c.vars.get("feedbackId"));
            JsonObject v = feedbackView(s, f);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject co : feedbackCourses(s, f))
                days.computeIfAbsent(str(co, "courseDate"), k -> new JsonArray())
                        .add(obj("courseRecordId", num(co, "courseRecordId"), "period", str(co, "period"), "periodStatus", num(co, "periodStatus")));
            JsonArray detail = new JsonArray();
            days.forEach((d, p) -> detail.add(obj("courseDate", d, "dayOfWeek", dayOfWeek(d), "periods", p)));
            return obj("createTime", str(v, "createTime"), "detailList", detail, "feedbackId", num(f, "feedbackId"), "feedbackStatus", num(f, "feedbackStatus"),
                    "subject", str(f, "subject"), "syndromeType", str(f, "syndromeType"), "totalNum", num(v, "totalNum"), "selectedNum", num(v, "selectedNum"),
                    "canceledNum", num(v, "canceledNum"));
        });
        s.post("api/course/addToNextArrangingApp", c -> {
            JsonObject f = feedback(s, c.s("id", "feedbackId"));
            int status = c.i(0, "feedbackStatus");
            if (status != 3 && status != 4) throw fail("处理方式不正确: " + status);
            if (num(f, "feedbackStatus") != 2) throw fail("该课表反馈不是已失效未管理状态");
            f.addProperty("feedbackStatus", status);
            if (status == 3) { JsonObject st = student(s, str(f, "studentId")); if (st != null) st.addProperty("schedule", "pending"); }
            return true;
        });
        s.get("api/miniprogram/course/queryAppointmentLessonByFeedbackId/{feedbackId}", c -> {
            JsonObject f = feedback(s, c.vars.get("feedbackId"));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            List<JsonObject> stocks = s.rows("courseStocks", cs -> sameSubject(cs, "subject", str(f, "subject")) && str(cs, "courseDate", "").compareTo(today()) >= 0);
            stocks.sort(Comparator.comparing((JsonObject cs) -> str(cs, "courseDate", "") + str(cs, "courseTime", "")));
            for (JsonObject cs : stocks)
                days.computeIfAbsent(str(cs, "courseDate"), k -> new JsonArray()).add(obj("courseStatus", num(cs, "courseStatus"),
                        "courseStockId", str(cs, "courseStockId"), "courseStockIds", str(cs, "courseStockId"), "courseTime", str(cs, "courseTime")));
            JsonArray list = new JsonArray();
            days.forEach((d, v) -> list.add(obj("courseDate", d, "dayOfWeek", dayOfWeek(d), "courseStockVOList", v)));
            return obj("list", list);
        });
        s.post("api/miniprogram/course/makeAppointmentBatch", c -> {
            JsonObject f = feedback(s, c.s("feedbackId", "id"));
            List<String> ids = strs(c.array("courseStockIdsList", "courseStockIds"));
            if (ids.isEmpty()) throw fail("请选择要补约的课程");
            if (num(f, "feedbackStatus") >= 3) throw fail("该课表反馈已处理");
            List<JsonObject> stocks = new ArrayList<>();
            for (String id : ids) {
                JsonObject cs = s.find("courseStocks", "courseStockId", id);
                if (cs == null) throw fail("课程不存在: " + id);
                if (num(cs, "courseStatus") != 0) throw fail("课程已约满: " + str(cs, "courseDate") + " " + str(cs, "courseTime"));
                stocks.add(cs);
            }
            JsonObject st = student(s, str(f, "studentId"));
            for (JsonObject cs : stocks) {
                cs.addProperty("courseStatus", 1);
                int id = s.nextId("courses", "courseRecordId");
                s.table("courses").add(obj("courseRecordId", id, "studentId", num(f, "studentId"), "coachId", st == null ? null : st.get("coachId"),
                        "courseDate", str(cs, "courseDate"), "period", str(cs, "courseTime"), "carId", null, "placeId", num(cs, "placeId"), "subject", str(f, "subject"),
                        "isSimulator", 0, "trainStatus", 0, "isHasReport", 0, "isFirstLesson", 0, "currentProjectId", null, "currentProjectName", "",
                        "lastTrainDetails", "", "courseCount", 1, "currentCourseNo", 0, "periodStatus", 0, "cancelType", 0, "courseStockId", str(cs, "courseStockId")));
                arr(f, "courseRecordIds").add(id);
            }
            f.addProperty("addedNum", num(f, "addedNum") + stocks.size());
            if (num(f, "feedbackStatus") == 0 || num(f, "feedbackStatus") == 2) f.addProperty("feedbackStatus", 1);
            if (str(f, "feedbackTime", "").isEmpty()) f.addProperty("feedbackTime", now());
            return true;
        });
        s.get("api/miniprogram/course/getCourseFeedbackNoticeBySchoolId/{schoolId}", c -> {
            int n = 0;
            for (JsonObject f : s.rows("feedbacks")) if (c.vars.get("schoolId").equals(str(f, "schoolId")) && num(f, "feedbackStatus") == 2) n++;
            return n;
        });
    }

    // ---------------------------------------------------------------- M1 messages

    static void messages(StubServer s) {
        s.post("messageings/message/typeMess", c -> {
            int type = c.i(1, "appMessageType");
            List<JsonObject> rows = s.rows("messages", m -> c.userId().equals(str(m, "userId")) && num(m, "appMessageType") == type);
            rows.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime", "")).reversed());
            return page(rows, c.page(), c.limit(), m -> {
                JsonObject r = m.deepCopy();
                for (String k : new String[]{"createUser", "updateTime"}) if (!r.has(k)) r.addProperty(k, "");
                for (String k : new String[]{"createUserId", "delFlag"}) if (!r.has(k)) r.addProperty(k, 0);
                if (!r.has("useable")) r.addProperty("useable", 1);
                return r;
            });
        });
        s.post("messageings/message/editMesState", c -> {
            JsonObject m = s.find("messages", "id", c.need("消息ID", "id"));
            if (m == null || !c.userId().equals(str(m, "userId"))) throw fail("消息不存在: " + c.s("id"));
            m.addProperty("state", c.i(1, "updateFlag") == 0 ? 0 : 1);
            m.addProperty("updateTime", now());
            return obj("true", "成功");
        });
    }

    // ---------------------------------------------------------------- school pages and the student-side sign-up (no caller in the staff app)

    static JsonObject schoolBase(StubServer s, JsonObject sc) {
        JsonObject r = sc.deepCopy();
        r.addProperty("id", num(sc, "id"));
        r.addProperty("latitude", dec(sc, "latitude"));
        r.addProperty("longitude", dec(sc, "longitude"));
        r.addProperty("distance", "0");
        r.addProperty("contractUrl", "");
        JsonArray banners = new JsonArray();
        int i = 1;
        for (String url : strs(arr(sc, "images"))) banners.add(obj("id", i, "schoolId", num(sc, "id"), "url", url, "mediaType", "1", "scenesType", "1", "isMain", i == 1 ? "1" : "0", "sort", String.valueOf(i++)));
        r.add("schoolBanners", banners);
        return r;
    }

    static void school(StubServer s) {
        s.post("api/userSchool/homePage", c -> {
            JsonArray schools = new JsonArray();
            for (JsonObject sc : s.rows("schools")) schools.add(schoolBase(s, sc));
            return obj("banners", new JsonArray(), "brand", null, "schoolBaseInfos", schools, "taskMessage", null);
        });
        s.post("api/userSchool/schoolPageList", c -> {
            String licence = c.s("syndromeType");
            return page(s.rows("schools", sc -> licenceIn(sc, "syndromeType", licence)), c.page(), c.limit(), sc -> schoolBase(s, sc));
        });
        s.post("api/userSchool/schoolInfo", c -> {
            JsonObject sc = s.find("schools", "id", c.s("id") == null ? c.schoolId() : c.s("id"));
            if (sc == null) throw fail("驾校不存在: " + c.s("id"));
            return sc.deepCopy();
        });
        s.post("api/managment/selectSignUpDataConfigByType", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : s.rows("signUpNotices"))
                if (eq(n, "configType", c.s("configType")) && eq(n, "syndromeName", c.s("syndromeName")) && num(n, "useable") == 1) out.add(n.deepCopy());
            return out;
        });
        s.post("user/user/intenet", c -> {
            String phone = c.need("手机号", "phoneNum");
            String name = c.need("姓名", "realName");
            for (JsonObject i : s.rows("intentions")) if (phone.equals(str(i, "phoneNum"))) throw fail("该手机号已录入意向");
            JsonObject row = obj("id", s.nextId("intentions", "id"), "realName", name, "phoneNum", phone, "idCard", c.s("idCard") == null ? "" : c.s("idCard"),
                    "licenseType", c.s("licenseType") == null ? "" : c.s("licenseType"), "intentionLearnerDate", c.s("expectedTrainingTime") == null ? "" : c.s("expectedTrainingTime"),
                    "remarks", c.s("career") == null ? "" : c.s("career"), "status", 1, "createUserId", c.userId(), "createDatetime", now());
            s.table("intentions").add(row);
            return true;
        });
        s.post("user/user/subRegInfo", c -> {
            JsonObject ct = classType(s, c.need("班型", "classTypeId"));
            if (ct == null) throw fail("班型不存在: " + c.s("classTypeId"));
            return obj("id", String.valueOf(s.nextId("infoRecords", "id")), "schoolId", c.s("schoolId") == null ? c.schoolId() : c.s("schoolId"),
                    "userId", c.s("userId") == null ? c.userId() : c.s("userId"), "classType", str(ct, "classTypeName"), "classTypeId", str(ct, "id"),
                    "licenseType", c.s("licenseType") == null ? str(ct, "syndromeTypeName") : c.s("licenseType"),
                    "expectedTrainingTime", c.s("expectedTrainingTime") == null ? "" : c.s("expectedTrainingTime"),
                    "expectedCompletionTime", c.s("expectedCompletionTime") == null ? "" : c.s("expectedCompletionTime"),
                    "purchaseServices", c.s("purchaseServices") == null ? "" : c.s("purchaseServices"),
                    "personUnionIdUrl", obj("clientId", "", "miniProgramConfig", "", "nextUrl", s.url() + "/h5/pay/" + str(ct, "id")));
        });
    }
}
