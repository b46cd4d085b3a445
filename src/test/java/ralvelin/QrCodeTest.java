package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class QrCodeTest extends ScreenTest {
    /**
     * Each test that uses the screen first assigns a new one through open. Only the back-arrow
     * test makes it visible.
     */
    Exam_Center_QR_CODE1 screen;

    void open() throws Exception {
        edt(() -> screen = new Exam_Center_QR_CODE1());
    }

    void type(String field, String text) throws Exception {
        edt(() -> ((JTextField) get(screen, field)).setText(text));
    }

    JTable table(String name) throws Exception {
        return get(screen, name);
    }

    // Class PUC I, subject Physics, and topic number topic of it.
    void choose_topic(int topic) throws Exception {
        select(screen, "jComboBox2", 1);
        select(screen, "jComboBox3", 1);
        select(screen, "jComboBox4", topic);
    }

    // The decoded payload of every QR image on a sheet.
    static List<String> payloads(String sheet) throws Exception {
        // Each code in a sheet is an image URL whose data parameter holds the encoded payload. The
        // pattern stops at the escaped &amp; before the size parameter.
        Matcher m = Pattern.compile("data=([0-9A-Za-z]+)&amp;").matcher(Files.readString(Paths.get("QRCODE.", sheet)));
        List<String> payloads = new ArrayList<>();
        while (m.find()) {
            payloads.add(Exam_Center_QR_CODE1.decode(m.group(1)));
        }
        return payloads;
    }

    @Test
    void start_loads_classes_languages_and_types() throws Exception {
        open();
        assertEquals(List.of("Select Class", "PUC I", "PUC II"), items(get(screen, "jComboBox2")));
        assertEquals(List.of("Select Language", "English", "Kannada", "Hindi"), items(get(screen, "jComboBox5")));
        assertEquals(List.of("Video", "Notes"), column(table("jTable3"), 2));
        // An empty messages list shows that loading raised no message.
        assertEquals(List.of(), messages);
    }

    @Test
    void a_stopped_database_gives_no_internet() throws Exception {
        String url = System.getProperty("db.url");
        // Nothing listens on port 1, so connecting fails. The finally block restores the previous
        // db.url, or removes it, so later tests reach the real database.
        System.setProperty("db.url", "jdbc:postgresql://localhost:1/examcenter");
        try {
            open();
        } finally {
            System.getProperties().remove("db.url");
            if (url != null) {
                System.setProperty("db.url", url);
            }
        }
        assertTrue(messages.contains("No Internet: 101"));
    }

    @Test
    void class_loads_subjects_and_subject_loads_topics_with_their_qr_id() throws Exception {
        // The one inserted code gets qrid 1 and belongs to topic 2, the second topic.
        // Topics_qrid_Lst therefore pairs the two topics with NA and 1.
        sql("insert into trueguide_examcenter.qrcodetbl(topicid, qrname) values (2, 'QR A')");
        open();
        choose_topic(0);
        assertEquals(List.of("Select Subject", "Physics", "Chemistry"), items(get(screen, "jComboBox3")));
        assertEquals(List.of("Select Topic", "Units and Measurement", "Motion in a Straight Line"), items(get(screen, "jComboBox4")));
        assertEquals(List.of("NA", "1"), get(screen, "Topics_qrid_Lst"));
    }

    @Test
    void types_are_added_renamed_and_refused_without_a_name() throws Exception {
        open();
        // With the name field still empty, adding a type is refused.
        click(screen, "jButton7");
        assertTrue(messages.contains("Please Enter Type Name"));
        type("jTextField2", "Lecture");
        click(screen, "jButton7");
        type("jTextField2", "Quiz");
        click(screen, "jButton7");
        // Row 3 is Quiz, the fourth type after Video, Notes and Lecture, and it has typeid 4.
        // Selecting the row loads its name for renaming.
        mouse(screen, "jTable3", 3);
        assertEquals("Quiz", ((JTextField) get(screen, "jTextField2")).getText());
        type("jTextField2", "Weekly Quiz");
        click(screen, "jButton5");
        // Sorted because the table's row order is not what is being checked. The rename replaces
        // Quiz, so four types remain.
        assertEquals(List.of("Lecture", "Notes", "Video", "Weekly Quiz"), column(table("jTable3"), 2).stream().sorted().toList());
        assertEquals(List.of(List.of("Weekly Quiz")), rows("select type from trueguide_examcenter.types where typeid = 4"));
        // Adding a second Video and then renaming row 1 to Video must both fail. Typeids 1 and 2
        // keep Video and Notes, and exactly one Video row remains.
        type("jTextField2", "Video");
        click(screen, "jButton7");
        mouse(screen, "jTable3", 1);
        type("jTextField2", "Video");
        click(screen, "jButton5");
        assertTrue(messages.stream().anyMatch(m -> m.startsWith("Duplicate Entry Not Allowed:")));
        assertEquals(List.of(List.of("Video"), List.of("Notes")), rows("select type from trueguide_examcenter.types where typeid < 3 order by typeid"));
        assertEquals(1, rows("select * from trueguide_examcenter.types where type = 'Video'").size());
    }

    @Test
    void qr_codes_are_added_renamed_and_loaded() throws Exception {
        open();
        // Topic index 1 is Units and Measurement, stored as topicid 1, as the row count below
        // checks.
        choose_topic(1);
        type("jTextField3", "QR One");
        click(screen, "jButton9");
        type("jTextField3", "QR Two");
        click(screen, "jButton9");
        mouse(screen, "jTable2", 0);
        assertEquals("QR One", ((JTextField) get(screen, "jTextField3")).getText());
        type("jTextField3", "QR First");
        click(screen, "jButton10");
        // The reload reads the codes back from the database, so the sorted names show that the
        // rename was stored and not just edited in the table.
        click(screen, "jButton8");
        assertEquals(List.of("QR First", "QR Two"), column(table("jTable2"), 2).stream().sorted().toList());
        assertEquals(2, rows("select * from trueguide_examcenter.qrcodetbl where topicid = 1").size());
    }

    @Test
    void search_moves_the_combos_and_a_later_load_leaves_them_alone() throws Exception {
        // A and B get qrids 1 and 2 on topic 1, and C gets qrid 3 on topic 4. Searching for 3
        // therefore lists only C.
        sql("insert into trueguide_examcenter.qrcodetbl(topicid, qrname) values (1, 'A'), (1, 'B'), (4, 'C')");
        open();
        type("jTextField5", "3");
        click(screen, "jButton4");
        assertEquals(List.of("C"), column(table("jTable2"), 2));
        // Selecting the found row moves all three combos to C's place: PUC II, Mathematics,
        // Matrices.
        mouse(screen, "jTable2", 0);
        assertEquals("PUC II", ((JComboBox<?>) get(screen, "jComboBox2")).getSelectedItem());
        assertEquals("Mathematics", ((JComboBox<?>) get(screen, "jComboBox3")).getSelectedItem());
        assertEquals("Matrices", ((JComboBox<?>) get(screen, "jComboBox4")).getSelectedItem());
        // After an ordinary topic load, selecting row 1 must only fill the name with B and leave
        // the topic combo alone; the combo jump belongs to search results.
        choose_topic(1);
        click(screen, "jButton8");
        mouse(screen, "jTable2", 1);
        assertEquals("B", ((JTextField) get(screen, "jTextField3")).getText());
        assertEquals("Units and Measurement", ((JComboBox<?>) get(screen, "jComboBox4")).getSelectedItem());
    }

    @Test
    void urls_are_added_listed_filled_and_updated() throws Exception {
        sql("insert into trueguide_examcenter.qrcodetbl(topicid, qrname) values (1, 'A')");
        open();
        choose_topic(1);
        click(screen, "jButton8");
        mouse(screen, "jTable2", 0);
        // Row 0 of the type table, Video, is selected for the URLs added below.
        edt(() -> table("jTable3").setRowSelectionInterval(0, 0));
        // Each entry is URL, title, status combo index and language combo index. Status 2 lists as
        // In-Active and language 2 is Kannada, as the later checks show.
        String[][] urls = {{"http://videos/1", "Lesson 1", "1", "1"}, {"http://videos/2", "Lesson 2", "2", "2"}};
        for (String[] url : urls) {
            type("jTextField1", url[0]);
            type("jTextField4", url[1]);
            select(screen, "jComboBox1", Integer.parseInt(url[2]));
            select(screen, "jComboBox5", Integer.parseInt(url[3]));
            click(screen, "jButton3");
        }
        assertEquals(List.of("http://videos/1", "http://videos/2"), column(table("jTable1"), 4));
        assertEquals(List.of("Active", "In-Active"), column(table("jTable1"), 5));
        mouse(screen, "jTable1", 1);
        assertEquals("Lesson 2", ((JTextField) get(screen, "jTextField4")).getText());
        assertEquals("Kannada", ((JComboBox<?>) get(screen, "jComboBox5")).getSelectedItem());
        // Status index 1 followed by the update stores status 1 for linkid 2 and leaves its URL,
        // language and title unchanged.
        select(screen, "jComboBox1", 1);
        click(screen, "jButton1");
        assertEquals(List.of(List.of("http://videos/2", "1", "Kannada", "Lesson 2")),
                rows("select url1, status, language, title from trueguide_examcenter.vurltbl where linkid = 2"));
    }

    @Test
    void video_sheet_has_one_code_per_qr() throws Exception {
        sql("insert into trueguide_examcenter.qrcodetbl(topicid, qrname) values (1, 'A'), (1, 'B')");
        open();
        choose_topic(1);
        click(screen, "jButton8");
        mouse(screen, "jLabel61");
        // Two codes on the topic give one payload per code, QRID# followed by the qrid. The sheet
        // then opens in the HTML viewer.
        assertEquals(List.of("QRID#1", "QRID#2"), payloads("PUC I_Physics_Units and Measurement_Video_QR_Codes.html"));
        assertTrue(showing(HtmlEditorKitTest.class));
    }

    @Test
    void exam_sheet_codes_every_topic_with_the_chosen_payload_and_size() throws Exception {
        sql("insert into trueguide_examcenter.qrcodetbl(topicid, qrname) values (2, 'A')");
        // Biology is added to class 1 with no topics, for the failure case at the end of this
        // test.
        sql("insert into trueguide.subjecttbl(subject, classid) values ('Biology', 1)");
        open();
        choose_topic(0);
        // With payload option 1 and height 2, each Physics topic gets an exam code and a result
        // code. One htmlcode code follows for qrid 1, and the images are written 128 wide and 256
        // high.
        select(screen, "jComboBox6", 1);
        type("jTextField9", "2");
        mouse(screen, "jLabel63");
        String sheet = "PUC I_Physics_Exam_QR_Codes.html";
        assertEquals(List.of("action:exam&topic:1", "action:result&topic:1", "action:exam&topic:2", "action:result&topic:2",
                "action:htmlcode&QRID#1"), payloads(sheet));
        String html = Files.readString(Paths.get("QRCODE.", sheet));
        // The NA cell is topic 1, which has no QR code.
        assertTrue(html.contains("width=\"128.0\" height=\"256.0\"") && html.contains("<td>NA"));
        type("jTextField9", "");
        mouse(screen, "jLabel63");
        assertTrue(messages.contains("Please Enter Valid QR Height"));
        // Subject index 3 is Biology, which has no topics, so the sheet is refused.
        select(screen, "jComboBox3", 3);
        mouse(screen, "jLabel63");
        assertTrue(messages.contains(" Topics Not Found"));
    }

    @Test
    void summary_sheet_has_one_code_per_subject() throws Exception {
        // PUC III has no subjects and sits at index 3. Choosing it yields " Subject Not Found",
        // leading space included.
        sql("insert into trueguide.classtbl(class) values ('PUC III')");
        open();
        select(screen, "jComboBox2", 1);
        mouse(screen, "jLabel69");
        assertEquals(List.of("action:summary&subid:1", "action:summary&subid:2"), payloads("PUC I_Sumry_QR_Codes.html"));
        select(screen, "jComboBox2", 3);
        mouse(screen, "jLabel69");
        assertTrue(messages.contains(" Subject Not Found"));
    }

    @Test
    void encode_gives_base60_that_decodes_to_the_text() throws Exception {
        String text = "action:pythoncode&QRID#42";
        String encoded = Exam_Center_QR_CODE1.encode(text);
        // Digits, A to Z and a to x make sixty symbols, which fits the base 60 in the test's name.
        assertTrue(encoded.matches("[0-9A-Za-x]+"));
        assertEquals(text, Exam_Center_QR_CODE1.decode(encoded));
        open();
        // With arguments 128 and 256, the tag comes out with width 256.0 and height 128.0, after a
        // fixed 2000x2000 size parameter.
        assertTrue(screen.generate_qr_code_book(encoded, 128, 256).contains("data=" + encoded + "&amp;size=2000x2000\" alt=\"\" title=\"Busy Profile\" width=\"256.0\" height=\"128.0\""));
    }

    @Test
    void back_arrow_is_refused_while_a_form_is_open() throws Exception {
        open();
        edt(() -> screen.setVisible(true));
        // form_open is cleared in finally so a failing click cannot leave it set for later tests.
        screen.admin.glbObj.form_open = true;
        try {
            mouse(screen, "jLabel1");
        } finally {
            screen.admin.glbObj.form_open = false;
        }
        assertTrue(messages.contains("Please close opened Form first."));
        // While a form is open, the back arrow is refused and the menu stays hidden. Once the flag
        // is cleared, the same click opens Exam_Center and hides this screen.
        assertFalse(showing(Exam_Center.class));
        mouse(screen, "jLabel1");
        assertTrue(showing(Exam_Center.class));
        assertFalse(screen.isShowing());
    }
}
