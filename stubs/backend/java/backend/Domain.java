// Stand-in for the app's backend, for tests and local runs: lookups and row shapes shared by
// the route groups (students, courses, cars, places, class types, exams).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.*;

final class Domain {
    private Domain() {}

    static JsonObject student(StubServer s, Object id) {
        JsonObject st = s.find("students", "studentId", id);
        if (st == null) st = s.find("students", "userId", id);
        return st;
    }

    static JsonObject needStudent(StubServer s, Object id) {
        if (id == null) throw fail("学员ID不能为空");
        JsonObject st = student(s, id);
        if (st == null) throw fail("学员不存在: " + id);
        return st;
    }

    static String studentName(StubServer s, Object id) { JsonObject st = student(s, id); return st == null ? "" : str(st, "realName", ""); }

    static String coachName(StubServer s, Object id) { JsonObject c = s.find("coaches", "id", id); return c == null ? "" : str(c, "name", ""); }

    static String placeName(StubServer s, Object id) { JsonObject p = s.find("places", "id", id); return p == null ? "" : str(p, "placeName", ""); }

    static JsonObject classType(StubServer s, Object id) { return s.find("classTypes", "id", id); }

    /** The car or simulator number of a course. */
    static String vehicleNumber(StubServer s, JsonObject course) {
        if (num(course, "isSimulator") == 1) {
            JsonObject sim = s.find("simulators", "id", str(course, "simulatorId"));
            return sim == null ? "" : str(sim, "simulatorNumber", "");
        }
        JsonObject car = s.find("cars", "id", str(course, "carId"));
        return car == null ? "" : str(car, "carNumber", "");
    }

    /** 0 = Sunday .. 6 = Saturday, as the app's Int.getWeek() reads it. */
    static int dayOfWeek(String day) { return LocalDate.parse(day, DAY).getDayOfWeek().getValue() % 7; }

    /** The app's VehicleInfo for a car or simulator row. */
    static JsonObject vehicleInfo(StubServer s, JsonObject v, boolean simulator) {
        JsonObject r = v.deepCopy();
        r.remove("coachIds");
        if (!r.has("carNumber")) r.addProperty("carNumber", "");
        if (!r.has("simulatorNumber")) r.addProperty("simulatorNumber", "");
        r.addProperty("schoolPlace", placeName(s, str(v, "schoolPlaceId")));
        for (String k : new String[]{"purchaseDate", "carFrameNumber", "engineNumber", "purchaseManufacturer", "purchasePrice", "remarks", "createUser", "createTime", "updateUser", "updateTime"})
            if (!r.has(k)) r.addProperty(k, "");
        for (String k : new String[]{"delFlag", "createUserId", "updateUserId"}) if (!r.has(k)) r.addProperty(k, 0);
        if (!r.has("useable")) r.addProperty("useable", "1");
        if (!r.has("schoolId")) r.addProperty("schoolId", 1);
        JsonArray coaches = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String cid : strs(arr(v, "coachIds"))) {
            JsonObject c = s.find("coaches", "id", cid);
            if (c != null) { coaches.add(obj("id", num(c, "id"), "name", str(c, "name"))); names.add(str(c, "name")); }
        }
        r.add("coachInfos", coaches);
        r.addProperty("carCoach", String.join(",", names));
        r.addProperty("isSimulator", simulator ? 1 : 0);
        return r;
    }

    /** Licence types of a school ("C1,C2" in the seed). */
    static List<String> licenceTypes(StubServer s, String schoolId) {
        JsonObject school = s.find("schools", "id", schoolId);
        if (school == null) throw fail("驾校不存在: " + schoolId);
        List<String> out = new ArrayList<>();
        for (String t : str(school, "syndromeType", "").split(",")) if (!t.trim().isEmpty()) out.add(t.trim());
        return out;
    }

    /** True when the seed's comma list (e.g. "C1,C2") holds the wanted licence type, or the wanted one is blank. */
    static boolean licenceIn(JsonObject o, String field, String want) {
        if (want == null || want.trim().isEmpty()) return true;
        for (String t : str(o, field, "").split(",")) if (t.trim().equalsIgnoreCase(want.trim())) return true;
        return false;
    }

    /** Pass mark of a subject: 90 for the theory subjects 1 and 4, 80 for the driving subjects 2 and 3. */
    static int passMark(String subject) {
        String sj = subject(subject);
        return sj.equals("subject1") || sj.equals("subject4") ? 90 : 80;
    }

    /** Courses (training records) of a student, optionally of one subject, oldest first. */
    static List<JsonObject> coursesOf(StubServer s, Object studentId, String subject) {
        List<JsonObject> out = s.rows("courses", c -> String.valueOf(studentId).equals(str(c, "studentId")) && sameSubject(c, "subject", subject));
        out.sort((a, b) -> (str(a, "courseDate", "") + str(a, "period", "")).compareTo(str(b, "courseDate", "") + str(b, "period", "")));
        return out;
    }

    static int finishedCount(StubServer s, Object studentId, String subject) {
        int n = 0;
        for (JsonObject c : coursesOf(s, studentId, subject)) if (num(c, "trainStatus") == 2) n++;
        return n;
    }
}
