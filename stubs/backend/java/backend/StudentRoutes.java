// Stand-in for the app's backend, for tests and local runs: today's students (list, detail,
// records, remarks, tags, cars, teaching reports), vehicles and coaches, absent students.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Domain.*;
import static backend.StubServer.*;

final class StudentRoutes {
    private StudentRoutes() {}

    static void register(StubServer s) {
        todayStudents(s);
        detail(s);
        reports(s);
        vehicles(s);
        absent(s);
    }

    static JsonObject course(StubServer s, Object id) {
        if (id == null) throw fail("课程记录ID不能为空");
        JsonObject co = s.find("courses", "courseRecordId", id);
        if (co == null) throw fail("课程记录不存在: " + id);
        return co;
    }

    /** Courses the user teaches: a coach sees their own, other staff the whole school's. */
    static boolean mine(StubServer s, StubServer.Call c, JsonObject co) {
        String coach = c.coachId();
        if (coach != null) return coach.equals(str(co, "coachId"));
        JsonObject st = student(s, str(co, "studentId"));
        return st != null && c.schoolId().equals(str(st, "schoolId"));
    }

    /** The app's Student row (StudentInfoResult.studentList) for a course. */
    static JsonObject studentRow(StubServer s, JsonObject co) {
        JsonObject st = student(s, str(co, "studentId"));
        JsonObject r = obj("studentId", num(co, "studentId"), "courseRecordId", num(co, "courseRecordId"),
                "licenseType", str(st, "licenseType", ""), "subject", str(co, "subject", ""), "realName", str(st, "realName", ""),
                "sex", num(st, "sex"), "classType", str(st, "classType", ""), "phoneNum", str(st, "phoneNum", ""), "icon", str(st, "icon", ""),
                "currentCourseNo", num(co, "currentCourseNo"), "courseCount", num(co, "courseCount"), "period", str(co, "period", ""),
                "carNumber", vehicleNumber(s, co), "isSimulator", num(co, "isSimulator"), "isHasReport", num(co, "isHasReport"),
                "isFirstLesson", num(co, "isFirstLesson"), "trainStatus", num(co, "trainStatus"), "currentProjectName", str(co, "currentProjectName", ""),
                "lastTrainDetails", str(co, "lastTrainDetails", ""), "courseDate", str(co, "courseDate"), "placeName", placeName(s, str(co, "placeId")));
        JsonElement proj = co.get("currentProjectId");
        r.add("currentProjectId", proj == null || proj.isJsonNull() ? null : proj.deepCopy());
        return r;
    }

    static JsonObject coach(StubServer s, StubServer.Call c) {
        String id = c.coachId();
        return id == null ? null : s.find("coaches", "id", id);
    }

