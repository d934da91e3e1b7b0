// Stand-in for the app's backend, for tests and local runs: exams (booking, examiner sign-in,
// scores, absence, exam reports and deductions), physical-exam tasks and graduation.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Domain.*;
import static backend.StubServer.*;

final class TaskRoutes {
    private TaskRoutes() {}

    static void register(StubServer s) {
        booking(s);
        examiner(s);
        scores(s);
        reports(s);
        health(s);
        graduation(s);
    }

    static JsonObject exam(StubServer s, String id) {
        if (id == null) throw fail("考试ID不能为空");
        JsonObject e = s.find("exams", "examId", id);
        if (e == null) throw fail("考试记录不存在: " + id);
        return e;
    }

    static boolean inSchool(StubServer s, StubServer.Call c, JsonObject e, String school) {
        JsonObject st = student(s, str(e, "studentId"));
        return st != null && (school == null ? c.schoolId() : school).equals(str(st, "schoolId"));
    }

    static int score(String text) {
        if (text == null || !text.trim().matches("\\d{1,3}(\\.\\d+)?")) throw fail("成绩应为0-100的数字");
        double v = Double.parseDouble(text.trim());
        if (v > 100) throw fail("成绩应为0-100的数字");
        return (int) Math.round(v);
    }

    static final String[] NEXT = {"subject1", "subject2", "subject3", "subject4"};

    /** Sets the score and its status (as the app reads it: 1 failed, 2 passed); a pass moves the student on (subject 4: to graduation), a later fail undoes that. */
    static void applyScore(StubServer s, JsonObject e, int score) {
        String subj = subject(str(e, "subject"));
        boolean pass = score >= passMark(subj);
        e.addProperty("examScore", String.valueOf(score));
        e.addProperty("examStatus", pass ? 2 : 1);
        e.addProperty("scoreTime", now());
        JsonObject st = student(s, str(e, "studentId"));
        if (st == null) return;
        int i = java.util.Arrays.asList(NEXT).indexOf(subj);
        if (pass && !flag(e, "advanced") && subj.equals(subject(str(st, "currentSubject"))) && "training".equals(str(st, "lifecycle"))) {
            if (i == 3) st.addProperty("lifecycle", "toGraduate"); else st.addProperty("currentSubject", NEXT[i + 1]);
            e.addProperty("advanced", true);
        } else if (!pass && flag(e, "advanced")) {
            if (i == 3) { if ("toGraduate".equals(str(st, "lifecycle"))) st.addProperty("lifecycle", "training"); }
            else st.addProperty("currentSubject", subj);
            e.addProperty("advanced", false);
        }
    }

    // ---------------------------------------------------------------- H17 exam booking

