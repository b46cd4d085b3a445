/*
 * Stand-in for the client library tgadminlibv2.TGAdminLib, whose server can't be had here.
 * It runs the screens' SQL on a PostgreSQL database through JDBC and hands the results back the
 * way the screens read them: column N's values, as strings, under key "N" of glbObj.genMap.
 * log.error_code: 0 ok, 2 no rows, 101 no connection, 1 any other SQL error.
 * Settings (Java system properties): db.url, db.user, db.password, and login.usrid, the
 * operator id that the sign-in would have put in glbObj.login_usrid.
 */
package tgadminlibv2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TGAdminLib {

    public GlbObj glbObj = new GlbObj();
    public Log log = new Log();

    public static class Log {
        public int error_code = 0;
    }

    public static class GlbObj {
        public String tlvStr2 = "";
        public Map genMap = new HashMap();
        public String filepath = "";
        public String htmlPath = "";
        public String login_usrid = System.getProperty("login.usrid", "1");
        public int screenid = 0;
        public boolean form_open = false;
        public boolean visible = false;
        public boolean oby_rollno = false;
        public boolean oby_aplha = false;
        public boolean manage_detaine_classes = false;
        public boolean latest_detained_classes = false;
        public boolean stud_control_panel = false;
        public String from_feature = "";
        public String frm_feature = "";
        public String panel = "";
        public Map langObj = new HashMap();
        public Map langObjType = new HashMap();
        public List pbgroup_lst = null;
        public List studids_lst = new ArrayList();
        public List remarks_lst = new ArrayList();
        public List stud_userids_lst = new ArrayList();
        public List stud_secdesc_classwise_lst = new ArrayList();
        public List stud_rollno_lst = new ArrayList();
        public List stud_status_lst = new ArrayList();
        public List adm_status = new ArrayList();
        public List afps_lst = new ArrayList();
        public List username_lst = new ArrayList();
        public List mobno_lst = new ArrayList();
        public List adhar_lst = new ArrayList();
        public List pwd_lst = new ArrayList();
        public List contact_no_lst = new ArrayList();
        public List stud_addrs_lst = new ArrayList();
        public List dob_lst = new ArrayList();
        public List mother_name_lst = new ArrayList();
        public List stud_adm_no_lst = new ArrayList();
        public List stud_sts_no_lst = new ArrayList();
        public List stud_usn_no_lst = new ArrayList();
        public List father_name_lst = new ArrayList();
        public List father_contact = new ArrayList();
        public List mother_contact = new ArrayList();
        public List stud_caste_lst = new ArrayList();
        public List stud_income_lst = new ArrayList();
        public List stud_lastschl_lst = new ArrayList();
        public List adm_date_lst = new ArrayList();
        public List usr_lst = new ArrayList();
        public List quota_lst = new ArrayList();
        public List prevschname_lst = new ArrayList();
    }

    private Connection connect() throws SQLException {
        return DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:postgresql://localhost:5432/examcenter"),
                System.getProperty("db.user", "examcenter"),
                System.getProperty("db.password", "examcenter"));
    }

    private int error_of(SQLException e) {
        System.out.println("SQL error: " + e.getMessage());
        String state = e.getSQLState();
        return state != null && state.startsWith("08") ? 101 : 1;
    }

    // Runs glbObj.tlvStr2 and fills glbObj.genMap.
    public void get_generic_ex(String s) {
        glbObj.genMap = new HashMap();
        try (Connection con = connect(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(glbObj.tlvStr2)) {
            int cols = rs.getMetaData().getColumnCount();
            for (int i = 1; i <= cols; i++) {
                glbObj.genMap.put("" + i, new ArrayList());
            }
            boolean rows = false;
            while (rs.next()) {
                rows = true;
                for (int i = 1; i <= cols; i++) {
                    String val = rs.getString(i);
                    ((List) glbObj.genMap.get("" + i)).add(val == null ? "" : val);
                }
            }
            log.error_code = rows ? 0 : 2;
        } catch (SQLException e) {
            log.error_code = error_of(e);
        }
    }

    // Runs an insert, update or delete, also a "BEGIN; ...; COMMIT;" string.
    public void non_select(String q) {
        try (Connection con = connect(); Statement st = con.createStatement()) {
            st.execute(q);
            log.error_code = 0;
        } catch (SQLException e) {
            log.error_code = error_of(e);
        }
    }

    // The screens' labels are translated from glbObj.langObj, which they leave empty.
    public void do_translate() {
    }

    // Writes the report to glbObj.htmlPath, making the glbObj.filepath folder.
    public void create_report_new(String html) {
        try {
            Files.createDirectories(Paths.get(glbObj.filepath));
            Files.write(Paths.get(glbObj.htmlPath), html.getBytes(StandardCharsets.UTF_8));
            log.error_code = 0;
        } catch (IOException e) {
            System.out.println("Report not written: " + e.getMessage());
            log.error_code = 1;
        }
    }
}
