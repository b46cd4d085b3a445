/*
 * Swing screen for building and reviewing an image-based question bank. The operator narrows a
 * class, subject, topic and sub-topic cascade loaded from remote tables, pastes a question image
 * and a solution image from the system clipboard (directly or through a small snipping toolbar),
 * uploads both and inserts one row that links them with an answer, level, type, syllabus year and
 * marks. A table below lists the questions matching the current filters and drives per-row
 * actions: open an image, delete, flag or unflag for reassignment, export selected rows to HTML,
 * plus a date-range count report. All database work goes through the shared admin object: a
 * statement is placed in glbObj.tlvStr2 and run with get_generic_ex, or passed to non_select,
 * after which log.error_code is checked and result columns are read from glbObj.genMap by
 * position. Student-record cleanup helpers, two string cleaners and a global Alt-key listener sit
 * alongside.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.jnativehook.GlobalScreen;
import org.jnativehook.NativeHookException;
import org.jnativehook.NativeInputEvent;
import org.jnativehook.keyboard.NativeKeyEvent;
import org.jnativehook.keyboard.NativeKeyListener;

import tgadminlibv2.TGAdminLib;

/**
 * Frame that also receives system-wide key events through the native hook library; it only gets
 * those events when main registers it, so opening the screen by constructing it elsewhere leaves
 * the key methods silent.
 */
public class Exam_Center_Img_To_QP extends javax.swing.JFrame implements NativeKeyListener{
    /**
     * Session object taken from the login screen's static field when the frame is built; every
     * query, every error code and every shared list on this screen passes through it, so its
     * glbObj and log state change as each handler runs.
     */
    public TGAdminLib admin = ralvelin.New_Login_TGDashboard.admin;
    List ESID_Lst1 = null;
    List ExamCenter_lst1 = null;
    /**
     * Subject ids from the last subject load, parallel to jComboBox3 entries shifted by one
     * because index 0 of the combo is the placeholder.
     */
    List subid_lst = null;
    List subject_lst = null;

    /**
     * Sub-topic ids parallel to jComboBox9 entries, again offset by the placeholder at index 0;
     * both add and load read it with selectedIndex minus one.
     */
    List sub_topicid_lst = null;
    List sub_topic_lst = null;
    /**
     * Class ids parallel to the class names shown in jComboBox2; a combo index of 3 maps to
     * Class_id_Lst.get(2).
     */
    List Class_id_Lst = null;
    List Class_name_Lst = null;
    /**
     * Topic ids parallel to jComboBox4 entries with the same one-slot offset for the placeholder.
     */
    List topicid_lst = null;
    List topic_lst = null;
    List notes_lst = null;
    List sheetid_LSTT1 = null;
    List sheet_LSTT1 = null;
    List lnk_LSTT1 = null;
    List exmtype_LSTT1 = null;
    List level_LSTT1 = null;
    List classid_LSTT1 = null;
    List class_LSTT1 = null;
    List subid_LSTT1 = null;
    List subject_LSTT1 = null;
    List topicid_LSTT1 = null;
    List topic_LSTT1 = null;
    List bindid_LSTT1 = null;
    List sutopicid_LSTT1 = null;
    List subtopic_LSTT1 = null;
    List qpid_lst = null;
    List qpcode_lst = null;
    List date_lst = null;
    List qplnk_lst = null;
    List examid_lst = null;

    List solnlnk_lst = null;
    List tot_qns_lst = null;
    List keyanslnk_lst = null;
    List verified_lst = null;
    List subtopic_LSTT = null;
    List subtopicid_LSTT = null;
    List sheetid_LSTT = null;
    List sheet_LSTT = null;
    List lnk_LSTT = null;
    List exmtype_LSTT = null;
    List level_LSTT = null;
    List classid_LSTT = null;
    List  class_LSTT = null;
    List subid_LSTT = null;
    List subject_LSTT = null;
    List topicid_LSTT = null;
    List topic_LSTT = null;
    List exgfid_Lst = null;
    List sheetid_Lst = null;
    List examname_Lst = null;
    List formlnk_Lst = null;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    private HtmlEditorKitTest htmlPane;
    public List paret_stud_usrid_lst  = null;
    public boolean parent_search = false;
     List ESID_Lst = null;
    List ExamCenter_lst = null;
    /**
     * Per-date grouping for the topic-wise report; being a TreeMap, its string keys come out in
     * ascending lexical order when the report is written, and the report clears it before each run
     * so rows from an earlier run do not pile up.
     */
    Map<String, ralvelin.StudObj> rep_Map = new TreeMap<String, ralvelin.StudObj>();
    Map<String, ralvelin.StudObj> StudComMap = new TreeMap<String, ralvelin.StudObj>();
    public List linked_instid_lst  = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;
    private ralvelin.New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private ralvelin.New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    public List mapped_instid_lst = null;
    List exshedid_lst1 = null;
    List exgfid_lst1 = null;
    List examname_lst1 = null;
    List ecid_lst1 = null;
    List examcenter_lst1 = null;
    List exmdate_lst1 = null;
    List stime_lst1 = null;
    List etime_lst1 = null;
    List tot_mrks_lst1 = null;
    List pass_mrks_lst1 = null;
    List zip_lnk_lst1 = null;
    List specificlnk_lst1 = null;
    public String stud_view_cur = "";
    public Map<String, List>vals = new HashMap<String, List>();
    /**
     * Formats the chosen report dates as year-month-day text before they are placed into the
     * report queries.
     */
    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
    private int stud_act =0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
    private int stud_bloc=0;
    private int stud_readdm=0;
    private int stud_enroll = 0;
    String set_allow_student_details_edit = "";
    String classid_promote = "";
    String batchid_promote = "";
    boolean left_logo         = true;
    boolean right_logo         = true;
    /**
     * Local file path of the last pasted question image, written by jButton1 and read by jButton3;
     * it stays empty until a paste succeeds and is not cleared after a question is added, so the
     * same file is uploaded again unless a new image is pasted.
     */
    String que_path="";
    /**
     * Local file path of the last pasted solution image, written by jButton2 and read by jButton3
     * under the same rule as que_path.
     */
    String sol_path="";
    /**
     * Syllabus year ids parallel to jComboBox5 entries after the placeholder; both adding and
     * loading questions require a year and read the id with selectedIndex minus one.
     */
    List syid_Lst = null;
    List syl_year_Lst = null;
    /**
     * Single uploader reused for every image; upload_image_aws reads its serverResponseCode and
     * visitPath fields after each call, so those fields describe only the most recent upload.
     */
    ralvelin.UploadToServer objj = new ralvelin.UploadToServer();

