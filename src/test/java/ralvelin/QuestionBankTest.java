/*
 * Drives Exam_Center_Img_To_QP together with the Snipping Tool window and SnippingTool's static
 * snip list. The checks cover combos, stored quebanktbl rows, uploaded images, written HTML
 * reports and collected messages. An UploadServer on port 8091 is started once for the class, and
 * upload.url points UploadToServer at it. Seeded rows link images on the same server. open clears
 * SnippingTool.snips before building a screen, because the static list outlives each test and
 * would carry snips and counts across tests. The Robot and clipboard tests need a real display.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QuestionBankTest extends ScreenTest {
    Exam_Center_Img_To_QP screen;

    @BeforeAll
    static void start_upload_server() throws Exception {
        uploadserver.UploadServer.main(new String[]{"8091", "uploads"});
        // This port must match the one passed to the server above and the one in the links built
        // by questions.
        System.setProperty("upload.url", "http://localhost:8091/upload");
    }

    void open() throws Exception {
        SnippingTool.snips.clear();
        edt(() -> screen = new Exam_Center_Img_To_QP());
    }

    JTable table() throws Exception {
        return get(screen, "jTable1");
    }

    // Questions of year 1: class, subject, topic, sub-topic, level, type, reassign, date.
    static void questions(String... rows) throws Exception {
        for (String row : rows) {
            // The topic id also names the two images, so a row "1,2,3,4,..." links q3.png and
            // s3.png. The answer, year, user and marks are fixed at 1, 1, 1 and 4.
            String[] v = row.split(",");
            sql("insert into trueguide_examcenter.quebanktbl(question, solution, rans, classid, subid, topicid, subtopicid, syid,"
                    + " level, type, usrid, epoch, marks, reassign, date) values (?, ?, '1', ?, ?, ?, ?, 1, ?, ?, 1, '0', '4', ?, ?::date)",
                    "http://localhost:8091/files/q" + v[2] + ".png", "http://localhost:8091/files/s" + v[2] + ".png",
                    Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]), Integer.parseInt(v[3]), v[4], v[5], v[6], v[7]);
        }
    }

    // Snip, then a width x height rectangle dragged on the Snip window: that part of the screen goes on the clipboard.
    static void snip(int width, int height) throws Exception {
        tool("Snip");
        edt(() -> {
            Component pane = null;
            for (Frame f : Frame.getFrames()) {
                // Scans every frame and keeps the last SnipWindow that is showing, which the Snip
                // click is expected to have opened.
                pane = f instanceof SnippingTool.SnipWindow && f.isShowing() ? ((JFrame) f).getContentPane() : pane;
            }
            // A press at (10,20) followed by a drag and release at (10+width, 20+height) gives a
            // rectangle exactly width by height.
            for (int[] e : new int[][]{{MouseEvent.MOUSE_PRESSED, 10, 20}, {MouseEvent.MOUSE_DRAGGED, 10 + width, 20 + height},
                {MouseEvent.MOUSE_RELEASED, 10 + width, 20 + height}}) {
                // The events go straight to the content pane, which holds SnipWindow's listeners,
                // so the real mouse never moves.
                pane.dispatchEvent(new MouseEvent(pane, e[0], System.currentTimeMillis(), 0, e[1], e[2], 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    static BufferedImage clipboard_image() throws Exception {
        return (BufferedImage) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
    }

    static JFrame snipping_tool() {
        for (Frame f : Frame.getFrames()) {
            // The tool window is found by title among showing frames; if none matches, the method
            // returns null.
            if (f.isShowing() && "Snipping Tool".equals(f.getTitle())) {
                return (JFrame) f;
            }
        }
        return null;
    }

    // Clicks a button of the Snipping Tool window.
    static void tool(String text) throws Exception {
        edt(() -> {
            for (Component c : snipping_tool().getContentPane().getComponents()) {
                if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals(text)) {
                    ((AbstractButton) c).doClick();
                }
            }
        });
    }

    @Test
    void start_loads_years_classes_answer_and_exam_types_and_opens_the_snipping_tool() throws Exception {
        open();
        // The empty edt call gives work queued during construction a turn before the checks run.
        edt(() -> { });
        assertEquals("2025-26", ((JComboBox<?>) get(screen, "jComboBox5")).getSelectedItem());
        assertEquals(List.of("Select Class", "PUC I", "PUC II"), items(get(screen, "jComboBox2")));
        assertEquals(List.of("Select", "1", "2", "3", "4", "5"), items(get(screen, "jComboBox1")));
        assertEquals(List.of("SELECT TYPE", "NEET", "KCET", "JEE", "PYQ"), items(get(screen, "jComboBox6")));
        // Opening the question screen also opens the Snipping Tool window.
        assertNotNull(snipping_tool());
        assertEquals(List.of(), messages);
    }

    @Test
    void class_subject_and_topic_cascade() throws Exception {
        open();
        select(screen, "jComboBox2", 1);
        assertEquals(List.of("Select Subject", "Physics", "Chemistry"), items(get(screen, "jComboBox3")));
        select(screen, "jComboBox3", 1);
        // Only entries 1 to 2 are compared, so the topic combo may hold further topics.
        assertEquals(List.of("Units and Measurement", "Motion in a Straight Line"), items(get(screen, "jComboBox4")).subList(1, 3));
        select(screen, "jComboBox4", 1);
        assertEquals(List.of("Select Sub-Topic", "SI Units", "Errors in Measurement"), items(get(screen, "jComboBox9")));
    }

    @Test
    void snips_go_on_the_clipboard_combine_and_clear() throws Exception {
        open();
        snip(100, 50);
        assertEquals(100, clipboard_image().getWidth());
        snip(40, 30);
        tool("Combine Snips");
        // Snips of 100x50 and 40x30 combine to 100 wide and 50 + 30 = 80 high.
        assertEquals(List.of(100, 80), List.of(clipboard_image().getWidth(), clipboard_image().getHeight()));
        // The tool's Add Question puts the clipboard image, here the 80-high combined one, into
        // jLabel4.
        tool("Add Question");
        assertEquals(80, ((JLabel) get(screen, "jLabel4")).getIcon().getIconHeight());
        tool("CLEAR CLIPBOARD");
        assertTrue(SnippingTool.snips.isEmpty());
        assertFalse(Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(DataFlavor.imageFlavor));
        assertEquals("Clipboard cleared!", Exam_Center_Img_To_QP.messageLabel.getText());
    }

    @Test
    void add_question_and_add_solution_save_the_clipboard_image_and_show_it() throws Exception {
        open();
        snip(60, 40);
        // jButton1 takes the current clipboard image as the question. The second snip replaces the
        // clipboard before jButton2 takes the solution, and the widths 60 and 30 tell the two
        // apart.
        click(screen, "jButton1");
        snip(30, 20);
        click(screen, "jButton2");
        BufferedImage question = ImageIO.read(new File((String) get(screen, "que_path")));
        BufferedImage solution = ImageIO.read(new File((String) get(screen, "sol_path")));
        assertEquals(List.of(60, 30), List.of(question.getWidth(), solution.getWidth()));
        assertEquals(60, ((JLabel) get(screen, "jLabel4")).getIcon().getIconWidth());
        assertEquals(30, ((JLabel) get(screen, "jLabel5")).getIcon().getIconWidth());
    }

    @Test
    void add_question_uploads_both_images_and_stores_the_row_and_wants_marks() throws Exception {
        open();
        snip(60, 40);
        click(screen, "jButton1");
        snip(30, 20);
        click(screen, "jButton2");
        // Each pair is a combo number and an index. jComboBox1 index 2 stores answer "2",
        // jComboBox7 index 1 stores EASY and jComboBox6 index 1 stores NEET. The others pick the
        // first class, subject, topic and sub-topic.
        int[][] choices = {{2, 1}, {3, 1}, {4, 1}, {9, 1}, {1, 2}, {7, 1}, {6, 1}};
        for (int[] c : choices) {
            select(screen, "jComboBox" + c[0], c[1]);
        }
        edt(() -> ((JTextField) get(screen, "jTextField1")).setText("4"));
        click(screen, "jButton3");
        assertTrue(messages.contains("Question Added Sucessfully"));
        List<List<String>> rows = rows("select question, solution, rans, classid, subid, topicid, subtopicid, syid, level, type, usrid, marks"
                + " from trueguide_examcenter.quebanktbl");
        // subList(2, 12) skips the two image links, which are checked by downloading instead.
        assertEquals(List.of("2", "1", "1", "1", "1", "1", "EASY", "NEET", "1", "4"), rows.get(0).subList(2, 12));
        // Downloading the stored question link from the upload server gives back the 60-wide
        // question image.
        byte[] uploaded = new URI(rows.get(0).get(0)).toURL().openStream().readAllBytes();
        assertEquals(60, ImageIO.read(new ByteArrayInputStream(uploaded)).getWidth());
        assertEquals(1, table().getRowCount());
        // With answer 2 and marks cleared, adding is refused until marks are given.
        select(screen, "jComboBox1", 2);
        edt(() -> ((JTextField) get(screen, "jTextField1")).setText(""));
        click(screen, "jButton3");
        assertTrue(messages.contains("Please Enter Marks"));
        // Port 1 makes the upload fail. The row count staying at 1 shows that a failed upload
        // stores no question.
        System.setProperty("upload.url", "http://localhost:1/upload");
        edt(() -> ((JTextField) get(screen, "jTextField1")).setText("4"));
        click(screen, "jButton3");
        System.setProperty("upload.url", "http://localhost:8091/upload");
        assertTrue(messages.contains("Image Not Uploaded Please Try Again"));
        assertEquals(1, rows("select * from trueguide_examcenter.quebanktbl").size());
    }

    @Test
    void load_questions_filters_by_the_choices_and_shows_dumped_rows_red() throws Exception {
        // Class 1 with subject 2 is Chemistry, marked reassign 1. Class 2 with subject 3 is
        // Mathematics. An unfiltered load lists all three rows.
        questions("1,1,1,1,EASY,NEET,0,2026-12-10", "1,2,3,4,HARD,JEE,1,2026-12-10", "2,3,4,5,HARD,NEET,0,2026-12-10");
        open();
        click(screen, "jButton4");
        assertEquals(3, table().getRowCount());
        select(screen, "jComboBox7", 3);
        click(screen, "jButton4");
        assertEquals(List.of("Chemistry", "Mathematics"), column(table(), 2));
        assertEquals(Color.RED, table().prepareRenderer(table().getCellRenderer(0, 0), 0, 0).getBackground());
        select(screen, "jComboBox2", 1);
        click(screen, "jButton4");
        assertEquals(List.of("Chemistry"), column(table(), 2));
    }

    @Test
    void view_que_and_view_solution_open_the_links_in_the_browser() throws Exception {
        // Each link the browser is asked to open is expected to be appended to this log. Deleting
        // it first means only this test's links are counted.
        Path log = Paths.get(System.getenv().getOrDefault("RECORD_BROWSER_LOG", "/tmp/record-browser.log"));
        Files.deleteIfExists(log);
        questions("1,1,1,1,EASY,NEET,0,2026-12-10");
        open();
        click(screen, "jButton4");
        mouse(screen, "jTable1", 0);
        click(screen, "jButton7");
        click(screen, "jButton5");
        // Polls up to 100 times at 100 ms each, about ten seconds, until both links are logged.
        for (int i = 0; i < 100 && (!Files.exists(log) || Files.readAllLines(log).size() < 2); i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("http://localhost:8091/files/q1.png", "http://localhost:8091/files/s1.png"),
                Files.readAllLines(log).stream().sorted().toList());
    }

    @Test
    void delete_question_removes_the_selected_row() throws Exception {
        questions("1,1,1,1,EASY,NEET,0,2026-12-10", "1,1,2,3,EASY,NEET,0,2026-12-10");
        open();
        click(screen, "jButton4");
        mouse(screen, "jTable1", 0);
        // Row 0 is the topic 1 question, so after the delete only topicid 2 remains, in the table
        // as well.
        click(screen, "jButton8");
        assertEquals(List.of(List.of("2")), rows("select topicid from trueguide_examcenter.quebanktbl"));
        assertEquals(1, table().getRowCount());
    }

    @Test
    void dump_to_reassign_and_revoke_set_reassign() throws Exception {
        questions("1,1,1,1,EASY,NEET,0,2026-12-10");
        open();
        click(screen, "jButton4");
        mouse(screen, "jTable1", 0);
        // jButton9 sets reassign to 1 and turns the row red. After reselecting the row, jButton14
        // sets reassign back to 0.
        click(screen, "jButton9");
        assertEquals(List.of(List.of("1")), rows("select reassign from trueguide_examcenter.quebanktbl"));
        assertEquals(Color.RED, table().prepareRenderer(table().getCellRenderer(0, 0), 0, 0).getBackground());
        mouse(screen, "jTable1", 0);
        click(screen, "jButton14");
        assertEquals(List.of(List.of("0")), rows("select reassign from trueguide_examcenter.quebanktbl"));
    }

    @Test
    void html_icon_writes_the_selected_questions_report() throws Exception {
        questions("1,1,1,1,EASY,NEET,0,2026-12-10", "1,1,2,3,EASY,NEET,0,2026-12-10");
        open();
        click(screen, "jButton4");
        mouse(screen, "jLabel2");
        // With no rows selected, the report is refused.
        assertTrue(messages.contains("Select Questions From Below Table"));
        // Selecting both rows puts the question and solution images of each into the report.
        mouse(screen, "jTable1", 0, 1);
        mouse(screen, "jLabel2");
        String html = Files.readString(Paths.get("Mess/Question_Bank_Report.html"));
        for (String img : new String[]{"q1", "s1", "q2", "s2"}) {
            assertTrue(html.contains("<img src=\"http://localhost:8091/files/" + img + ".png\""), img);
        }
        assertTrue(showing(HtmlEditorKitTest.class));
    }

    @Test
    void topic_wise_report_counts_per_day_operator_and_topic() throws Exception {
        // Three rows fall on 2026-12-10, two of them on topic 1. One falls on 2026-12-11 and one
        // on 2026-11-30, which lies outside December. The range therefore counts 3 + 1 = 4.
        questions("1,1,1,1,EASY,NEET,0,2026-12-10", "1,1,1,2,EASY,NEET,0,2026-12-10", "1,1,2,3,EASY,NEET,0,2026-12-10",
                "1,2,3,4,EASY,NEET,0,2026-12-11", "1,2,3,4,EASY,NEET,0,2026-11-30");
        open();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        edt(() -> {
            ((com.toedter.calendar.JDateChooser) get(screen, "jDateChooser2")).setDate(day.parse("2026-12-01"));
            ((com.toedter.calendar.JDateChooser) get(screen, "jDateChooser1")).setDate(day.parse("2026-12-31"));
        });
        mouse(screen, "jLabel7");
        String html = Files.readString(Paths.get("Mess/Quetion_count.html"));
        // All rows are stored with usrid 1, which the report lists as operator1.
        assertTrue(html.contains("<th>2026-12-10</th><th>operator1</th><th>3</th>"));
        assertTrue(html.contains("<td>PUC I</td><td>Physics</td><td>Units and Measurement</td><td>2</td>"));
        assertTrue(html.contains("Total Questions Added On 2026-12-10</CENTER></td><td >3"));
        assertTrue(html.contains("Total Questions Added On 2026-12-11</CENTER></td><td >1"));
        assertTrue(html.contains("Between Selected Dates </CENTER></td><td >4"));
    }

    @Test
    void back_arrow_opens_exam_center() throws Exception {
        open();
        edt(() -> screen.setVisible(true));
        mouse(screen, "jLabel1");
        assertTrue(showing(Exam_Center.class));
        assertFalse(screen.isShowing());
    }

    @Test
    void alt_q_pressed_anywhere_is_printed() throws Exception {
        // System.out is swapped for a buffer so that the line printed by the key hook can be read.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Exam_Center_Img_To_QP.main(new String[0]);
            Robot robot = new Robot();
            robot.keyPress(KeyEvent.VK_ALT);
            robot.keyPress(KeyEvent.VK_Q);
            robot.keyRelease(KeyEvent.VK_Q);
            robot.keyRelease(KeyEvent.VK_ALT);
            robot.keyPress(KeyEvent.VK_Q);
            robot.keyRelease(KeyEvent.VK_Q);
            // Waits up to 50 times 100 ms, about five seconds, for the Alt+Q line to appear.
            for (int i = 0; i < 50 && !printed.toString().contains("Alt + Q pressed"); i++) {
                Thread.sleep(100);
            }
            Thread.sleep(300);
        } finally {
            System.setOut(out); // the hook stays: on Linux, unregistering it ends the JVM
        }
        assertTrue(printed.toString().contains("Alt + Q pressed"));
    }
}