    static JsonArray examPlaces(StubServer s) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.rows("places", p -> num(p, "placeType") == 2))
            out.add(obj("id", num(p, "id"), "placeName", str(p, "placeName"), "sprintPeriod", arr(p, "sprintPeriod").deepCopy()));
        return out;
    }

    static boolean hasOpenExam(StubServer s, JsonObject st, String subj) {
        for (JsonObject e : s.rows("exams"))
            if (str(st, "studentId").equals(str(e, "studentId")) && sameSubject(e, "subject", subj) && num(e, "examStatus") == 0) return true;
        return false;
    }

    static void booking(StubServer s) {
        s.post("api/user/student/reservation/selectToBeBookedInfoList", c -> {
            String subj = subject(c.need("科目", "subject"));
            String school = c.s("schoolId") == null ? c.schoolId() : c.s("schoolId");
            String q = c.s("searchData", "studentName", "keyWords");
            JsonObject sc = s.find("schools", "id", school);
            List<JsonObject> rows = s.rows("students", st -> school.equals(str(st, "schoolId")) && "training".equals(str(st, "lifecycle"))
                    && subj.equals(subject(str(st, "currentSubject"))) && !hasOpenExam(s, st, subj) && like(st, q, "realName", "phoneNum", "idCard"));
            return page(rows, c.page(), c.limit(), st -> obj("id", num(st, "studentId"), "studentId", str(st, "studentId"), "studentName", str(st, "realName"),
                    "phoneNum", str(st, "phoneNum"), "sex", str(st, "sex"), "certificateCode", str(st, "idCard", ""), "classType", str(st, "classType"),
                    "licenseType", str(st, "licenseType"), "subject", str(st, "currentSubject"), "schoolId", num(st, "schoolId"), "icon", str(st, "icon", ""),
                    "enrolTime", str(st, "enrolTime"), "simulationNum", st.has("simulationNum") ? num(st, "simulationNum") : -1,
                    "simulationPassNum", st.has("simulationPassNum") ? num(st, "simulationPassNum") : -1,
                    "simulationNotPassNum", st.has("simulationNotPassNum") ? num(st, "simulationNotPassNum") : -1,
                    "area", str(st, "area", ""), "schoolName", sc == null ? "" : str(sc, "schoolName"), "placeId", null, "schoolPlaces", examPlaces(s), "isChecked", false));
        });
        s.post("api/user/student/exam/studentScheduleExamList", c -> {
            String subj = subject(c.need("科目", "subject"));
            List<String> ids = strs(c.array("studentIds"));
            if (ids.isEmpty()) throw fail("请选择要预约的学员");
            String date = c.need("考试日期", "examDate");
            if (date.compareTo(today()) < 0) throw fail("考试日期不能早于今天");
            String session = c.need("考试场次", "examSession");
            String place = c.s("examinationRoomId", "sprintPlaceId", "placeId");
            if (place != null && s.find("places", "id", place) == null) throw fail("考场不存在: " + place);
            List<JsonObject> students = new ArrayList<>();
            for (String id : ids) {
                JsonObject st = needStudent(s, id);
                if (!subj.equals(subject(str(st, "currentSubject")))) throw fail(str(st, "realName") + "当前不在该科目，不能预约");
                if (hasOpenExam(s, st, subj)) throw fail(str(st, "realName") + "已有待考的预约");
                students.add(st);
            }
            JsonArray created = new JsonArray();
            for (JsonObject st : students) {
                int id = s.nextId("exams", "examId");
                s.table("exams").add(obj("examId", id, "studentId", num(st, "studentId"), "subject", subj, "examType", 1, "examDate", date.substring(0, 10),
                        "examSession", session, "placeId", place == null ? null : Integer.valueOf(place), "examStatus", 0, "signStatus", 0, "examScore", "",
                        "scoreConfirm", 0, "isHasReport", 0, "absentReason", "", "createTime", now(), "createUserId", c.userId(),
                        "simulationExamDate", c.s("simulationExamDate"), "simulationExamSession", c.s("simulationExamSession"),
                        "sprintDate", c.s("sprintDate"), "sprintPeriod", c.s("sprintPeriod")));
                created.add(id);
            }
            return created;
        });
        s.post("user/web/student/reservation/selectStudentExamRule", c -> {
            if (strs(c.array("studentIds")).isEmpty()) throw fail("请选择学员");
            return s.db.getAsJsonObject("examRule").deepCopy();
        });
    }

    // ---------------------------------------------------------------- T2/T3 examiner: list, sign in, score, absent

    static JsonObject reservation(StubServer s, JsonObject e) {
        JsonObject st = student(s, str(e, "studentId"));
        int sign = num(e, "signStatus"), status = num(e, "examStatus");
        JsonObject btn = obj("signBtn", sign == 0 && status != 3, "achievementBtn", sign == 1 && num(e, "scoreConfirm") == 0, "reportBtn", sign == 1);
        return obj("examId", num(e, "examId"), "studentId", str(e, "studentId"), "studentName", str(st, "realName", ""), "phoneNum", str(st, "phoneNum", ""),
                "sex", num(st, "sex"), "icon", str(st, "icon", ""), "certificateCode", str(st, "idCard", ""), "classType", str(st, "classType", ""),
                "classTypeId", num(st, "classTypeId"), "licenseType", str(st, "licenseType", ""), "subject", str(e, "subject"), "examDate", str(e, "examDate"),
                "examSession", str(e, "examSession", ""), "examStatus", status, "examType", num(e, "examType") == 2 ? 0 : num(e, "examType"), "signStatus", sign,
                "isHasReport", num(e, "isHasReport"), "scoreConfirm", num(e, "scoreConfirm"), "examScore", str(e, "examScore", ""),
                "placeName", placeName(s, str(e, "placeId")), "btnClickVo", btn);
    }

    static void examiner(StubServer s) {
        s.post("api/user/student/reservation/selectAppointedInfoList", c -> {
            String subj = c.s("subject"), session = c.s("examSession"), licence = c.s("licenseType"), ctId = c.s("classTypeId");
            String q = c.s("searchData", "studentName"), from = c.s("startExamDate"), to = c.s("endExamDate"), school = c.s("schoolId");
            // the app's exam types: 0 mock (the stand-in's internal exams, 2), 1 formal; blank = all
            String type = c.s("examType");
            int status = c.i(0, "examStatus");
            List<JsonObject> exams = s.rows("exams");
            exams.sort(Comparator.comparing((JsonObject e) -> str(e, "examDate", "")).reversed().thenComparing(e -> num(e, "examId")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : exams) {
                JsonObject v = reservation(s, e);
                if (!inSchool(s, c, e, school) || !sameSubject(e, "subject", subj) || !eq(v, "examType", type)
                        || (status != 0 && status != num(e, "examStatus")) || (session != null && !str(e, "examSession", "").startsWith(session))
                        || !eq(v, "licenseType", licence) || !eq(v, "classTypeId", ctId) || !like(v, q, "studentName", "phoneNum", "certificateCode")
                        || (from != null && str(e, "examDate").compareTo(from) < 0) || (to != null && str(e, "examDate").compareTo(to) > 0)) continue;
                rows.add(v);
            }
            // Always one summary entry (counts over all matches) holding this page's rows, as the app reads list[0].
            int signed = 0, absent = 0, entered = 0, reported = 0;
            for (JsonObject v : rows) {
                if (num(v, "signStatus") == 1) signed++;
                if (num(v, "examStatus") == 3) absent++;
                if (num(v, "examStatus") == 1 || num(v, "examStatus") == 2) entered++;
                if (num(v, "isHasReport") == 1) reported++;
            }
            JsonObject out = page(rows, c.page(), c.limit(), null);
            JsonArray list = new JsonArray();
            list.add(obj("reservationExamVOList", out.get("list"), "signTotalNum", rows.size(), "signAlreadyNum", signed,
                    "noSignNum", rows.size() - signed - absent, "lackTestNum", absent, "enteredNum", entered, "hasReportNum", reported));
            out.add("list", list);
            return out;
        });
        s.post("api/user/student/exam/studentSignById", c -> {
            JsonObject e = exam(s, c.s("examId", "id"));
            if (num(e, "examStatus") == 3) throw fail("该学员已缺考，不能签到");
            if (num(e, "signStatus") == 1) throw fail("该学员已签到");
            e.addProperty("signStatus", 1);
            e.addProperty("signTime", now());
            return reservation(s, e);
        });
        s.post("api/user/student/exam/examScoreInputById", c -> {
            JsonObject e = exam(s, c.s("examId", "id"));
            if (num(e, "signStatus") != 1) throw fail("学员未签到，不能录入成绩");
            if (num(e, "examStatus") != 0) throw fail("成绩已录入，请修改成绩");
            applyScore(s, e, score(c.s("examScore", "score")));
            return reservation(s, e);
        });
        s.post("api/user/student/exam/studentAbsentById", c -> {
            JsonObject e = exam(s, c.s("examId", "id"));
            if (num(e, "signStatus") == 1) throw fail("学员已签到，不能标记缺考");
            if (num(e, "examStatus") == 3) throw fail("该学员已标记缺考");
            String reason = c.need("缺考原因", "absentReason");
            e.addProperty("examStatus", 3);
            e.addProperty("absentReason", reason);
            JsonObject st = student(s, str(e, "studentId"));
            if (st != null) st.addProperty("absent", true);
            return reservation(s, e);
        });
        s.post("school/app/studentScore/recordScore", c -> {
            JsonObject st = needStudent(s, c.s("studentId"));
            String subj = c.s("subject");
            for (JsonObject e : s.rows("exams", e -> str(st, "studentId").equals(str(e, "studentId")) && sameSubject(e, "subject", subj)
                    && num(e, "signStatus") == 1 && num(e, "examStatus") == 0)) {
                applyScore(s, e, score(c.s("score", "examScore")));
                return reservation(s, e);
            }
            throw fail("该学员没有待录入成绩的考试");
        });
    }

    // ---------------------------------------------------------------- H18 scores

    static void scores(StubServer s) {
        s.post("api/user/student/exam/selectStudentScoreInfo", c -> {
            String subj = c.s("subject"), q = c.s("searchData", "studentName");
            Map<String, JsonArray> byDate = new LinkedHashMap<>();
            List<JsonObject> exams = s.rows("exams", e -> inSchool(s, c, e, null) && sameSubject(e, "subject", subj)
                    && (num(e, "examStatus") == 1 || num(e, "examStatus") == 2));
            exams.sort(Comparator.comparing((JsonObject e) -> str(e, "examDate", "")).reversed().thenComparing(e -> num(e, "examId")));
            for (JsonObject e : exams) {
                JsonObject st = student(s, str(e, "studentId"));
                if (!like(st, q, "realName", "phoneNum")) continue;
                byDate.computeIfAbsent(str(e, "examDate"), k -> new JsonArray()).add(obj("examDate", str(e, "examDate"), "examId", str(e, "examId"),
                        "examScore", str(e, "examScore", ""), "examSession", str(e, "examSession", ""), "examStatus", num(e, "examStatus"),
                        "examType", num(e, "examType"), "scoreConfirm", num(e, "scoreConfirm"), "studentName", str(st, "realName", ""), "studentId", str(e, "studentId")));
            }
            List<JsonObject> groups = new ArrayList<>();
            byDate.forEach((d, list) -> groups.add(obj("examDate", d, "studentReservationExamVOList", list)));
            return page(groups, c.page(), c.limit(), null);
        });
        s.post("api/user/student/exam/updateStudentScoreInfo", c -> {
            JsonObject e = exam(s, c.s("id", "examId"));
            if (num(e, "signStatus") != 1) throw fail("学员未签到，不能修改成绩");
            if (num(e, "scoreConfirm") == 1) throw fail("成绩已确认，不能修改");
            if (num(e, "examStatus") == 3) throw fail("该学员已缺考");
            applyScore(s, e, score(c.s("examScore", "score")));
            return reservation(s, e);
        });
    }

    // ---------------------------------------------------------------- T4 exam reports and deductions

    static List<JsonObject> deductions(StubServer s, StubServer.Call c) {
        return s.rows("deductionItems", d -> sameSubject(d, "subjectType", c.s("subjectType", "subject")) && licenceIn(d, "syndromeType", c.s("syndromeType")));
    }

    static void reports(StubServer s) {
        s.post("school/web/deduction/listDeduction", c -> StudentRoutes.tree(deductions(s, c), "deductionEntities", null));
        s.post("school/examReport/examreport/selectedList", c -> {
            JsonObject e = exam(s, c.s("examId"));
            JsonElement rep = e.get("report");
            return StudentRoutes.tree(deductions(s, c), "deductionEntities", rep != null && rep.isJsonArray() ? rep.getAsJsonArray() : new JsonArray());
        });
        s.post("school/examReport/examreport/addExamReport", c -> {
            JsonObject e = exam(s, c.s("examId"));
            if (c.s("studentId") != null && !c.s("studentId").equals(str(e, "studentId"))) throw fail("考试记录与学员不匹配");
            if (num(e, "signStatus") != 1) throw fail("学员未签到，不能录入报告");
            JsonArray dtos = c.array("levelOneDTOS", "courseTetchReportDTOS");
            StudentRoutes.checkReport(dtos);
            e.add("report", dtos.deepCopy());
            e.addProperty("isHasReport", 1);
            e.addProperty("reportType", c.i(num(e, "examType"), "reportType"));
            return true;
        });
        s.post("school/examReport/examreport/seeExamReport", c -> {
            JsonObject e = exam(s, c.s("examId"));
            return StudentRoutes.reportView(e, num(e, "examId"));
        });
        s.post("api/deduction/selectDeductionList", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : deductions(s, c)) {
                int i = 1;
                for (String name : strs(arr(d, "children")))
                    out.add(obj("id", num(d, "id") * 10 + i++, "content", name, "syndromeType", str(d, "syndromeType"), "useable", 1,
                            "subjectType", str(d, "subjectType"), "creatTime", "2021-01-01 09:00:00", "updateTime", "2021-01-01 09:00:00"));
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- T1 physical examinations

    static JsonObject healthView(StubServer s, StubServer.Call c, JsonObject t) {
        JsonObject st = student(s, str(t, "studentId"));
        String phone = str(st, "phoneNum", "");
        JsonObject r = new JsonObject();
        for (String k : new String[]{"color", "createTime", "finishDate", "startDate", "status", "taskOrder", "taskType", "title"}) r.addProperty(k, str(t, k, ""));
        r.addProperty("id", num(t, "id"));
        r.addProperty("createUser", "系统");
        r.addProperty("createUserId", "1");
        r.addProperty("delFlag", "0");
        r.addProperty("employeeId", c.userId());
        r.addProperty("otherIdList", str(t, "studentId"));
        r.addProperty("schoolId", str(st, "schoolId", ""));
        r.addProperty("updateTime", str(t, "updateTime", ""));
        r.addProperty("updateUser", str(t, "updateUser", ""));
        r.addProperty("updateUserId", str(t, "updateUserId", ""));
        r.addProperty("useable", "1");
        r.addProperty("userId", str(st, "userId", ""));
        r.addProperty("userName", str(st, "realName", ""));
        r.addProperty("userMobile", phone);
        r.addProperty("userMobileShow", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        return r;
    }

    static void health(StubServer s) {
        s.post("api/app/schoolEmployee/queryHealthCheckTakList", c -> {
            String type = c.s("taskType") == null ? "3" : c.s("taskType");
            JsonArray out = new JsonArray();
            for (JsonObject t : s.rows("healthTasks", t -> "1".equals(str(t, "status")) && type.equals(str(t, "taskType")) && inSchool(s, c, t, null)))
                out.add(healthView(s, c, t));
            return out;
        });
        s.post("api/app/schoolEmployee/completeHealthCheckTak", c -> {
            JsonObject t = s.need("healthTasks", "id", c.need("任务ID", "id", "taskId"), "体检任务");
            if (c.i(2, "status") != 2) throw fail("任务状态不正确");
            if ("2".equals(str(t, "status"))) throw fail("该体检任务已确认");
            t.addProperty("status", "2");
            t.addProperty("finishDate", today());
            t.addProperty("updateTime", now());
            t.addProperty("updateUser", str(c.user, "realName"));
            t.addProperty("updateUserId", c.userId());
            return healthView(s, c, t);
        });
        s.post("school/app/employeeTask/queryEmployeeTask", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : s.rows("healthTasks", t -> inSchool(s, c, t, null))) {
                JsonObject st = student(s, str(t, "studentId"));
                list.add(obj("id", num(t, "id"), "title", str(t, "title"), "status", num(t, "status"), "taskType", num(t, "taskType"), "color", str(t, "color", ""),
                        "startDate", str(t, "startDate", ""), "finishDate", str(t, "finishDate", ""), "createTime", str(t, "createTime", ""), "createUser", "系统",
                        "createUserId", 1, "delFlag", 0, "employeeId", num(c.user, "userId"), "otherIdList", str(t, "studentId"),
                        "schoolId", num(st, "schoolId"), "updateTime", str(t, "updateTime", ""), "updateUser", str(t, "updateUser", ""),
                        "updateUserId", num(t, "updateUserId"), "useable", 1));
            }
            return obj("list", list);
        });
    }

    // ---------------------------------------------------------------- T5 graduation

    static void graduation(StubServer s) {
        s.post("api/student/life/cycle/queryToGraduateStudentPage", c -> {
            List<JsonObject> rows = s.rows("students", st -> c.schoolId().equals(str(st, "schoolId")) && "toGraduate".equals(str(st, "lifecycle")));
            return page(rows, c.page(), c.limit(), st -> {
                JsonObject last = null;
                for (JsonObject e : s.rows("exams", e -> str(st, "studentId").equals(str(e, "studentId")) && "subject4".equals(subject(str(e, "subject"))) && num(e, "examStatus") == 2))
                    if (last == null || str(e, "examDate", "").compareTo(str(last, "examDate", "")) > 0) last = e;
                return obj("studentId", str(st, "studentId"), "userId", num(st, "userId"), "realName", str(st, "realName"), "phoneNum", str(st, "phoneNum"),
                        "icon", str(st, "icon", ""), "classType", str(st, "classType"), "licenseType", str(st, "licenseType"),
                        "course4ExamDate", last == null ? "" : str(last, "examDate"), "course4ExamScore", last == null ? 0 : num(last, "examScore"));
            });
        });
        s.post("api/student/life/cycle/studentGraduation", c -> {
            JsonObject st = needStudent(s, c.s("studentId", "taskIds", "id"));
            if (!"toGraduate".equals(str(st, "lifecycle"))) throw fail("该学员不是待结业状态");
            st.addProperty("lifecycle", "graduated");
            st.addProperty("graduationTime", now());
            return true;
        });
    }
}