    /**
     * The qbid_LST1 to marks_LST1 lists hold the eighteen columns of the last successful question
     * load, index-aligned with the rows of jTable1, so a selected table row number picks the same
     * question in every list.
     */
    List qbid_LST1 = null;
    List question_LST1 = null;
    List solution_LST1 = null;
    List rans_LST1 = null;
    List class_LST1 = null;
    List classid_LST1 = null;
    List syl_year_LST1 = null;
    List syidq_LST1 = null;
    List subtopic_LST1 = null;
    List subtopicid_LST1 = null;
    List topic_LST1 = null;
    List topicid_LST1 = null;
    List subject_LST1 = null;
    List subid_LST1 = null;
    List level_LST1 = null;
    List type_LST1 = null;
    List reassign_LST1 = null;
    List marks_LST1 = null;
    /**
     * Status label of the snipping toolbar; static, so it points at the label of the most recently
     * opened toolbar.
     */
    public static JLabel messageLabel;
    /**
     * Last status text set by clearClipboard or by the snipping code; static and shared, and
     * copied into messageLabel when a toolbar button finishes its action.
     */
    public static String msg = "";
    /**
     * Builds the screen, then primes it in a fixed order: syllabus years, shared flags, class
     * list, translation, the snipping toolbar, then answer and exam types. Each priming step is a
     * remote query, so on a failed connection the constructor still finishes but shows one message
     * per failed step and leaves the affected combo holding only its placeholder.
     */
    public Exam_Center_Img_To_QP() {
        
        initComponents();
          // pack lays the components out first, then the frame is sized to the full screen and
          // maximized, so the fixed-coordinate panel inside the scroll pane gets the whole
          // display.
          Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim;
        dim = toolkit.getScreenSize();
        pack();
        setSize(dim.width, dim.height);
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        // The window's close button does nothing; the back arrow in the top-left corner is the way
        // to leave this screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setLocationRelativeTo(null);
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha  = false;
        admin.glbObj.manage_detaine_classes =false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
      
        // Fills a shared list with eight group labels only when no screen has created it yet, so
        // screens sharing glbObj find it populated without duplicates.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }
         // Loads syllabus years first and preselects the first one, so Load Questions and Add
         // Question work without the user picking a year.
         jButton6.doClick();
       
         admin.glbObj.screenid = 21;
         // Both language maps are emptied just before admin.do_translate() runs, so translation
         // starts from empty maps for this screen id.
         populate_lang_map();
         admin.do_translate();
         // Fills the class combo; the later subject, topic and sub-topic combos fill only when the
         // user picks a class and the cascade fires.
         jButton11.doClick();
         // Opens the floating snipping toolbar once, then disables its button so a second toolbar
         // cannot be opened from this frame.
         jButton10.doClick();
         jButton10.setEnabled(false);
        // Replaces the answer-choice combo and then the exam-type combo with values read from
        // their tables; jComboBox6's built-in list is discarded at that point.
        load_anstype();
        load_EXMtype();
        
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jLabel62 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jButton10 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel3 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jButton9 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel64 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        // Absolute layout: each AbsoluteConstraints gives x, y, width and height in pixels, with
        // -1 meaning the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 1360, -1));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Each cascade combo starts with a single placeholder; handlers treat index 0 as "nothing
        // chosen" and never map it to an id.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 300, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 70, 290, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Topic" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 70, 340, 30));

        jButton11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton11.setText("Load Class");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 10, 30, 30));

        jButton12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton12.setText("Load Subject");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(1320, 10, 30, 30));

        jButton13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton13.setText("Load Topic");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(1290, 10, 30, 30));

        jLabel62.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel62.setText("Marks :");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 100, 60, 50));

        jButton18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton18.setText("Load Sub Topic");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(1260, 10, 30, 30));

        jComboBox9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jComboBox9.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Sub Topic" }));
        jComboBox9.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox9ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 70, 310, 30));

        jPanel4.setBackground(new java.awt.Color(204, 204, 255));
        jPanel4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setText("QImage");
        jPanel4.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 680, 450));

        jButton1.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jButton1.setText("Add Question");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, 30));

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 160, 700, 500));

        jPanel5.setBackground(new java.awt.Color(204, 204, 255));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, java.awt.Color.lightGray, new java.awt.Color(204, 204, 204), java.awt.Color.lightGray, java.awt.Color.lightGray));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setText("QImage");
        jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 610, 450));

        jButton2.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jButton2.setText("Add Solution");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 160, 630, 500));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel63.setText("Question Bank Creation ");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 0, 190, 40));

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 110, 80, 30));

        jButton3.setText("ADD QUESTION");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 110, 130, 30));

        jButton6.setText("Load Years");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 10, 40, 30));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Year" }));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 120, 30));

        // The twelve columns mirror what jButton4 fills; isCellEditable returns false for all
        // twelve, so the table is display-only and edits happen only through the buttons.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "Class", "Subject", "Topic", "Sub Topic", "Q_Lnk", "Correct", "S_Lnk", "Level", "Type", "Re-Assign", "Marks"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Narrows the serial, correct-answer and reassign columns; the reassign column is kept at
        // most 20 pixels because its value mostly drives the red marking of column 0.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(20);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable1.getColumnModel().getColumn(6).setMinWidth(40);
            jTable1.getColumnModel().getColumn(6).setPreferredWidth(30);
            jTable1.getColumnModel().getColumn(6).setMaxWidth(50);
            jTable1.getColumnModel().getColumn(10).setMinWidth(10);
            jTable1.getColumnModel().getColumn(10).setPreferredWidth(10);
            jTable1.getColumnModel().getColumn(10).setMaxWidth(20);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 700, 1340, 230));

        jButton4.setText("Load Questions");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 670, -1, 30));

        // This fixed type list is shown only until load_EXMtype replaces it with the rows of the
        // exam-type table during construction.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT TYPE", "NEET", "KCET", "MHCET", "JEE", "FOUNDATION", "PYQ" }));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 110, -1, 30));

        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "SELECT LEVEL", "EASY", "MEDIUM", "HARD" }));
        jPanel1.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 110, -1, 30));

        jButton5.setText("View Solu..");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 670, -1, 30));

        jButton7.setText("View Que");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 670, -1, 30));

        jButton8.setText("Delete Question");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 670, -1, 30));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 660, -1, 50));

        jButton10.setText("Snip");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 10, 40, 30));

        jDateChooser1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jDateChooser1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser1MouseClicked(evt);
            }
        });
        jPanel1.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 110, 140, 30));

        jDateChooser2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser2MouseClicked(evt);
            }
        });
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 110, 130, 30));

        jLabel3.setText("To :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1040, 110, -1, 30));

        jLabel6.setText("From : ");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 110, -1, 30));

        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/html.png"))); // NOI18N
        jLabel7.setText("Topic-wise Report");
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1220, 100, -1, 50));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 150, 1370, -1));

        jButton9.setText("Dump To Reassign");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 670, -1, 30));

        jButton14.setText("Revoke From Dump");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 670, -1, 30));

        jCheckBox1.setText("With Solutions");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 670, -1, 30));

        jLabel64.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel64.setText("Correct Answer :");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 130, 50));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 110, 70, 30));

        // The panel is the scroll pane's view, and the group layout lets the scroll pane fill the
        // frame in both directions.
        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 937, Short.MAX_VALUE)
        );

        pack();
    }//GEN-END:initComponents

    /**
     * Back arrow: opens the Exam_Center screen and disposes this frame; nothing on this screen is
     * saved by leaving.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
       
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Loads subjects for the selected class into jComboBox3, which is first reset to its
     * placeholder so an early return leaves no stale subjects. When it ends with entries,
     * selecting one fires jComboBox3's listener, which continues the cascade to topics.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
       jComboBox3.removeAllItems();
         jComboBox3.addItem("Select Subject");
        String clsid = "";
        int row = jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null,"Please Select Class From Combo Box");
            return;
        }
        // Index 0 is the placeholder, so combo index n corresponds to list index n-1.
        clsid = Class_id_Lst.get(row-1).toString();
        // The result columns arrive in genMap under "1" for subid and "2" for subject, in the
        // order of the select list.
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='"+clsid+"' ";
        admin.get_generic_ex("");
        // Error code 101 is treated as no connection, 2 as no rows, and any other non-zero value
        // as failure; the lists are replaced only after all three checks pass.
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
            }
        
        if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
            }
        subject_lst = null;
        subid_lst = null;
        // Lists are replaced as a pair so the id at position i always belongs to the name at
        // position i.
        subid_lst = (List) admin.glbObj.genMap.get("1");
        subject_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i<subid_lst.size(); i++) {
                jComboBox3.addItem(subject_lst.get(i).toString());
                  }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Loads every class into jComboBox2 after resetting it to the placeholder; called from the
     * constructor and from the hidden Load Class button.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        jComboBox2.removeAllItems();
         jComboBox2.addItem("Select Class");
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
            }
        
        if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
            }
        Class_name_Lst = null;
        Class_id_Lst = null;
        Class_id_Lst = (List) admin.glbObj.genMap.get("1");
        Class_name_Lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i < Class_id_Lst.size(); i++) {
            jComboBox2.addItem(Class_name_Lst.get(i).toString());
        }
        
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Loads topics for the selected subject into jComboBox4; the combo is cleared first, so an
     * early return leaves only the placeholder entry.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
       jComboBox4.removeAllItems();
         jComboBox4.addItem("Select Subject");
        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null,"Please Select Subject From Combo Box");
            return;
        }
        subid = subid_lst.get(row1-1).toString();
        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='"+subid+"' ";
        admin.get_generic_ex("");
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
            }
        
        if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
            }
        topic_lst = null;
        topicid_lst = null;
        topicid_lst = (List) admin.glbObj.genMap.get("1");
        topic_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i<topicid_lst.size(); i++) {
                jComboBox4.addItem(topic_lst.get(i).toString());
                  }
        
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Clearing a combo and adding its placeholder also fires item events; the index-0 guard stops
     * those events from starting a query with no real selection, so only a user choice continues
     * the cascade to subjects.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
        int row = jComboBox2.getSelectedIndex();
        if(row<=0){
            return;
        }
        jButton12.doClick();
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    /**
     * Choosing a real subject loads its topics through jButton13; the placeholder index returns
     * without a query.
     */
    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox3ItemStateChanged
        int row1 = jComboBox3.getSelectedIndex();
        if(row1<=0){
            return;
        }
        jButton13.doClick();
    }//GEN-LAST:event_jComboBox3ItemStateChanged

    /**
     * Choosing a real topic loads its sub-topics through jButton18.
     */
    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox4ItemStateChanged
         int row2 = jComboBox4.getSelectedIndex();
        if(row2<=0){
            return;
        }
        jButton18.doClick();
    }//GEN-LAST:event_jComboBox4ItemStateChanged

    /**
     * Loads sub-topics for the selected topic into jComboBox9 from the exam-center schema, while
     * classes, subjects and topics come from the main schema.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        
        jComboBox9.removeAllItems();
         jComboBox9.addItem("Select Sub-Topic");
         int row2 = jComboBox4.getSelectedIndex();
        if(row2<=0){
            JOptionPane.showMessageDialog(null,"Please Select Topic From Combo Box");
            return;
        }
         String topicid =  topicid_lst.get(row2-1).toString();
        // topicid is the id at the topic combo's index minus one, for example index 2 picks
        // topicid_lst.get(1).
        admin.glbObj.tlvStr2 = "select subtopicid,subtopic from trueguide_examcenter.tsubtopictbl where topicid='"+topicid+"' ";
         admin.get_generic_ex("");
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"Data Not Found"+admin.log.error_code);
            return;
            }
        
        if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null,"Failed"+admin.log.error_code);
            return;
            }
        sub_topic_lst = null;
        sub_topicid_lst = null;
        sub_topicid_lst = (List) admin.glbObj.genMap.get("1");
        sub_topic_lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i<sub_topicid_lst.size(); i++) {
                jComboBox9.addItem(sub_topic_lst.get(i).toString());
                  }
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jComboBox9ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox9ItemStateChanged
       
    }//GEN-LAST:event_jComboBox9ItemStateChanged

    /**
     * Takes an image from the system clipboard, writes it as PNG under a Questions folder in the
     * working directory, remembers its path in que_path and shows it in jLabel4. Nothing happens
     * if the clipboard holds no image, which is also the state clearClipboard leaves behind.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Random rand = new Random();
        // Two draws of 0 to 999 are concatenated without padding, so 7 and 42 give
        // Question742.png, as do 74 and 2; on such a repeat the older file is deleted first and
        // replaced.
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        // Only clipboard contents offering the image flavor are used; text or file copies fall
        // through with no message.
        if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                 Image image = null;       
                 try {
                     image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
                 } catch (UnsupportedFlavorException e) {
                     JOptionPane.showMessageDialog(null,"Image Not Copied");
                     e.printStackTrace();
                     Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(Level.SEVERE, null, e);
                 }
                 // On Windows the backslashes in this name act as separators, so the file lands in
                 // a Questions subfolder of the working directory; createDirectories makes that
                 // folder on first use.
                 String localpath = "\\Questions\\Question"+rand_int1+rand_int2+".png";
                 Path pathToFile = Paths.get(getCwd()+"/"+localpath);
                 Files.createDirectories(pathToFile.getParent());
                 // Removing any existing file before writing means a repeated random name replaces
                 // the old image instead of failing.
                 Files.deleteIfExists(pathToFile);
                 ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                 JOptionPane.showMessageDialog(null,"Image Copied Path===>>  "+pathToFile.toFile().toString());
                 // Set only after the write succeeded, so jButton3 never sees a path for a file
                 // that was not written.
                 que_path = pathToFile.toString();
                 ImageIcon icon = new ImageIcon(pathToFile.toString());
              File file = new File(pathToFile.toString());
              if( file.exists() && icon!=null){
                Image image1 = icon.getImage();
                ImageIcon imageIcon = new ImageIcon(image1);
                System.out.println("till paint");
                System.out.println("image1=="+image1);
                jLabel4.setIcon(imageIcon);
              }
                
            }catch (IOException e) {
                JOptionPane.showMessageDialog(null,"Image Not Copied");
                 e.printStackTrace();
            }
    }
    }//GEN-LAST:event_jButton1ActionPerformed
      /**
       * Absolute, normalized form of the process working directory, used as the base for pasted
       * image files.
       */
      String getCwd() {
     return Paths
        .get(".")
        .toAbsolutePath()
        .normalize()
        .toString();
 }
    /**
     * Same clipboard-to-PNG flow as jButton1, but the file is named with an Option_1 prefix, the
     * path goes to sol_path and the preview is shown in jLabel5.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        Random rand = new Random();
        int rand_int1 = rand.nextInt(1000);
        int rand_int2 = rand.nextInt(1000);
        Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                 Image image = null;       
                 try {
                     image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
                 } catch (UnsupportedFlavorException e) {
                     JOptionPane.showMessageDialog(null,"Image Not Copied");
                     e.printStackTrace();
                 }
                 // Name built from two draws of 0 to 999, for example 3 and 15 give
                 // Option_1315.png.
                 String localpath = "\\Questions\\Option_1"+rand_int1+rand_int2+".png";
                 Path pathToFile = Paths.get(getCwd()+"/"+localpath);
                 Files.createDirectories(pathToFile.getParent());
                 Files.deleteIfExists(pathToFile);
                 ImageIO.write((RenderedImage) image, "png", pathToFile.toFile());
                 JOptionPane.showMessageDialog(null,"Image Copied Path===>>  "+pathToFile.toFile().toString());
                 sol_path = pathToFile.toString();
                 ImageIcon icon = new ImageIcon(pathToFile.toString());
              File file = new File(pathToFile.toString());
              if( file.exists() && icon!=null){
                Image image1 = icon.getImage();
                ImageIcon imageIcon = new ImageIcon(image1);
                jLabel5.setIcon(null);
                jLabel5.setIcon(imageIcon);
              }
                
            }catch (IOException e) {
                JOptionPane.showMessageDialog(null,"Image Not Copied");
                 e.printStackTrace();
            }
            
    }
    
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Adds one question: checks class, sub-topic, year, topic and subject, uploads the question
     * image, then the solution image, then checks answer, level, type and marks and inserts one
     * row. Because both uploads run before the answer, level, type and marks checks, a later check
     * that fails still leaves the images uploaded.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
      String clsid = "";
        // Every id is read with the combo index minus one after rejecting index 0, the
        // placeholder.
        int row = jComboBox2.getSelectedIndex();
        if(row<=0){
            JOptionPane.showMessageDialog(null,"Please Select Class From Combo Box");
            return;
        }
        clsid = Class_id_Lst.get(row-1).toString();
        
        
        int ind = jComboBox9.getSelectedIndex();
        if(ind<=0){
            JOptionPane.showMessageDialog(null,"Please Select Sub-Topic");
            return;
        }
        String sub_topicid = sub_topicid_lst.get(ind-1).toString();
        
          int ind1 = jComboBox5.getSelectedIndex();
        if(ind1<=0){
            JOptionPane.showMessageDialog(null,"Please Select Sub-Topic");
            return;
        }
        String syid = syid_Lst.get(ind1-1).toString();
        
        int row2 = jComboBox4.getSelectedIndex();
        if(row2<=0){
            JOptionPane.showMessageDialog(null,"Please Select Topic From Combo Box");
            return;
        }
        String topicid =  topicid_lst.get(row2-1).toString();
        
        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if(row1<=0){
            JOptionPane.showMessageDialog(null,"Please Select Subject From Combo Box");
            return;
        }
        subid = subid_lst.get(row1-1).toString();
        
        
        
        String que_lnk = "";
        String sol_lnk = "";
        String correct = "";
        
        if(que_path.isEmpty()){
            JOptionPane.showMessageDialog(null,"Add Question Image");
            return;
        }
        // upload_image_aws returns the remote link or "NA"; on "NA" it has already shown a
        // message, so this method just stops.
        que_lnk = upload_image_aws(que_path);
        if(que_lnk.equals("NA")){
            return;
        }
        
        if(sol_path.isEmpty()){
                  JOptionPane.showMessageDialog(null,"Add Solution Image");
                  return;
              }
         sol_lnk = upload_image_aws(sol_path);
         if(sol_lnk.equals("NA")){
             return;
         }
         
         int index = jComboBox1.getSelectedIndex();
        if(index<=0){
            JOptionPane.showMessageDialog(null,"Select Correct Answer");
            return;
        }
        correct = jComboBox1.getSelectedItem().toString();
        // An answer choice of "5" is stored as "-1"; every other choice is stored as its combo
        // text.
        if(correct.equalsIgnoreCase("5")){
            correct = "-1";
        }
         
         

                
         
         
         
         
                  String lvl = "";
                  String type = "";
                 
                  
                  int lind = jComboBox7.getSelectedIndex();
                    if(lind<=0){
                        JOptionPane.showMessageDialog(null,"Please Selct Question Level");
                        return;
                    }
                    lvl = jComboBox7.getSelectedItem().toString();
                    int tind = jComboBox6.getSelectedIndex();
                    if(tind<=0){
                        JOptionPane.showMessageDialog(null,"Please Selct Question Type");
                        return;
                    }
                    type = jComboBox6.getSelectedItem().toString();
                   
                    // Seconds since the epoch, truncated by integer division, for example 1234567
                    // ms becomes 1234.
                    Date date = new Date(); 
                    // Epoch in seconds
                    long epoch  = date.getTime()/1000; 
                    int marks = 0;
                    String mrks = jTextField1.getText().toString();
                    if(mrks.isEmpty()){
                        JOptionPane.showMessageDialog(null,"Please Enter Marks");
                        return;
                    }
                    try{
                    // parseInt accepts "4", "-3" and "+3" but rejects "4.5" and " 4" with a
                    // leading space, which end here with a message.
                    marks = Integer.parseInt(mrks);
                    }catch(Exception e){
                        JOptionPane.showMessageDialog(null,"Marks Should Be In Numbers");
                        return;
                    }
       
        // BEGIN and COMMIT wrap the single insert in one transaction; the stored usrid is the
        // logged-in user from glbObj.
        String q = "BEGIN;insert into trueguide_examcenter.quebanktbl (question,solution,rans,classid,subid,topicid,subtopicid,syid,level,type,usrid,epoch,marks) values('" + que_lnk + "','" + sol_lnk + "','"+correct+"','"+clsid+"','"+subid+"', '"+
                                   topicid+"','"+sub_topicid+"','"+syid+"','"+lvl+"','"+type+"','"+admin.glbObj.login_usrid+"','"+epoch+"','"+marks+"');" + "COMMIT;";
        System.out.println("Query==" + q);
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
                }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Question Not Added Server Reply=="+admin.log.error_code);
            return;
                }
        
        // After success only the answer combo is reset, so class, topic, level, type and marks
        // stay set for the next question, and the table is reloaded with the new row.
        if(admin.log.error_code==0){
            JOptionPane.showMessageDialog(null,"Question Added Sucessfully");
            jComboBox1.setSelectedIndex(0);
            jButton4.doClick();
            return;
                }
    }//GEN-LAST:event_jButton3ActionPerformed
    /**
     * Uploads one local file through objj and returns the link the server reported. It returns
     * "NA" after showing a message when the response code is not 200 or when the reported link is
     * empty.
     */
    private String upload_image_aws(String path) {
          objj.uploadFile(path);
           System.out.println("serverResponseCode=====>"+objj.serverResponseCode);
            System.out.println("pilepath=====>"+objj.visitPath);
            // A 200 response with an empty visitPath still counts as failure, so callers never
            // store an empty link.
            if(objj.serverResponseCode==200){
                if(objj.visitPath.isEmpty()){
                    JOptionPane.showMessageDialog(null,"Please Enter Valid Book URL");
                    return "NA";
                }
                else{
                return objj.visitPath;
                }
             }
              else{
                      JOptionPane.showMessageDialog(null,"Image Not Uploaded Please Try Again");
                      return "NA";
                 }
    }
    /**
     * Loads syllabus years into jComboBox5 after resetting it to its placeholder, then selects the
     * first real year.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jComboBox5.removeAllItems();
         jComboBox5.addItem("Select Syllabus Year");
        
        
        admin.glbObj.tlvStr2 = "select syid,syl_year from trueguide_examcenter.sytbl ";
        admin.get_generic_ex("");
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Data Found"+admin.log.error_code);
            return;
            }
        
        if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null,"SWW"+admin.log.error_code);
            return;
            }
        syl_year_Lst = null;
        syid_Lst = null;
        syid_Lst = (List) admin.glbObj.genMap.get("1");
        syl_year_Lst = (List) admin.glbObj.genMap.get("2");
        for (int i = 0; i<syid_Lst.size(); i++) {
                jComboBox5.addItem(syl_year_Lst.get(i).toString());
                  }
         // Index 1 is the first year row returned, so a default year is preset for adding and
         // loading questions.
         jComboBox5.setSelectedIndex(1);
        
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Lists questions for the selected syllabus year, narrowed by whichever class, sub-topic,
     * topic, subject, level and type are chosen, and fills jTable1 plus the parallel *_LST1 lists
     * used by the row actions.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
         DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       // The table is emptied before any check, so a missing year or an empty result leaves it
       // blank; the *_LST1 lists then still hold the previous result, but no row can be selected
       // to reach them.
       while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
        int ind1 = jComboBox5.getSelectedIndex();
        if(ind1<=0){
            JOptionPane.showMessageDialog(null,"Select Syllabus Year");
            return;
        }
        String syid = syid_Lst.get(ind1-1).toString();
        
        
         String clsid = "";
          // Each chosen filter appends one "and ..." clause and a placeholder choice adds nothing;
          // for example class id 12 plus level EASY gives "and quebanktbl.classid = '12' and level
          // = 'EASY' ".
          String fltr = "";
        int row = jComboBox2.getSelectedIndex();
        
        if(row<=0){
         fltr = "";
        }
        else{
        clsid = Class_id_Lst.get(row-1).toString();
        fltr = fltr + "and quebanktbl.classid = '"+clsid+"' ";
        }
       
      
        int ind = jComboBox9.getSelectedIndex();
        if(ind<=0){
            fltr = fltr + "";
        }
        else{
        String sub_topicid = sub_topicid_lst.get(ind-1).toString();
            fltr = fltr + "and quebanktbl.subtopicid = '"+sub_topicid+"' ";
        }
        
       
        
        int row2 = jComboBox4.getSelectedIndex();
        if(row2<=0){
            fltr = fltr + "";
        }
        else{
        String topicid =  topicid_lst.get(row2-1).toString();
        fltr = fltr + "and quebanktbl.topicid = '"+topicid+"' ";
        }
         
         String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if(row1<=0){
            fltr = fltr + "";
        }
        else{
        subid = subid_lst.get(row1-1).toString();
        fltr = fltr + "and quebanktbl.subid = '"+subid+"' ";
        }
        
          String lvl = "";
                  String type = "";
                  
                  
                  int lind = jComboBox7.getSelectedIndex();
                    if(lind<=0){
                        fltr = fltr + "";
                    }
                    else{
                    lvl = jComboBox7.getSelectedItem().toString();
                    fltr = fltr + "and level = '"+lvl+"' ";
                    }
                    int tind = jComboBox6.getSelectedIndex();
                    if(tind<=0){
                        fltr = fltr + "";
                    }
                    else{
                    type = jComboBox6.getSelectedItem().toString();
                    fltr = fltr + "and type = '"+type+"' ";
                    }
        
        
        // Joins the question rows to their subject, topic, sub-topic, year and class names;
        // ordering by subid then qbid groups questions by subject in insertion-id order, and that
        // order fixes the table's row order.
        admin.glbObj.tlvStr2 = "select qbid,question,solution,rans,class,quebanktbl.classid,syl_year,quebanktbl.syid,subtopic,quebanktbl.subtopicid,topic,quebanktbl.topicid,subject,quebanktbl.subid,level,type,reassign,marks from "
                + "trueguide_examcenter.subjecttbl,trueguide_examcenter.topictbl,trueguide_examcenter.tsubtopictbl,trueguide_examcenter.quebanktbl,trueguide_examcenter.sytbl,trueguide_examcenter.classtbl where "
                + "quebanktbl.classid=classtbl.classid and quebanktbl.syid = sytbl.syid and tsubtopictbl.subtopicid=quebanktbl.subtopicid and topictbl.topicid=quebanktbl.topicid and subjecttbl.subid=quebanktbl.subid and quebanktbl.syid = '"+syid+"' "+fltr+" order by subid,qbid ";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet: "+admin.log.error_code);
            return;
        }
        if(admin.log.error_code==2){
            JOptionPane.showMessageDialog(null,"No Data Found"+admin.log.error_code);
            return;
            }
        
        if(admin.log.error_code!=0){
           JOptionPane.showMessageDialog(null,"SWW"+admin.log.error_code);
            return;
            }
     
        
        // All eighteen lists are replaced together from genMap keys "1" to "18", matching the
        // select-list positions, so index i in each list is the same question.
        marks_LST1 = null;
        reassign_LST1 = null;
        type_LST1 = null;
        level_LST1 = null;
        subid_LST1 = null;
        subject_LST1 = null;
        topicid_LST1 = null;
        topic_LST1 = null;
        subtopicid_LST1 = null;
        subtopic_LST1 = null;
        syidq_LST1 = null;
        syl_year_LST1 = null;
        classid_LST1 = null;
        class_LST1 = null;
        rans_LST1 = null;
        solution_LST1 = null;
        question_LST1 = null;
        qbid_LST1 = null;
        qbid_LST1 = (List) admin.glbObj.genMap.get("1");
        question_LST1 = (List) admin.glbObj.genMap.get("2");
        solution_LST1 = (List) admin.glbObj.genMap.get("3");
        rans_LST1 = (List) admin.glbObj.genMap.get("4");
        class_LST1 = (List) admin.glbObj.genMap.get("5");
        classid_LST1 = (List) admin.glbObj.genMap.get("6");
        syl_year_LST1 = (List) admin.glbObj.genMap.get("7");
        syidq_LST1 = (List) admin.glbObj.genMap.get("8");
        subtopic_LST1 = (List) admin.glbObj.genMap.get("9");
        subtopicid_LST1 = (List) admin.glbObj.genMap.get("10");
        topic_LST1 = (List) admin.glbObj.genMap.get("11");
        topicid_LST1 = (List) admin.glbObj.genMap.get("12");
        subject_LST1 = (List) admin.glbObj.genMap.get("13");
        subid_LST1 = (List) admin.glbObj.genMap.get("14");
        level_LST1 = (List) admin.glbObj.genMap.get("15");
        type_LST1 = (List) admin.glbObj.genMap.get("16");
        reassign_LST1 = (List) admin.glbObj.genMap.get("17");
        marks_LST1 = (List) admin.glbObj.genMap.get("18");
        // Table row i is filled from index i of the lists with a serial number of i+1, which keeps
        // the row-number-to-list-index mapping the action buttons rely on.
        for (int i = 0; i < qbid_LST1.size(); i++) {
         model.addRow(new Object[]{i+1, class_LST1.get(i).toString(), subject_LST1.get(i).toString(),
                                      topic_LST1.get(i).toString(), subtopic_LST1.get(i).toString(),question_LST1.get(i).toString()
                                      ,rans_LST1.get(i).toString(),solution_LST1.get(i).toString(),level_LST1.get(i).toString(),type_LST1.get(i).toString(),reassign_LST1.get(i).toString(),marks_LST1.get(i).toString()});
        }
        for(int j = 0;j<reassign_LST1.size();j++){
        String spcl = reassign_LST1.get(j).toString();
            // Installs a renderer on column 0 once per returned row; each renderer is the same and
            // reads column 10 of the painted row at paint time, so the local spcl of the loop has
            // no effect on the result.
            jTable1.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer(){

                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    // Rows marked for reassignment are highlighted
                    String spcl = table.getValueAt(row, 10).toString();
                    if(spcl.equalsIgnoreCase("1")){
                       c.setBackground(Color.RED); 
                    }
                    else{
                         c.setBackground(null);
                    }
                    
                    return c;
                }
            });
        }
        
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Opens the selected row's question link in the desktop browser; the table row number is used
     * directly as the list index.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        int row = jTable1.getSelectedRow();
        if(row<0){
                    JOptionPane.showMessageDialog(null,"Please Select Question From Below Table");
                    return;
                }
       
        String url = ""+question_LST1.get(row).toString();
           try {
                Desktop.getDesktop().browse(URI.create(url));
            } catch (IOException ex) {
                System.out.println(ex.getMessage());
            }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Opens the selected row's solution link in the desktop browser, using the same row-to-list
     * mapping as View Que.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int row = jTable1.getSelectedRow();
        if(row<0){
                    JOptionPane.showMessageDialog(null,"Please Select Question From Below Table");
                    return;
                }
       
        String url = ""+solution_LST1.get(row).toString();
           try {
                Desktop.getDesktop().browse(URI.create(url));
            } catch (IOException ex) {
                System.out.println(ex.getMessage());
            }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Deletes the selected question by its qbid and reloads the table so the rows and the *_LST1
     * lists match the remaining questions.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
       int row = jTable1.getSelectedRow();
        if(row<0){
                    JOptionPane.showMessageDialog(null,"Please Select Question From Below Table");
                    return;
                }
        String qbid  =  qbid_LST1.get(row).toString();
       
        
        // The delete runs inside BEGIN and COMMIT, so either the row is removed as one transaction
        // or the error code is non-zero.
        String q = "BEGIN; delete from trueguide_examcenter.quebanktbl where qbid='"+qbid+"' ;"+
                "COMMIT;";
        System.out.println("Query==" + q);
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
                }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Question Not Added Server Reply=="+admin.log.error_code);
            return;
                }
        
        if(admin.log.error_code==0){
            JOptionPane.showMessageDialog(null,"Question Deleted Sucessfully");
            jButton4.doClick();
            return;
                }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Builds an HTML page listing the selected rows' question and solution images side by side and
     * opens it in the HTML viewer; at least one row must be selected.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        int[] rows = jTable1.getSelectedRows();
        if(rows.length<=0){
            JOptionPane.showMessageDialog(null,"Select Questions From Below Table");
            return;
        }
        List Que_Lst = new  ArrayList();
        List sol_lst = new  ArrayList();
        // Selected row numbers index straight into question_LST1 and solution_LST1, keeping each
        // question paired with its solution.
        for(int i=0;i<rows.length;i++){
            String que = question_LST1.get(rows[i]).toString();
            String sol = solution_LST1.get(rows[i]).toString();
            Que_Lst.add(que);
            sol_lst.add(sol);
        }
          // Page header and styles: images shrink to fit the printable area, and a fixed,
          // non-interactive layer tiles a faint rotated text watermark over the page on screen and
          // in print.
          String tableStr = "<!DOCTYPE html>\n"
        + "<html lang=\"en\">\n"
        + "<head>\n"
        + "    <meta charset=\"UTF-8\">\n"
        + "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
        + "    <title>Image Table with Repeating Watermark</title>\n"
        + "    <style>\n"
        + "        body {\n"
        + "            position: relative;\n"
        + "            margin: 0;\n"
        + "            padding: 0;\n"
        + "        }\n"
        + "        table {\n"
        + "            width: 100%;\n"
        + "            border-collapse: collapse;\n"
        + "        }\n"
        + "        table, th, td {\n"
        + "            border: none;\n"
        + "        }\n"
        + "        td {\n"
        + "            text-align: center;\n"
        + "            padding: 10px;\n"
        + "        }\n"
        + "        img {\n"
        + "            max-width: calc(100vw - 40px); /* Adjust max-width to fit within printable area */\n"
        + "            max-height: calc(100vh - 40px); /* Adjust max-height to fit within printable area */\n"
        + "            width: auto;\n"
        + "            height: auto;\n"
        + "        }\n"
        + "        .watermark-container {\n"
        + "            position: fixed;\n"
        + "            top: 0;\n"
        + "            left: 0;\n"
        + "            width: 100%;\n"
        + "            height: 100%;\n"
        + "            pointer-events: none; /* Prevents interaction with the watermark */\n"
        + "            z-index: 1; /* Ensure the watermark is above other content */\n"
        + "            background: url('data:image/svg+xml,<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\"><text x=\"0\" y=\"20\" fill=\"gray\" font-size=\"20\" opacity=\"0.1\" transform=\"rotate(-45)\">Demo Learning Trust</text></svg>') repeat;\n"
        + "        }\n"
        + "\n"
        + "        @media print {\n"
        + "            @page {\n"
        + "                margin: 10mm; /* Set minimal margins for printing */\n"
        + "            }\n"
        + "            body {\n"
        + "                margin: 0; /* Remove default margins */\n"
        + "                zoom: 100%; /* Ensure the content does not get scaled */\n"
        + "            }\n"
        + "            .watermark-container {\n"
        + "                opacity: 0.1; /* Adjust opacity for print if needed */\n"
        + "                z-index: 1; /* Ensure watermark is printed above other content */\n"
        + "            }\n"
        + "            h1, table {\n"
        + "                page-break-after: avoid; /* Prevent page break after the title or table */\n"
        + "            }\n"
        + "        }\n"
        + "    </style>\n"
        + "</head>\n"
        + "<body>\n"
        + "    <div class=\"watermark-container\"></div>\n"
        + "    <h1><CENTER>QUESTION BANK</CENTER></h1>\n"
        + "    <table>\n";
        int c=0;
        // One table row per selected question, numbered from 1 ("1)", "2)", ...); both image tags
        // use alt text of the zero-based index plus "q", so the first row has "0q" twice.
        for (int i = 0; i < Que_Lst.size(); i++) {
           
         c++;
        tableStr += "<tr>\n"
        + "<td align=\"right\" width=\"5%\">"+c+")</td><td align=\"left\"><img src=\""+Que_Lst.get(i).toString()+"\" alt=\"" + (i) + "q\"></img></td>\n"
        + "<td align=\"left\"><img src=\""+sol_lst.get(i).toString()+"\" alt=\"" + (i) + "q\"></img></td>\n";

    tableStr += "</tr>\n";
}
    tableStr += "    </table>\n"
        + "</body>\n"
        + "</html>";
    
          // The page is written through create_report_new to ./Mess/ under the working directory,
          // overwriting the previous export of the same name, and then opened from that path.
          String fileName = "Question_Bank_Report.html";
                    admin.glbObj.filepath = "./Mess/";
                    admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
                    admin.create_report_new(tableStr);
                    try {
                        new  HtmlEditorKitTest(admin.glbObj.htmlPath);
                    } catch (URISyntaxException exm) {
                        Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
                    }
          
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Opens an always-on-top toolbar whose buttons snip the screen, combine snips, paste the
     * clipboard image as question or solution through jButton1 and jButton2, or clear the
     * clipboard. The frame is built later on the event thread through invokeLater.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Create the initial JFrame window for the snipping tool
                JFrame frame = new JFrame("Snipping Tool");
                frame.setSize(1000, 100);
                frame.setLayout(new FlowLayout());

                JButton snipButton = new JButton("Snip");
                JButton combineButton = new JButton("Combine Snips");
                JButton Add_Que = new JButton("Add Question");
                JButton Add_Sol = new JButton("Add Solution");
                JButton Clear_clip = new JButton("CLEAR CLIPBOARD");
                messageLabel = new JLabel();
                messageLabel.setText("Message");

                // Action listener for the snip button
                snipButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Starts a new snip window; the label then shows whatever msg holds when
                        // this call returns.
                        new SnippingTool.SnipWindow();
                        messageLabel.setText(msg);
                    }
                });
                combineButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                      // Merges the snips held by SnippingTool and saves the combined image.
                      SnippingTool.combineAndSaveImages();
                       
                    }
                });
                Add_Que.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                      // Runs the main frame's question paste, so the image on the clipboard goes
                      // to the question slot exactly as if jButton1 were pressed.
                      jButton1.doClick();
                       
                    }
                });
                Add_Sol.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                      jButton2.doClick();
                       
                    }
                });
                Clear_clip.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                    // Empties the clipboard and the stored snips, then shows the status text
                    // clearClipboard set.
                    clearClipboard();
                    messageLabel.setText(msg);
                       
                    }
                });
                // Add buttons to the JFrame
                frame.add(snipButton);
                frame.add(combineButton);
                frame.add(Add_Que);
                frame.add(Add_Sol);
                frame.add(Clear_clip);
                frame.add(messageLabel);
                // Make the JFrame always on top
                frame.setAlwaysOnTop(true);
                // Shown only after all five buttons and the label are added, so the toolbar
                // appears complete.
                frame.setVisible(true);
            }
        });

                // Printed immediately, before the toolbar exists, because invokeLater only queues
                // the window creation.
                System.out.println("Exit Sniping tool");
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jDateChooser1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser1MouseClicked
        
    }//GEN-LAST:event_jDateChooser1MouseClicked

    private void jDateChooser2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jDateChooser2MouseClicked
        
    }//GEN-LAST:event_jDateChooser2MouseClicked

    /**
     * Builds a count report for the inclusive date range chosen: one table of question counts per
     * date and operator, then one table per date broken down by class, subject and topic with a
     * per-date total, then a grand total. Both dates are required; the "From" chooser supplies the
     * start.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        String TableStr = "";
        // Cleared first so each run groups only the rows of this run.
        rep_Map.clear();
         String s_Date = "";
        String e_Date = "";
          // jDateChooser2 sits beside the "From" label and gives the start date; jDateChooser1
          // beside "To" gives the end date.
          Date S_Date = jDateChooser2.getDate();
       if (S_Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Start Date : " + admin.log.error_code);
            return;
        } else {
            s_Date = tdf.format(S_Date);
        }
        java.util.Date E_Date = jDateChooser1.getDate();
        if (E_Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select End Date : " + admin.log.error_code);
            return;
        } else {
            e_Date = tdf.format(E_Date);
        }

        // Counts questions per date and operator by joining to the user table on usrid; the >= and
        // <= bounds include both chosen days.
        admin.glbObj.tlvStr2 = "select date,usrname,count(*) from trueguide_examcenter.tusertbl,trueguide_examcenter.quebanktbl where quebanktbl.usrid=tusertbl.usrid and date >= '" + s_Date + "' and date <= '" + e_Date + "' group by date,usrname";
        
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
        List date_LST = null;
        List usrname_LST = null;
        List count_LST = null;
         date_LST = (List) admin.glbObj.genMap.get("1");
        usrname_LST = (List) admin.glbObj.genMap.get("2");
        count_LST = (List) admin.glbObj.genMap.get("3");
         // Serial numbers start at 1 and follow the order in which the rows arrive from the query.
         TableStr = TableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\"><tr>\n" + "<td colspan=\"5\"><CENTER> Questions Added From - " + s_Date + " To " + e_Date + "</CENTER></td></tr>" + "<tr><th>SL NO</th><th>Date</th><th>Operator</th><th>Question Count</th></tr>";
      int cnt =0;
      for (int i = 0; i< date_LST.size(); i++) {
          cnt++;
           TableStr += "<tr><th>" + cnt + "</th><th>" +date_LST.get(i).toString()+"</th><th>" +usrname_LST.get(i).toString()+"</th><th>" +count_LST.get(i).toString()+"</th></tr>";
      }
        TableStr = TableStr + "</table>";
              
        
        // Second query counts questions per date, class, subject and topic, ordered by class and
        // subject; it runs only if the first query returned rows.
        admin.glbObj.tlvStr2 = "select date,class,subject,topic,count(*) from trueguide_examcenter.quebanktbl,trueguide_examcenter.topictbl,trueguide.subjecttbl,trueguide.classtbl where classtbl.classid = quebanktbl.classid and subjecttbl.subid=quebanktbl.subid and topictbl .topicid = quebanktbl.topicid and date >= '" + s_Date + "' and date <= '" + e_Date + "' group by date,topic,class,subject order by class,subject";
        
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
         List date_lst = null;
        List class_lst = null;
        List subject_lst = null;
        List topic_lst = null;
        List count_lst = null;
         date_lst = (List) admin.glbObj.genMap.get("1");
        class_lst = (List) admin.glbObj.genMap.get("2");
        subject_lst = (List) admin.glbObj.genMap.get("3");
        topic_lst = (List) admin.glbObj.genMap.get("4");
        count_lst = (List) admin.glbObj.genMap.get("5");
        // Rows are grouped by date: the first row of a date creates its StudObj, later rows for
        // that date append to its cls_Lst, sub_Lst, Topic_Lst and Count_Lst in step.
        for (int i = 0; i< date_lst.size(); i++) {
            String date = date_lst.get(i).toString();
            
            ralvelin.StudObj obj = rep_Map.get(date);
            if(obj==null){
                obj = new ralvelin.StudObj();
            }
            obj.cls_Lst.add(class_lst.get(i).toString());
            obj.sub_Lst.add(subject_lst.get(i).toString());
            obj.Topic_Lst.add(topic_lst.get(i).toString());
            obj.Count_Lst.add(count_lst.get(i).toString());
            
            rep_Map.put(date, obj);
        }
        int sup_tot = 0;
        // For each date, counts are parsed and summed into tot and added to sup_tot; for example
        // one date with counts 3 and 5 gives 8, and a second date with 4 brings sup_tot to 12.
        for (Map.Entry<String, ralvelin.StudObj> entry : rep_Map.entrySet()) {   
            String date = entry.getKey();
            System.out.println("date=="+date);
            ralvelin.StudObj obj = entry.getValue();
            
            TableStr = TableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\"><tr>\n" + "<td colspan=\"5\"><CENTER> Questions Added On - " + date + "</CENTER></td></tr><tr><th>SL NO</th><th>Class</th><th>Subject</th><th>Topic</th><th>Question Count</th></tr>";
            int c = 0;
            int tot=0;
            for (int i = 0; i<obj.Topic_Lst.size(); i++) {
                int cntt=0;
                System.out.println("Topic = "+obj.Topic_Lst.get(i).toString());
                System.out.println("Count = "+obj.Count_Lst.get(i).toString());
                cntt = Integer.parseInt(obj.Count_Lst.get(i).toString());
                tot=tot+cntt;
            c++;
            TableStr = TableStr + "<tr>\n" + "<td>" + c + "</td>" + "<td>" + obj.cls_Lst.get(i).toString() + "</td>" + "<td>" + obj.sub_Lst.get(i).toString() + "</td>" + "<td>" + obj.Topic_Lst.get(i).toString() + "</td>" + "<td>" + obj.Count_Lst.get(i).toString() + "</td></tr>";
        }
        TableStr = TableStr + "<tr>\n" + "<td colspan=\"4\"> <CENTER> Total Questions Added On " + date + "</CENTER></td><td >" + tot + "</td></tr></table>";
        sup_tot = sup_tot+tot;
        }
        // Grand total across every date block of the second query, placed in its own table at the
        // end.
        TableStr = TableStr + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\"><tr>\n" + "<td colspan=\"4\"><CENTER>Total Questions Added  Between Selected Dates </CENTER></td><td >" + sup_tot + "</td></tr>";
        TableStr = TableStr + "</table><br>\n";

        // The report is written under ./Mess/ and opened in the HTML viewer, replacing the
        // previous report of the same name.
        String FileName = "Quetion_count.html";
        admin.glbObj.filepath = "./Mess/";
        admin.glbObj.htmlPath = admin.glbObj.filepath + FileName;
        admin.create_report_new(TableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(SMS_Reports.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Flags the selected question for reassignment by setting reassign to '1', then reloads the
     * table so column 0 of that row turns red.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
      
          int row = jTable1.getSelectedRow();
        if(row<0){
                    JOptionPane.showMessageDialog(null,"Please Select Question From Below Table");
                    return;
                }
        String qbid  =  qbid_LST1.get(row).toString();
       
        
        // Unlike the delete and insert, this update is sent without BEGIN and COMMIT.
        String q = "update trueguide_examcenter.quebanktbl set reassign='1' where qbid='"+qbid+"'";
        System.out.println("Query==" + q);
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
                }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Question Not Added Server Reply=="+admin.log.error_code);
            return;
                }
        
        if(admin.log.error_code==0){
            JOptionPane.showMessageDialog(null,"Question Dumped To Reassign Sucessfully");
            jButton4.doClick();
            return;
                }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Clears the reassignment flag by setting reassign to '0', then reloads the table so the red
     * marking goes away.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
         int row = jTable1.getSelectedRow();
        if(row<0){
                    JOptionPane.showMessageDialog(null,"Please Select Question From Below Table");
                    return;
                }
        String qbid  =  qbid_LST1.get(row).toString();
       
        
        String q = "update trueguide_examcenter.quebanktbl set reassign='0' where qbid='"+qbid+"'";
        System.out.println("Query==" + q);
        admin.non_select(q);
        if(admin.log.error_code==101){
            JOptionPane.showMessageDialog(null,"No Internet Connection... Please Check the Internet Connection!!!");
            return;
                }
        if(admin.log.error_code!=0){
            JOptionPane.showMessageDialog(null,"Question Not Added Server Reply=="+admin.log.error_code);
            return;
                }
        
        if(admin.log.error_code==0){
            JOptionPane.showMessageDialog(null,"RevokeSucessfully");
            jButton4.doClick();
            return;
                }
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Replaces the system clipboard with contents that offer no data flavors, so later pastes in
     * jButton1 and jButton2 find no image and do nothing. It also discards the snips and any
     * combined image held by SnippingTool and sets the status text.
     */
    private static void clearClipboard() {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // A Transferable with an empty flavor list and no data; getTransferData is never reached
        // because isDataFlavorSupported always answers false.
        Transferable emptyTransferable = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[0]; // No data flavors
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return false;
            }

            public Object getTransferData(DataFlavor flavor) {
                return null;
            }
        };

        clipboard.setContents(emptyTransferable, null);
        // Clearing the stored snips keeps the next combine from merging images taken before the
        // clear.
        SnippingTool.snips.clear();
        SnippingTool.combinedImage = null;
        msg = "Clipboard cleared!";
        return ;
    }
    /**
     * Empties both language maps of glbObj; the constructor calls this right before
     * admin.do_translate().
     */
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();
    }
    /**
     * Fills jComboBox6 from the exam-type table after resetting it to "SELECT TYPE"; because the
     * reset comes first, a failed query leaves only that placeholder and no type can be chosen.
     */
    private void load_EXMtype() {
        jComboBox6.removeAllItems();
        jComboBox6.addItem("SELECT TYPE");
        admin.glbObj.tlvStr2 = "select exmtype from trueguide_examcenter.exmtype";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
        List exmtype = null;
                exmtype = (List) admin.glbObj.genMap.get("1");
                for (int i = 0; i< exmtype.size(); i++) {
                jComboBox6.addItem(exmtype.get(i).toString());
            }
    }
    /**
     * Fills the answer combo jComboBox1 from the answer-type table after resetting it to "Select";
     * on failure only the placeholder remains and Add Question cannot pass its answer check.
     */
    private void load_anstype() {
         jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        admin.glbObj.tlvStr2 = "select anstype from trueguide_examcenter.anstypetbl";
        System.out.println("admin.glbObj.tlvStr2=="+admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "SWW" + admin.log.error_code);
            return;
        }
        List anstype = null;
                anstype = (List) admin.glbObj.genMap.get("1");
                for (int i = 0; i< anstype.size(); i++) {
                jComboBox1.addItem(anstype.get(i).toString());
            }
    }
    /**
     * Standalone start: sets the Nimbus look and feel when installed, registers the global native
     * keyboard hook, builds the frame and registers it for key events, then shows it on the event
     * thread.
     */
    public static void main(String args[]) {
        
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_Img_To_QP.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        try {
            // Without the hook the key listener has nothing to attach to, so registration failure
            // ends the process with status 1.
            GlobalScreen.registerNativeHook();
        }
        catch (NativeHookException ex) {
            System.err.println("Failed to register native hook.");
            System.err.println(ex.getMessage());
            System.exit(1);
        }
        // Get the logger for "org.jnativehook" and set the level to off.
        Logger logger = Logger.getLogger(GlobalScreen.class.getPackage().getName());
        // Silences the hook library's own logger and stops it handing records to parent handlers,
        // so its messages do not reach the console.
        logger.setLevel(Level.OFF);
        // Don't forget to disable the parent handlers.
        logger.setUseParentHandlers(false);
        // The frame and its priming queries run on the main thread; only setVisible is queued to
        // the event thread.
        Exam_Center_Img_To_QP frame = new Exam_Center_Img_To_QP();
        GlobalScreen.addNativeKeyListener(frame);
        
        
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                frame.setVisible(true);
            }
        });
    }
     /**
      * Checks six student tables in turn and returns false as soon as one query reports error code
      * 0, meaning rows were found for this studid; it returns true only when all six report a
      * non-zero code, so a connection failure (101) also counts as no rows for that table.
      */
     private boolean isDeletable(String studid) {
        boolean r = true;

        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        // Only an exact zero stops the check; no-data (2) and any other code let it move on to the
        // next table.
        if (admin.log.error_code == 0) {
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tstudfeestranstbl where studid='" + studid + "' and del='0'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        
        admin.glbObj.tlvStr2 = "select studid from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }
        admin.glbObj.tlvStr2 = "select studid from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 0) {
            return false;
        }

        return r;
    }

    /**
     * Deletes a student's rows from seven tables in order and returns false at the first
     * connection failure (101), leaving the deletes already done in place. Any other non-zero code
     * is reset to 0 and the next delete runs, so failures other than 101 still end with true.
     */
    private boolean ForcedDelete(String studid) {

        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        // Resetting the code keeps one failed delete from being read as a failure by the next
        // step's checks.
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tstudfeestranstbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tinstincmliabilitytbl where studid='" + studid + "'";

        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code == 101) {
            return false;
        }
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        

        return true;
    }

    /**
     * Deletes from five of the tables ForcedDelete covers, skipping the fee and liability tables;
     * every non-zero code, including 101, is reset to 0 and the method returns true in every case.
     */
    private boolean ForcedDelete_2(String studid) {

        String query = "";
        query = "delete from trueguide.tstudmarkstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        
        query = "delete from trueguide.tattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.onlineexamanstbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tliveconfstudattendtbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
        query = "delete from trueguide.tconsoleattendencetbl where studid='" + studid + "'";
        admin.non_select(query);
        if (admin.log.error_code != 0) {
            admin.log.error_code = 0;
        }
       
        return true;
    }

    /**
     * Empties the student-related lists held in glbObj so the next load starts from empty lists;
     * each list must already exist, since clear is called on it directly.
     */
    private void clear_value() {
        admin.glbObj.studids_lst.clear();
        admin.glbObj.remarks_lst.clear();
        admin.glbObj.stud_userids_lst.clear();
        admin.glbObj.stud_secdesc_classwise_lst.clear();
        admin.glbObj.stud_rollno_lst.clear();
        admin.glbObj.stud_status_lst.clear();
        admin.glbObj.adm_status.clear();
        admin.glbObj.afps_lst.clear();
        admin.glbObj.username_lst.clear();
        admin.glbObj.mobno_lst.clear();
        admin.glbObj.adhar_lst.clear();
        admin.glbObj.pwd_lst.clear();
        admin.glbObj.contact_no_lst.clear();
        admin.glbObj.stud_addrs_lst.clear();
        admin.glbObj.dob_lst.clear();
        admin.glbObj.mother_name_lst.clear();
        admin.glbObj.stud_adm_no_lst.clear();
        admin.glbObj.stud_sts_no_lst.clear();
        admin.glbObj.stud_usn_no_lst.clear();
        admin.glbObj.father_name_lst.clear();
        admin.glbObj.father_contact.clear();
        admin.glbObj.mother_contact.clear();
        admin.glbObj.stud_caste_lst.clear();
        admin.glbObj.stud_income_lst.clear();
        admin.glbObj.stud_lastschl_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        // The pending query text is emptied along with the lists.
        admin.glbObj.tlvStr2 = "";
        admin.glbObj.usr_lst.clear();
        admin.glbObj.adm_date_lst.clear();
        admin.glbObj.quota_lst.clear();
        admin.glbObj.prevschname_lst.clear();

    }
    /**
     * Removes nine characters wherever they occur, for example "a_b&c'd=e" becomes "abcde"; the
     * other characters keep their order.
     */
    public String replaceSpecial(String input) {
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("?", "");
        input = input.replace("$", "");
        input = input.replace("+", "");
        return input;
    }
     /**
      * Keeps only printable ASCII from space (32) to tilde (126), dropping the single quote and
      * backtick as well; for example "it's\tok" becomes "itsok", and any non-ASCII letter is
      * removed too.
      */
     private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            char charAt = sname.charAt(i);
            // Tabs, newlines and other control characters fall below 32 and are dropped by this
            // range check.
            if (charAt >= 32 && charAt <= 126 && charAt != '\'' && charAt != '`') {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }
    
    /**
     * Reacts only while Alt is held: Q, S, D and F each print a line to the console, and other
     * keys or keys without Alt are ignored.
     */
    @Override
    public void nativeKeyPressed(NativeKeyEvent e) {
        // The modifier bitmask is tested for the Alt bit, so Alt combined with Shift or Ctrl still
        // matches.
        if((e.getModifiers() & NativeInputEvent.ALT_MASK) != 0 ) {
            switch (e.getKeyCode()) {
                case NativeKeyEvent.VC_Q:
                    System.out.println("Alt + Q pressed");
                    break;
                case NativeKeyEvent.VC_S:
                    System.out.println("Alt + S pressed");
                    break;
                case NativeKeyEvent.VC_D:
                    System.out.println("Alt + D pressed");
                    break;
                case NativeKeyEvent.VC_F:
                    System.out.println("Alt + F pressed");
                    break;
            }
        }
    }

    /**
     * Same Alt plus Q, S, D or F check on key release, printing the same lines as the press
     * handler.
     */
    @Override
    public void nativeKeyReleased(NativeKeyEvent e) {
        if((e.getModifiers() & NativeInputEvent.ALT_MASK) != 0 ) {
            switch (e.getKeyCode()) {
                case NativeKeyEvent.VC_Q:
                    System.out.println("Alt + Q pressed");
                    break;
                case NativeKeyEvent.VC_S:
                    System.out.println("Alt + S pressed");
                    break;
                case NativeKeyEvent.VC_D:
                    System.out.println("Alt + D pressed");
                    break;
                case NativeKeyEvent.VC_F:
                    System.out.println("Alt + F pressed");
                    break;
            }
        }
    }

    /**
     * Typed-key events are received but ignored.
     */
    @Override
    public void nativeKeyTyped(NativeKeyEvent e) {
    }
    

    /**
     * Widgets created in initComponents; the handlers above reach each other by calling doClick on
     * these buttons, so a button's handler also runs when another method clicks it.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private javax.swing.JComboBox<String> jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

}