    static void todayStudents(StubServer s) {
        s.post("api/todayStudent/studentList", c -> {
            String day = c.s("date", "courseDate", "dateSearch");
            if (day == null) day = today();
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw fail("日期格式不正确: " + day);
            final String d = day.substring(0, 10);
            String q = c.s("searchData", "keyWord", "studentName");
            List<JsonObject> cs = s.rows("courses", co -> d.equals(str(co, "courseDate")) && mine(s, c, co));
            cs.sort(Comparator.comparing((JsonObject co) -> str(co, "period", "")));
            JsonArray list = new JsonArray();
            Set<String> studentIds = new LinkedHashSet<>();
            int used = 0;
            for (JsonObject co : cs) {
                JsonObject row = studentRow(s, co);
                if (!like(row, q, "realName", "phoneNum", "carNumber")) continue;
                list.add(row);
                studentIds.add(str(co, "studentId"));
                if (num(co, "trainStatus") == 2) used++;
            }
            JsonObject coach = coach(s, c);
            return obj("studentCount", studentIds.size(), "studentList", list, "subject", coach == null ? "" : str(coach, "subject"),
                    "syndromeType", coach == null ? "" : str(coach, "syndromeType"), "totalCourseCount", list.size(), "usedTotalCourseCount", used,
                    "courseDate", epochMillis(d));
        });
        s.post("api/todayStudent/getCourseContent", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject cc : s.rows("courseContents", cc -> sameSubject(cc, "subjectType", c.s("subjectType", "subject")) && licenceIn(cc, "syndromeType", c.s("syndromeType"))))
                out.add(obj("id", num(cc, "id"), "content", str(cc, "content"), "description", str(cc, "description", ""), "subjectType", str(cc, "subjectType")));
            return out;
        });
        s.post("api/todayStudent/studentCompleteTrain", c -> {
            JsonObject co = course(s, c.s("courseRecordId"));
            if (c.s("studentId") != null && !c.s("studentId").equals(str(co, "studentId"))) throw fail("课程记录与学员不匹配");
            if (num(co, "trainStatus") == 2) throw fail("该学员已结束训练");
            co.addProperty("trainStatus", 2);
            co.addProperty("finishTime", now());
            if (!str(co, "currentProjectName", "").isEmpty()) co.addProperty("trainContent", str(co, "currentProjectName"));
            return true;
        });
        s.post("api/studentManagement/adjustStudentCourse", c -> {
            JsonObject co = course(s, c.s("courseRecordId"));
            JsonObject st = needStudent(s, c.s("studentId") == null ? str(co, "studentId") : c.s("studentId"));
            int type = c.i(-1, "adjustType");
            if (type == 1) {
                int n = c.i(0, "adjustCourseNum");
                if (n < 1 || n > 10) throw fail("加课课时应为1-10节");
                co.addProperty("courseCount", num(co, "courseCount") + n);
                st.addProperty("totalLessonNum", num(st, "totalLessonNum") + n);
            } else if (type == 0) {
                JsonElement proj = co.get("currentProjectId");
                if (proj == null || proj.isJsonNull()) throw fail("当前没有进行中的训练项目");
                co.addProperty("lastTrainDetails", "提前结束：" + str(co, "currentProjectName", ""));
                co.add("currentProjectId", null);
                co.addProperty("currentProjectName", "");
            } else throw fail("调整类型不正确");
            return studentRow(s, co);
        });
        s.post("api/todayStudent/signIn", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            for (JsonObject co : s.rows("courses", co -> str(st, "studentId").equals(str(co, "studentId")) && today().equals(str(co, "courseDate"))))
                if (num(co, "trainStatus") == 0) { co.addProperty("trainStatus", 1); return studentRow(s, co); }
            throw fail("该学员今日没有待签到的课程");
        });
        s.post("api/todayStudent/coachCarNumberList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : vehiclesOf(s, c)) out.add(obj("id", num(v, "id"), "carNumber", str(v, "carNumber") == null ? str(v, "simulatorNumber") : str(v, "carNumber")));
            return out;
        });
        s.post("api/todayStudent/coachCarInfoList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : vehiclesOf(s, c)) {
                boolean sim = v.has("simulatorNumber");
                String key = sim ? "simulatorId" : "carId";
                int count = 0, used = 0;
                for (JsonObject co : s.rows("courses", co -> today().equals(str(co, "courseDate")) && str(v, "id").equals(str(co, key)) && (num(co, "isSimulator") == 1) == sim)) {
                    count++;
                    if (num(co, "trainStatus") == 2) used++;
                }
                JsonArray names = new JsonArray();
                for (String cid : strs(arr(v, "coachIds"))) names.add(coachName(s, cid));
                out.add(obj("id", num(v, "id"), "carNumber", sim ? str(v, "simulatorNumber") : str(v, "carNumber"), "courseCount", count, "usedCourseNum", used,
                        "isRobot", num(v, "isRobot"), "placeName", placeName(s, str(v, "schoolPlaceId")), "trainFunction", num(v, "trainFunction"),
                        "useable", 1, "coachs", names, "isSimulator", sim ? 1 : 0));
            }
            return out;
        });
        s.post("api/studentManagement/changeCarList", c -> {
            JsonObject co = course(s, c.s("courseRecordId"));
            JsonObject st = student(s, str(co, "studentId"));
            JsonArray out = new JsonArray();
            for (JsonObject car : s.rows("cars")) {
                if (str(car, "id").equals(str(co, "carId")) || !sameSubject(car, "subject", str(co, "subject"))) continue;
                if (st != null && !eq(car, "syndromeType", str(st, "licenseType"))) continue;
                JsonObject r = vehicleInfo(s, car, false);
                r.remove("coachInfos");
                out.add(r);
            }
            return out;
        });
        s.post("api/studentManagement/changeCar", c -> {
            JsonObject co = course(s, c.s("courseRecordId"));
            JsonObject car = s.need("cars", "id", c.need("车辆", "changedCarId", "carId"), "车辆");
            if (str(car, "id").equals(str(co, "carId")) && num(co, "isSimulator") == 0) throw fail("与当前车辆相同");
            for (JsonObject other : s.rows("courses"))
                if (other != co && str(car, "id").equals(str(other, "carId")) && num(other, "isSimulator") == 0
                        && str(co, "courseDate", "").equals(str(other, "courseDate")) && str(co, "period", "").equals(str(other, "period")))
                    throw fail("该车辆该时段已有安排: " + str(car, "carNumber"));
            co.addProperty("carId", num(car, "id"));
            co.addProperty("isSimulator", 0);
            co.remove("simulatorId");
            return studentRow(s, co);
        });
    }

    /** Cars and simulators the coach is assigned to (all of the school for non-coach staff). */
    static List<JsonObject> vehiclesOf(StubServer s, StubServer.Call c) {
        String coach = c.coachId();
        List<JsonObject> out = new ArrayList<>();
        for (String t : new String[]{"cars", "simulators"})
            for (JsonObject v : s.rows(t)) if (coach == null || strs(arr(v, "coachIds")).contains(coach)) out.add(v);
        return out;
    }

    // ---------------------------------------------------------------- S3-S5 student detail, records, remarks, tags

    static JsonObject trainRecord(StubServer s, JsonObject co) {
        return obj("id", num(co, "courseRecordId"), "carNumber", vehicleNumber(s, co), "coachName", coachName(s, str(co, "coachId")),
                "courseDate", str(co, "courseDate"), "coursePeriod", str(co, "period", ""), "dayOfWeek", dayOfWeek(str(co, "courseDate")),
                "subject", str(co, "subject"), "trainContent", str(co, "trainContent", ""));
    }

    static List<String> reportTitles(JsonObject holder) {
        List<String> out = new ArrayList<>();
        JsonElement rep = holder.get("report");
        if (rep != null && rep.isJsonArray()) for (JsonObject l1 : objs(rep.getAsJsonArray())) {
            JsonArray kids = arr(l1, "childDTOS");
            if (kids.size() == 0) out.add(str(l1, "title"));
            for (JsonObject k : objs(kids)) out.add(num(k, "type") == 2 ? str(k, "content", "") : str(k, "title"));
        }
        return out;
    }

    static JsonObject examData(StubServer s, JsonObject e) {
        JsonArray names = new JsonArray();
        for (String n : reportTitles(e)) if (n != null && !n.isEmpty()) names.add(n);
        return obj("id", num(e, "examId"), "studentId", num(e, "studentId"), "subject", str(e, "subject"), "examDate", str(e, "examDate"),
                "examScore", str(e, "examScore", ""), "examSession", str(e, "examSession", ""), "examStatus", num(e, "examStatus"),
                "examType", num(e, "examType"), "absentReason", str(e, "absentReason", ""), "deductionNameList", names);
    }

    static void detail(StubServer s) {
        s.post("api/todayStudent/studentBaseInfo", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            String id = str(st, "studentId");
            JsonArray r2 = new JsonArray(), r3 = new JsonArray();
            for (JsonObject co : coursesOf(s, id, "subject2")) if (num(co, "trainStatus") == 2) r2.add(trainRecord(s, co));
            for (JsonObject co : coursesOf(s, id, "subject3")) if (num(co, "trainStatus") == 2) r3.add(trainRecord(s, co));
            JsonObject r = obj("id", num(st, "studentId"), "realName", str(st, "realName"), "phoneNum", str(st, "phoneNum"), "sex", num(st, "sex"),
                    "classType", str(st, "classType"), "licenseType", str(st, "licenseType"), "enrolTime", str(st, "enrolTime"),
                    "subject2Num", r2.size(), "subject3Num", r3.size(), "subject2TrainRecords", r2, "subject3TrainRecords", r3,
                    "currentSubject", str(st, "currentSubject"), "icon", str(st, "icon", ""));
            r.add("labels", arr(st, "labels").deepCopy());
            JsonArray remarks = new JsonArray();
            List<JsonObject> rs = objs(arr(st, "remarks"));
            rs.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime", "")).reversed());
            rs.forEach(x -> remarks.add(x.deepCopy()));
            r.add("remarks", remarks);
            return r;
        });
        s.post("api/todayStudent/studentTrainAndExam", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            String subj = c.s("subject");
            JsonArray train = new JsonArray(), exams = new JsonArray();
            List<JsonObject> cs = coursesOf(s, str(st, "studentId"), subj);
            java.util.Collections.reverse(cs);
            for (JsonObject co : cs) if (num(co, "trainStatus") == 2) train.add(trainRecord(s, co));
            List<JsonObject> es = s.rows("exams", e -> str(st, "studentId").equals(str(e, "studentId")) && sameSubject(e, "subject", subj));
            es.sort(Comparator.comparing((JsonObject e) -> str(e, "examDate", "")).reversed());
            for (JsonObject e : es) exams.add(examData(s, e));
            return obj("examList", exams, "trainList", train);
        });
        s.post("api/todayStudent/addLableRemark", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            String content = c.need("内容", "content");
            if (content.length() > 200) throw fail("内容不能超过200字");
            int type = c.i(2, "type");
            if (type == 1) addLabel(st, "L" + (arr(st, "labels").size() + 1) + "-" + num(st, "studentId"), content);
            else arr(st, "remarks").add(remark(c, st, content));
            return true;
        });
        s.post("api/todayStudent/saveLabel", c -> {
            JsonObject st = needStudent(s, c.s("userId", "studentId"));
            String label = c.s("labelContent"), remark = c.s("remarks");
            if (label == null && remark == null) throw fail("标签和备注不能同时为空");
            if (label != null) addLabel(st, "L" + (arr(st, "labels").size() + 1) + "-" + num(st, "studentId"), label);
            if (remark != null) arr(st, "remarks").add(remark(c, st, remark));
            return true;
        });
        s.get("api/wx/label/selectWxGroupLabel", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : s.rows("wxTagGroups")) {
                JsonObject r = g.deepCopy();
                r.addProperty("deleted", 0);
                for (JsonObject t : objs(arr(r, "tag"))) t.addProperty("deleted", 0);
                out.add(r);
            }
            return out;
        });
        s.post("api/wx/label/markTag", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            JsonArray add = c.array("addTags"), remove = c.array("removeTags");
            if (add.size() == 0 && remove.size() == 0) throw fail("没有要保存的标签");
            for (JsonObject t : objs(add)) {
                String id = str(t, "addTagId");
                JsonObject tag = tag(s, id);
                if (tag == null) throw fail("标签不存在: " + id);
                addLabel(st, id, str(tag, "name"));
            }
            for (JsonObject t : objs(remove)) {
                String id = str(t, "removeTagId");
                JsonArray labels = arr(st, "labels");
                for (int i = labels.size() - 1; i >= 0; i--) if (id != null && id.equals(str(labels.get(i).getAsJsonObject(), "labelId"))) labels.remove(i);
            }
            return arr(st, "labels").deepCopy();
        });
    }

    static JsonObject tag(StubServer s, String id) {
        for (JsonObject g : s.rows("wxTagGroups")) for (JsonObject t : objs(arr(g, "tag"))) if (str(t, "id").equals(id)) return t;
        return null;
    }

    static void addLabel(JsonObject st, String id, String content) {
        for (JsonObject l : objs(arr(st, "labels")))
            if (id.equals(str(l, "labelId")) || content.equals(str(l, "labelContent"))) return;
        arr(st, "labels").add(obj("labelId", id, "labelContent", content, "count", 1));
    }

    static JsonObject remark(StubServer.Call c, JsonObject st, String content) {
        int id = 1;
        for (JsonObject r : objs(arr(st, "remarks"))) id = Math.max(id, num(r, "id") + 1);
        return obj("id", id, "content", content, "createTime", now(), "createUser", str(c.user, "realName"), "createUserId", num(c.user, "userId"),
                "studentId", num(st, "studentId"), "type", 2);
    }

    // ---------------------------------------------------------------- S7 teaching reports (course-content tree), report views

    /**
     * The course-content or deduction catalog as the app's tree; selected entries from a saved report (null = none)
     * come back with what was saved: a sub-item's grade (its childDTO content) and the free text (type 2) as a
     * blank-id entry, which the app reads as the item's other reason.
     */
    static JsonArray tree(List<JsonObject> items, String childKey, JsonArray report) {
        JsonArray out = new JsonArray();
        for (JsonObject it : items) {
            int id = num(it, "id");
            boolean fill = num(it, "rating") == 2;
            JsonObject saved = null;
            if (report != null) for (JsonObject l1 : objs(report)) if (str(it, "content").equals(str(l1, "title"))) saved = l1;
            JsonArray kids = new JsonArray();
            int i = 1;
            for (String name : strs(arr(it, "children"))) {
                JsonObject chosen = null;
                if (saved != null) for (JsonObject k : objs(arr(saved, "childDTOS"))) if (num(k, "type") != 2 && name.equals(str(k, "title"))) chosen = k;
                kids.add(obj("id", String.valueOf(id * 10 + i++), "content", name, "isRating", 1, "parentId", id, "level", 2,
                        "syndromeType", str(it, "syndromeType"), "subjectType", str(it, "subjectType"), "classification", -1,
                        "isSelected", chosen != null ? 1 : 0, "fillContent", chosen == null ? "" : str(chosen, "content", "")));
            }
            String text = null;
            if (saved != null) for (JsonObject k : objs(arr(saved, "childDTOS"))) if (num(k, "type") == 2) text = str(k, "content", "");
            if (text != null || fill && saved != null) {
                kids.add(obj("id", "", "content", str(it, "content"), "isRating", 2, "parentId", id, "level", 2, "syndromeType", str(it, "syndromeType"),
                        "subjectType", str(it, "subjectType"), "classification", -1, "isSelected", 1, "fillContent", text == null ? "" : text));
            }
            JsonObject node = obj("id", String.valueOf(id), "content", str(it, "content"), "isRating", fill ? 2 : 1, "parentId", 0, "level", 1,
                    "syndromeType", str(it, "syndromeType"), "description", str(it, "description", ""), "subjectType", str(it, "subjectType"),
                    "isSelected", saved != null ? 1 : 0);
            node.add(childKey, kids);
            out.add(node);
        }
        return out;
    }

    /** A saved report as the app's ReportDetailResult. */
    static JsonArray reportView(JsonObject holder, int courseId) {
        JsonArray out = new JsonArray();
        JsonElement rep = holder.get("report");
        if (rep == null || !rep.isJsonArray()) return out;
        int parent = 1;
        for (JsonObject l1 : objs(rep.getAsJsonArray())) {
            JsonArray kids = new JsonArray();
            for (JsonObject k : objs(arr(l1, "childDTOS")))
                kids.add(obj("content", str(k, "content", ""), "courseId", courseId, "parentId", parent, "title", str(k, "title", ""), "type", num(k, "type")));
            out.add(obj("courseId", courseId, "title", str(l1, "title"), "childVOS", kids));
            parent++;
        }
        return out;
    }

    static void checkReport(JsonArray dtos) {
        if (dtos.size() == 0) throw fail("请选择报告内容");
        for (JsonObject l1 : objs(dtos)) if (str(l1, "title") == null) throw fail("报告项目不能为空");
    }

    static void reports(StubServer s) {
        s.post("school/web/courseContent/listCousrseContent", c -> tree(s.rows("courseContents",
                cc -> sameSubject(cc, "subjectType", c.s("subjectType")) && licenceIn(cc, "syndromeType", c.s("syndromeType"))), "courseContents", null));
        s.post("school/web/courseContent/listUpdateCousrseContent", c -> {
            JsonObject co = course(s, c.s("courseId", "courseRecordId"));
            JsonElement rep = co.get("report");
            return tree(s.rows("courseContents", cc -> sameSubject(cc, "subjectType", c.s("subjectType")) && licenceIn(cc, "syndromeType", c.s("syndromeType"))),
                    "courseContents", rep != null && rep.isJsonArray() ? rep.getAsJsonArray() : new JsonArray());
        });
        s.post("school/courseTetchReport/coursetetchreport/addReport", c -> {
            JsonObject co = course(s, c.s("courseId", "courseRecordId"));
            if (c.s("studentId") != null && !c.s("studentId").equals(str(co, "studentId"))) throw fail("课程记录与学员不匹配");
            if (num(co, "trainStatus") != 2) throw fail("学员训练未结束，不能填写报告");
            JsonArray dtos = c.array("courseTetchReportDTOS", "levelOneDTOS");
            checkReport(dtos);
            co.add("report", dtos.deepCopy());
            co.addProperty("isHasReport", 1);
            List<String> titles = new ArrayList<>();
            for (JsonObject l1 : objs(dtos)) titles.add(str(l1, "title"));
            co.addProperty("trainContent", String.join("、", titles));
            co.addProperty("reportCoach", c.s("coachName") == null ? str(c.user, "realName") : c.s("coachName"));
            return true;
        });
        s.post("school/courseTetchReport/coursetetchreport/listByCourseId", c -> {
            JsonObject co = course(s, c.s("courseId", "courseRecordId"));
            return reportView(co, num(co, "courseRecordId"));
        });
    }

    // ---------------------------------------------------------------- H15 vehicles, simulators, their coaches

    static List<JsonObject> vehicleRows(StubServer s, String table, StubServer.Call c, String numberKey) {
        String licence = c.s("syndromeType"), subj = c.s("subject"), q = c.s(numberKey, "carNumber", "searchData");
        return s.rows(table, v -> eq(v, "syndromeType", licence) && sameSubject(v, "subject", subj) && like(v, q, numberKey));
    }

    static List<String> coachIds(JsonObject v) { return strs(arr(v, "coachIds")); }

    static JsonArray freeCoaches(StubServer s, JsonObject v, StubServer.Call c) {
        String licence = c.s("syndromeType") == null ? str(v, "syndromeType") : c.s("syndromeType");
        String subj = c.s("subject") == null ? str(v, "subject") : c.s("subject");
        JsonArray out = new JsonArray();
        for (JsonObject co : s.rows("coaches"))
            if (!coachIds(v).contains(str(co, "id")) && eq(co, "syndromeType", licence) && sameSubject(co, "subject", subj))
                out.add(obj("id", num(co, "id"), "name", str(co, "name")));
        return out;
    }

    static Object assign(StubServer s, String table, String what, String vehicleId, String coachId, boolean add) {
        JsonObject v = s.need(table, "id", vehicleId, what);
        s.need("coaches", "id", coachId, "教练");
        JsonArray ids = arr(v, "coachIds");
        boolean has = coachIds(v).contains(coachId);
        if (add) {
            if (has) throw fail("该教练已绑定此" + what);
            ids.add(Integer.valueOf(coachId));
        } else {
            if (!has) throw fail("该教练未绑定此" + what);
            for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).getAsString().equals(coachId)) ids.remove(i);
        }
        return vehicleInfo(s, v, table.equals("simulators"));
    }

    static void vehicles(StubServer s) {
        s.post("api/school/carDeploy/selectCoachCarInfoList", c ->
                page(vehicleRows(s, "cars", c, "carNumber"), c.page(), c.limit(), v -> vehicleInfo(s, v, false)));
        s.post("api/school/carDeploy/selectSimulatorInfoList", c ->
                page(vehicleRows(s, "simulators", c, "simulatorNumber"), c.page(), c.limit(), v -> vehicleInfo(s, v, true)));
        s.post("api/school/carDeploy/selectCoachInfoList", c -> freeCoaches(s, s.need("cars", "id", c.need("车辆", "carId", "id"), "车辆"), c));
        s.post("api/school/carDeploy/selectSimulatorCoaInfoList", c -> freeCoaches(s, s.need("simulators", "id", c.need("模拟器", "id", "simulatorId"), "模拟器"), c));
        s.post("api/school/carDeploy/addCarBeLongCoach", c -> assign(s, "cars", "车辆", c.need("车辆", "carId"), c.need("教练", "coachId"), true));
        s.post("api/school/carDeploy/removeCoachInfoById", c -> assign(s, "cars", "车辆", c.need("车辆", "carId"), c.need("教练", "coachId"), false));
        s.post("api/school/carDeploy/addSimulatorBeLongCoach", c -> assign(s, "simulators", "模拟器", c.need("模拟器", "simulatorId", "id"), c.need("教练", "coachId"), true));
        s.post("api/school/carDeploy/removeSimulatorInfoById", c -> assign(s, "simulators", "模拟器", c.need("模拟器", "simulatorId", "id"), c.need("教练", "coachId"), false));
    }

    // ---------------------------------------------------------------- H16 absent students; recent students (no caller)

    static void absent(StubServer s) {
        s.post("api/student/life/cycle/absentStudentList", c -> {
            String licence = c.s("licenseType", "syndromeType"), subj = c.s("subject"), q = c.s("studentName", "searchData");
            List<JsonObject> rows = s.rows("students", st -> c.schoolId().equals(str(st, "schoolId")) && flag(st, "absent")
                    && eq(st, "licenseType", licence) && sameSubject(st, "currentSubject", subj) && like(st, q, "realName", "phoneNum"));
            return page(rows, c.page(), c.limit(), st -> {
                int finished = finishedCount(s, str(st, "studentId"), null), total = num(st, "totalLessonNum");
                return obj("studentId", str(st, "studentId"), "realName", str(st, "realName"), "phoneNum", str(st, "phoneNum"), "sex", num(st, "sex"),
                        "licenseType", str(st, "licenseType"), "classTypeId", num(st, "classTypeId"), "classTypeName", str(st, "classType"),
                        "currentSubject", str(st, "currentSubject"), "finishedLessonNum", finished, "totalLessonNum", total,
                        "availableLessonNum", Math.max(0, total - finished), "icon", str(st, "icon", ""));
            });
        });
        s.post("api/user/getRecentUserStudent", c -> {
            List<JsonObject> rows = s.rows("students", st -> c.schoolId().equals(str(st, "schoolId")));
            rows.sort(Comparator.comparing((JsonObject st) -> str(st, "enrolTime", "")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject st : rows.subList(0, Math.min(5, rows.size()))) {
                JsonObject user = obj("id", num(st, "userId"), "createUserId", 0, "createUser", "", "updateUserId", "", "updateUser", "", "updateTime", "",
                        "useable", "1", "delFlag", "0", "userName", str(st, "phoneNum"), "password", "", "icon", str(st, "icon", ""), "nickName", str(st, "realName"),
                        "realName", str(st, "realName"), "gender", str(st, "sex"), "phoneNum", str(st, "phoneNum"), "email", "", "career", "", "accountType", "2",
                        "documentType", "1", "idCard", str(st, "idCard", ""), "residentialAddress", str(st, "area", ""), "userType", "1", "channel", "1", "isReg", "1");
                out.add(obj("id", num(st, "studentId"), "useable", "1", "delFlag", "0", "userId", num(st, "userId"), "purchaseServices", "",
                        "schoolId", num(st, "schoolId"), "licenseType", str(st, "licenseType"), "classTypeId", str(st, "classTypeId"), "classType", str(st, "classType"),
                        "expectedTrainingTime", "", "expectedCompletionTime", "", "subjectStatus", str(st, "currentSubject"), "enrolTime", str(st, "enrolTime"),
                        "drivingLicenceApplication", "", "medicalCertificate", "", "schoolIdCard", "", "user", user));
            }
            return out;
        });
    }
}
