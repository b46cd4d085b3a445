/*
 * Manages the QR-code records of an exam centre database and renders HTML pages of QR code images
 * for a class, a subject or a topic. Three combo boxes for class, subject and topic each load id
 * and name lists through admin.get_generic_ex, and those lists, offset by one from the combo
 * index, feed the queries and page builders. Buttons read and write the types, QR code and
 * video-URL tables by building SQL strings run through admin, and check admin.log.error_code after
 * each call. Query results come back in admin.glbObj.genMap, keyed "1", "2", … in select-column
 * order, so each caller copies its lists out right after its own query. Page builders turn payload
 * strings into base-60 text with encode, wrap each one in an image tag that asks a public QR image
 * service to render it, and pass the assembled HTML to admin.create_report_new before opening the
 * file in HtmlEditorKitTest.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import tgadminlibv2.TGAdminLib;

/**
 * Frame state is held in parallel lists. For each combo box, the id and name lists share indexes,
 * and list index i is shown at combo index i + 1 because index 0 holds a placeholder. For each
 * table, the lists share the table's row index.
 */
public class Exam_Center_QR_CODE1 extends javax.swing.JFrame {

    /**
     * This is the same object held in New_Login_TGDashboard.admin, so anything this frame writes
     * to its glbObj can also be seen through that reference.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    public boolean class_wise_search = false;
    public boolean sec_wise_search = false;
    /**
     * Class ids and names from load_classes, in query order. Class_id_Lst.get(k - 1) is the class
     * shown at jComboBox2 index k. Both stay null until that query succeeds.
     */
    List Class_id_Lst = null;
    List Class_name_Lst = null;
    /**
     * Holds one QR id per entry of topicid_lst, or NA when the topic has no QR row. load_Topic
     * builds it, and jLabel63MouseClicked reads it with the same index it uses for topicid_lst.
     */
    List Topics_qrid_Lst = new ArrayList<>();
    List Topics_topicid_Lst = new ArrayList<>();
    /**
     * Caption prefix that get_html_code_regular prints before each id. Each page builder assigns
     * it just before each call, so a caption always shows the value of the most recent assignment.
     */
    String QR_type = "";
    /**
     * QR ids and names for the rows of jTable2. They are filled either by jButton8 (by topic) or
     * by jButton4 (by QR id), and table row r is list index r.
     */
    List qrid_lst = null;
    List qrname_lst = null;
    /**
     * Together with qr_subid_lst and qr_classid_lst, this list is filled only by the QR id search
     * in jButton4 and is set to null by jButton8. jTable2MouseClicked syncs the combos from a row
     * only when this list is non-null.
     */
    List qr_topicid_lst = null;

    List qr_subid_lst = null;
    List qr_classid_lst = null;

    /**
     * Rows of jTable3, loaded by jButton6. jButton3 and jButton5 take the type id of the selected
     * row from here.
     */
    List typeid_lst = null;
    List type_lst = null;

    /**
     * Language rows from load_language. Only the names go into jComboBox5, and the name, not the
     * id, is what gets stored in vurltbl.
     */
    List langid_lst = null;
    List lang_lst = null;
    private HtmlEditorKitTest htmlPane;
    /**
     * Subject ids and names from load_Subject. They are set to null before each load, so null
     * means the last load did not succeed, which jLabel69MouseClicked checks.
     */
    List subid_lst = null;
    List subject_lst = null;

    /**
     * These start as empty lists. load_Topic sets them to null at its start and rebuilds them only
     * when its query succeeds, so null means the last topic load stopped early.
     */
    List topicid_lst = new ArrayList<>();
    List topic_lst = new ArrayList<>();

    public List paret_stud_usrid_lst = null;

    public boolean parent_search = false;

    List instid_lst = null;
    List instname_lst = null;
    List number_lst = null;

    List ESID_Lst = null;
    List ExamCenter_lst = null;
    List capacity_Lst = null;

    Map<String, StudObj> StudMap = new TreeMap<>();
    Map<String, StudObj> StudComMap = new TreeMap<>();

    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_inst_stud_view_lst = null;

    private New_Bulk_add_Journal_to_other_income_heads bind_journal;
    private New_Bulk_Bind_Route_Stops_To_Students bind_stops;
    public List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public List mapped_htype_lst = null;
    public List mapped_instid_lst = null;
    /**
     * One list per select column of jButton2's query. Row r of jTable1 reads index r from each
     * list, and jButton1 uses the link id at that index to target its update.
     */
    List linkid_Lst = null;
    List QRid_Lst = null;
    List QRName_Lst = null;

    List topic_Lst = null;
    List subject_Lst = null;

    List url1_Lst = null;
    List status_Lst = null;

    List language_Lst = null;
    List type_Lst = null;
    List title_Lst = null;
    public String stud_view_cur = "";
    public Map<String, List> vals = new HashMap<>();

    public DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");

    private int stud_act = 0;
    private int stud_inact = 0;
    private int stud_fail = 0;
    private int stud_pass = 0;
    private int stud_prom = 0;
    private int stud_demo = 0;
    private int stud_bloc = 0;
    private int stud_readdm = 0;
    private int stud_enroll = 0;
    String set_allow_student_details_edit = "";
    String classid_promote = "";
    String batchid_promote = "";

    boolean left_logo = true;
    boolean right_logo = true;

    /**
     * Creates new form Exam_Center_QR_CODE1
     */
    public Exam_Center_QR_CODE1() {
        // initComponents must run first, because every later step touches the components it
        // creates.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        // pack lays the frame out at its preferred size. setSize and the maximized state then
        // stretch it to the full screen.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);

        // DO_NOTHING_ON_CLOSE matches initComponents. The frame is left only through the
        // back arrow.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);

        // These flags live on the shared glbObj, so they keep the values set here after this frame
        // is gone. The back arrow sets stud_control_panel back to false.
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;

        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;

        // Blood group choices are added only when the list does not exist yet, so opening this
        // screen again does not add a second set.
        if (admin.glbObj.pbgroup_lst == null) {
            admin.glbObj.pbgroup_lst = new ArrayList<>();
            admin.glbObj.pbgroup_lst.add("A+");
            admin.glbObj.pbgroup_lst.add("A-");
            admin.glbObj.pbgroup_lst.add("B-");
            admin.glbObj.pbgroup_lst.add("B+");
            admin.glbObj.pbgroup_lst.add("AB+");
            admin.glbObj.pbgroup_lst.add("AB-");
            admin.glbObj.pbgroup_lst.add("O+");
            admin.glbObj.pbgroup_lst.add("O-");
        }
        // Each loader copies its lists out of admin.glbObj.genMap straight after its own query,
        // before the next loader runs.
        load_classes();
        load_language();
        // Clicking Load Types from code fills jTable3 through the same handler the user triggers,
        // so the type rows are ready for Add URLs.
        jButton6.doClick();
        admin.glbObj.screenid = 21;
        // populate_lang_map empties both language maps just before admin.do_translate is called.
        populate_lang_map();
        admin.do_translate();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jComboBox4 = new javax.swing.JComboBox<>();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel63 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel65 = new javax.swing.JLabel();
        jLabel66 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton5 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel25 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel68 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel69 = new javax.swing.JLabel();
        jLabel70 = new javax.swing.JLabel();
        jLabel71 = new javax.swing.JLabel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jScrollPane6 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel72 = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel74 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(153, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 20));

        jLabel61.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel61.setText("Generate Video URL");
        jLabel61.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel61MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 450, 230, 50));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, 1360, -1));

        jComboBox2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Class" }));
        jComboBox2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox2ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 300, 30));

        jComboBox3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Subject" }));
        jComboBox3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox3ItemStateChanged(evt);
            }
        });
        jPanel1.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 170, 510, 30));

        jComboBox4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Topic" }));
        jComboBox4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox4ItemStateChanged(evt);
            }
        });
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 170, 510, 30));

        // The model declares eight columns. DefaultTableModel trims every added row to the column
        // count, so the ninth value that jButton2 passes (the title) is not kept in the table.
        // jTable1MouseClicked reads the title from title_Lst instead.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl_No", "Subject", "Topic", "Subtopic", "URL 1", "Status", "Type", "Language"
            }
        ) {
            // Every cell is read-only, but rows can still be selected. The handlers use the
            // selected row index to look up the parallel lists.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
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
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(20);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 1350, 300));

        jLabel63.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel63.setText("Exam / Result QR Code");
        jLabel63.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel63MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 0, 270, 40));

        jButton1.setText("Update Status");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 420, -1, 30));

        jLabel65.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("QR CODE GENERATION");
        jPanel1.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 0, 230, 30));

        jLabel66.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("QR CODE DSC 2 :");
        jPanel1.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 40, 170, 20));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 420, 440, 30));

        jButton2.setText("Load URLs");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, -1, 30));

        jButton3.setText("Add URLs");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1130, 420, -1, 30));

        // Index order matters here. jButton3 and jButton1 map index 1 to status 1 and index 2 to
        // status 0, and jTable1MouseClicked maps the status back to these indexes.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Status", "Active", "In-Active" }));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(870, 420, -1, 30));

        jButton5.setText("Update Type");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 220, -1, 30));

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "ID", "TYPE"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(20);
            jTable3.getColumnModel().getColumn(1).setMinWidth(30);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(400);
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 250, 630, 160));

        jButton6.setText("Load Types");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 220, -1, 30));

        jButton7.setText("Add Type");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1090, 220, -1, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 220, 250, 30));

        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select Language" }));
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 420, 140, 30));

        jLabel25.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("QRCode Height * Width");
        jPanel1.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 460, 180, 30));

        // Height and width are in inches. get_html_code_regular multiplies each by 128 to get
        // pixels, so the default 1 gives 128.
        jTextField9.setText("1");
        jPanel1.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 460, 30, 30));

        jTextField10.setText("1");
        jPanel1.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 460, 30, 30));

        jLabel24.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("inches");
        jPanel1.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 460, -1, 30));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 210, 320, 30));

        jButton8.setText("Load QR Code");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 240, -1, 30));

        jButton9.setText("Add QRCode");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 210, -1, 30));

        jButton10.setText("Update QRCode");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 210, -1, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "QRID", "QR Name"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable2.getColumnModel().getColumn(2).setPreferredWidth(400);
        }

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 280, 700, 130));

        jLabel68.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Title :");
        jPanel1.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 420, 60, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 420, 280, 30));

        jLabel69.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_new.png"))); // NOI18N
        jLabel69.setText("Summary QR Code");
        jLabel69.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel69MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 0, 230, 40));

        jLabel70.setFont(new java.awt.Font("Arial Unicode MS", 1, 18)); // NOI18N
        jLabel70.setForeground(new java.awt.Color(255, 255, 255));
        jLabel70.setText("URL :");
        jPanel1.add(jLabel70, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 420, 60, 30));

        jLabel71.setFont(new java.awt.Font("Arial Unicode MS", 1, 12)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("QR CODE DSC 1 :");
        jPanel1.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 120, 20));

        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane5.setViewportView(jTextArea2);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 60, 660, 100));

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane6.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 660, 100));

        jLabel72.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel72.setForeground(new java.awt.Color(255, 255, 255));
        jLabel72.setText("QR Code Name : ");
        jPanel1.add(jLabel72, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 210, 130, 30));

        jLabel73.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel73.setForeground(new java.awt.Color(255, 255, 255));
        jLabel73.setText("QR_TYPE: ");
        jPanel1.add(jLabel73, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 240, 90, 40));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 240, 110, 30));

        jButton4.setText("Search QR_ID Details");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 240, -1, 30));

        // The index picks the payload form in jLabel61MouseClicked and jLabel63MouseClicked. Index
        // 0 gives QRID#id, index 1 prefixes action:htmlcode&, and index 2 prefixes
        // action:pythoncode&. Reordering the entries changes the payloads.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "URL", "HTML CODE", "PYTHON CODE" }));
        jPanel1.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 250, -1, -1));

        jLabel74.setFont(new java.awt.Font("Arial Unicode MS", 1, 14)); // NOI18N
        jLabel74.setForeground(new java.awt.Color(255, 255, 255));
        jLabel74.setText("QR_ID: ");
        jPanel1.add(jLabel74, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 240, 60, 30));

        // The panel uses absolute positions and sits inside jScrollPane2, which fills the content
        // pane. On a screen smaller than the layout, the panel scrolls instead of being clipped.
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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow. It is refused while another form is open. The label is disabled before
     * Exam_Center opens, so a second click does nothing. This frame is then disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        // Before Exam_Center is built, this clears the feature and panel markers on the shared
        // glbObj, along with the stud_control_panel flag that the constructor set to true.
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel = false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel = "";
        Exam_Center obj = new Exam_Center();
        obj.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * Item events arrive for both the deselected and the selected entry, and both read the new
     * index, so one change can call load_Subject twice. Index 0 (the placeholder) and -1 (while
     * load_classes empties the list) are skipped, so refilling the combo does not start a load.
     */
    private void jComboBox2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox2ItemStateChanged
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            return;
        }
        load_Subject();
    }//GEN-LAST:event_jComboBox2ItemStateChanged

    /**
     * Choosing a subject reloads the topics. After a class change, load_Subject makes its
     * placeholder the selection at index 0, so this handler returns without loading topics.
     */
    private void jComboBox3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox3ItemStateChanged
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            return;
        }
        load_Topic();
    }//GEN-LAST:event_jComboBox3ItemStateChanged

    private void jComboBox4ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboBox4ItemStateChanged

    }//GEN-LAST:event_jComboBox4ItemStateChanged

    /**
     * Adds a video URL row for the QR code selected in jTable2, the type selected in jTable3, and
     * the status and language chosen in the combos. Every check must pass before anything is
     * written; each failure shows a dialog and returns.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String stat = "", qrid = "";
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select SubTopic From Table");
            return;
        }
        // The jTable2 row indexes qrid_lst directly, so the table and the list must come from the
        // same load.
        qrid = qrid_lst.get(row).toString();

        String url1 = jTextField1.getText().toString().trim();
        if (url1.isEmpty()) {
            JOptionPane.showMessageDialog(null, "URL 1 Can't Be Empty" + admin.log.error_code);
            return;
        }
        String title = jTextField4.getText().toString().trim();
        if (title.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Title Can't Be Empty" + admin.log.error_code);
            return;
        }

        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Status");
            return;
        }
        // Index 1 (Active) stores 1, and index 2 (In-Active) stores 0.
        if (ind == 1) {
            stat = "1";
        }
        if (ind == 2) {
            stat = "0";
        }

        int roww = jTable3.getSelectedRow();
        if (roww < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Type From Below Table");
            return;
        }
        String typeid = typeid_lst.get(roww).toString();
        int ind1 = jComboBox5.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Language");
            return;
        }
        // The language name itself is stored, which is why jTable1MouseClicked can select it again
        // by name.
        String lang = jComboBox5.getSelectedItem().toString();
        // Each text value has its quotes doubled before it is placed between single quotes in the
        // SQL. The on conflict clause covers all six columns, so the database skips an exact copy
        // of an existing row instead of failing on it.
        String q = "insert into trueguide_examcenter.vurltbl(qrid,url1,status,language,typeid,title) values('"
                + qrid.replace("'", "''") + "','" + url1.replace("'", "''") + "','" + stat + "','" + lang.replace("'", "''") + "','" + typeid.replace("'", "''") + "','" + title.replace("'", "''") + "') on conflict (qrid, url1, status, language, typeid,title) do nothing ";
        System.out.println("q==" + q);
        // non_select reports through admin.log.error_code. 101 is shown as no connection, and any
        // other non-zero value as a failure.
        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrroCode:" + admin.log.error_code);
            return;
        } else {

            JOptionPane.showMessageDialog(null, "Added Sucess");
            // The reload goes through Load URLs. That handler needs a class and a topic still
            // chosen, and it narrows the list to the selected jTable2 row if there is one.
            jButton2.doClick();
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Rows are cleared first, so any early return below leaves jTable1 empty rather than stale.
     * The parallel lists keep their old values until a query succeeds.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String fltr = "", clsid = "";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid = Class_id_Lst.get(row - 1).toString();
        String subid = "";
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            fltr = fltr + "";
        } else {
            // Subject is optional and topic is required. For example, subject 3 and topic 12 add "
            // and topictbl.subid='3' and topictbl.topicid='12'" to the join.
            subid = subid_lst.get(row1 - 1).toString();
            fltr = fltr + " and topictbl.subid='" + subid.replace("'", "''") + "'";
        }
        int roww = jComboBox4.getSelectedIndex();
        if (roww <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid = topicid_lst.get(roww - 1).toString();
        fltr = fltr + " and topictbl.topicid='" + topicid.replace("'", "''") + "'";

        // When a QR code row is selected in jTable2, only URLs of that QR id are listed. With no
        // selection, every QR code of the topic is included.
        int Row = jTable2.getSelectedRow();
        if (Row < 0) {
            fltr = fltr + "";
        } else {
            String qrid = qrid_lst.get(Row).toString();
            fltr = fltr + " and vurltbl.qrid='" + qrid.replace("'", "''") + "'";
        }

        // The select lists ten columns, and genMap keys "1" to "10" follow that order, from linkid
        // to title. Any change to the select list must be matched in the keys read below.
        admin.glbObj.tlvStr2 = "select linkid,vurltbl.qrid,qrname,topic,subject,url1,status,language,type,title from trueguide_examcenter.types,trueguide_examcenter.subjecttbl,trueguide_examcenter.topictbl,trueguide_examcenter.qrcodetbl,trueguide_examcenter.vurltbl where vurltbl.qrid=qrcodetbl.qrid and topictbl.topicid = qrcodetbl.topicid and subjecttbl.subid = topictbl.subid and types.typeid = vurltbl.typeid " + fltr + "";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        // get_generic_ex runs the query held in admin.glbObj.tlvStr2 and leaves the rows in
        // genMap. Error code 101 means no connection, 2 means no rows, and any other non-zero
        // value means failure. Only 0 lets the lists be read.
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            title_Lst = null;
            type_Lst = null;
            language_Lst = null;
            status_Lst = null;
            url1_Lst = null;
            subject_Lst = null;
            topic_Lst = null;
            QRName_Lst = null;
            QRid_Lst = null;
            linkid_Lst = null;
            linkid_Lst = (List) admin.glbObj.genMap.get("1");
            QRid_Lst = (List) admin.glbObj.genMap.get("2");
            QRName_Lst = (List) admin.glbObj.genMap.get("3");
            topic_Lst = (List) admin.glbObj.genMap.get("4");
            subject_Lst = (List) admin.glbObj.genMap.get("5");
            url1_Lst = (List) admin.glbObj.genMap.get("6");
            status_Lst = (List) admin.glbObj.genMap.get("7");
            language_Lst = (List) admin.glbObj.genMap.get("8");
            type_Lst = (List) admin.glbObj.genMap.get("9");
            title_Lst = (List) admin.glbObj.genMap.get("10");
            String stat = "";
            for (int j = 0; j < linkid_Lst.size(); j++) {
                // Status 0 is shown as In-Active; any other value, including 1, is shown as
                // Active.
                if (status_Lst.get(j).toString().equalsIgnoreCase("0")) {
                    stat = "In-Active";
                } else {
                    stat = "Active";
                }
                model1.addRow(new Object[]{j + 1,
                    subject_Lst.get(j).toString(),
                    topic_Lst.get(j).toString(),
                    QRName_Lst.get(j).toString(),
                    url1_Lst.get(j).toString(),
                    stat,
                    type_Lst.get(j).toString(),
                    language_Lst.get(j).toString(),
                    title_Lst.get(j).toString()
                });
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Lists every type in jTable3. The type id list then lines up with the table rows for Add URLs
     * and Update Type.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable3.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        admin.glbObj.tlvStr2 = "select typeid,type from trueguide_examcenter.types";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            type_lst = null;
            typeid_lst = null;
            typeid_lst = (List) admin.glbObj.genMap.get("1");
            type_lst = (List) admin.glbObj.genMap.get("2");
            for (int j = 0; j < typeid_lst.size(); j++) {
                model1.addRow(new Object[]{j + 1,
                    typeid_lst.get(j).toString(),
                    type_lst.get(j).toString()
                });
            }
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String type = jTextField2.getText().toString();
        if (type.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Type Name");
            return;
        }
        // The name's quotes are doubled before it goes into the SQL. With on conflict do nothing,
        // a conflicting insert is skipped instead of raising an error.
        String q = "insert into trueguide_examcenter.types(type) values('" + type.replace("'", "''") + "')  on conflict(subtopicid,type) do nothing";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrroCode:" + admin.log.error_code);
            return;
        } else {

            JOptionPane.showMessageDialog(null, "Added Sucess");
            jButton6.doClick();
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Renames the type selected in jTable3 to the text in jTextField2, which jTable3MouseClicked
     * fills from the same row. Any non-zero error code other than 101 is reported as a duplicate
     * name.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Type From Below Table");
            return;
        }
        String typeid = typeid_lst.get(row).toString();
        String type = jTextField2.getText().toString();
        if (type.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Type Name");
            return;
        }
        String q = "update trueguide_examcenter.types set type='" + type.replace("'", "''") + "' where typeid='" + typeid.replace("'", "''") + "'";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed:" + admin.log.error_code);
            return;
        } else {

            JOptionPane.showMessageDialog(null, "Added Sucess");
            jButton6.doClick();
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * Copies the clicked type's name into the edit field, so Update Type starts from the current
     * name.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            return;
        }
        String type = type_lst.get(row).toString();
        jTextField2.setText(type);
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * The view row index is used directly as the list index. This holds because the table has no
     * sorter and jButton2 fills it in list order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int ROW = jTable1.getSelectedRow();
        if (ROW < 0) {
            return;
        }
        jTextField1.setText(url1_Lst.get(ROW).toString());
        jTextField4.setText(title_Lst.get(ROW).toString());
        // Status 1 selects index 1 (Active); any other value selects index 2.
        if (status_Lst.get(ROW).toString().equalsIgnoreCase("1")) {
            jComboBox1.setSelectedIndex(1);
        } else {
            jComboBox1.setSelectedIndex(2);
        }
        // setSelectedItem keeps the current choice when the name is not among jComboBox5's items.
        jComboBox5.setSelectedItem(language_Lst.get(ROW).toString());
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Builds one page with a QR image for each row loaded into jTable2, after checking that a
     * class, subject and topic are chosen. The chosen names only fill the header and the file
     * name; the QR ids come from qrid_lst.
     */
    private void jLabel61MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel61MouseClicked
        // T captions every image on this page, because nothing else in this method changes
        // QR_type.
        QR_type = "T";
        String q = "";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        String Class1 = Class_name_Lst.get(row - 1).toString();
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        String subject = subject_lst.get(row1 - 1).toString();
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topic = topic_lst.get(row2 - 1).toString();

        String tableStr = "";
        String desc1 = "", desc2 = "";
        desc1 = jTextArea1.getText().trim().toString();
        desc2 = jTextArea2.getText().trim().toString();
        tableStr = tableStr + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "<h2><center>Video URL QR Codes</center><h2><tr>";

        tableStr = tableStr + "<tr><th>Class :</th><td>" + Class1 + "</td></tr>"
                + "<tr><th>Subject :</th><td>" + subject + "</td></tr>"
                + "<tr><th>Main Topic :</th><td>" + topic + "</td></tr>"
                + "<tr><th>DESC 1 :</th><td>" + desc1 + "</td></tr>"
                + "<tr><th>DESC 2 :</th><td>" + desc2 + "</td></tr>";
        // qrid_lst stays null until Load QR Code or the QR id search succeeds, so without one of
        // them there is nothing to draw.
        if (qrid_lst == null) {
            JOptionPane.showMessageDialog(null, "QRID Topic Not Found");
            return;
        }
        for (int i = 0; i < qrid_lst.size(); i++) {
            // The QR id is used both in the payload and as the caption id.
            String qrid = qrid_lst.get(i).toString();
            String qrname = qrname_lst.get(i).toString();
            tableStr = tableStr + "<tr><th colspan=\"2\">QR Name / Topic :  " + qrname + "</th> </tr>";
            if (jComboBox6.getSelectedIndex() == 1) {
                // For example, qrid 7 with HTML CODE chosen gives the payload
                // action:htmlcode&QRID#7 before encoding.
                q = "action:htmlcode&QRID#" + qrid;
            } else if (jComboBox6.getSelectedIndex() == 2) {
                q = "action:pythoncode&QRID#" + qrid;
            } else {
                q = "QRID#" + qrid;
            }
            // encode turns the payload into letters and digits only, so it can go into the image
            // URL's query string as it is. decode runs only to print the round trip to the
            // console.
            String base60Str_Encoded = encode(q);
            System.out.println("base60Str_Encoded==" + base60Str_Encoded);
            String base60Str_Decoded = decode(base60Str_Encoded);
            System.out.println("base60Str_Decoded==" + base60Str_Decoded);

            tableStr = tableStr + "<tr><td colspan=\"2\">";
            tableStr = tableStr + get_html_code_regular(base60Str_Encoded, qrid);
            tableStr = tableStr + "</td></tr>";
        }
        // The file name is built from the chosen names. For example, class 10, subject Maths and
        // topic Algebra give 10_Maths_Algebra_Video_QR_Codes.html under ./QRCODE./.
        String fileName = Class1 + "_" + subject + "_" + topic + "_Video_QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        // htmlPath must be set before create_report_new, which receives only the markup.
        // HtmlEditorKitTest then opens the same path.
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Inventory_Item_Stock_Non_Consumable.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel61MouseClicked

    /**
     * Builds one page covering every topic of the chosen subject. Each topic gets a row with an
     * exam code and a result code, plus a third cell with the topic's QR id code or NA when
     * Topics_qrid_Lst exists.
     */
    private void jLabel63MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel63MouseClicked
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        String Class1 = Class_name_Lst.get(row - 1).toString();
        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        String subject = subject_lst.get(row1 - 1).toString();

        // load_Topic sets topicid_lst to null when it stops early, so this check catches a topic
        // load that did not complete.
        if (topicid_lst == null) {
            JOptionPane.showMessageDialog(null, " Topics Not Found");
            return;
        }
        String q = "";
        String tableStr = "";
        String desc1 = "", desc2 = "";
        desc1 = jTextArea1.getText().trim().toString();
        desc2 = jTextArea2.getText().trim().toString();
        tableStr = tableStr + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "<h2><center>Exam / Result QR Codes</center><h2><tr>";

        tableStr = tableStr + "<tr><th>Class :</th><td colspan=\"2\">" + Class1 + "</td></tr>"
                + "<tr><th>Subject :</th><td colspan=\"2\">" + subject + "</td></tr>"
                + "<tr><th>DESC 1 :</th><td colspan=\"2\">" + desc1 + "</td></tr>"
                + "<tr><th>DESC 2 :</th><td colspan=\"2\">" + desc2 + "</td></tr>";
        for (int i = 0; i < topicid_lst.size(); i++) {

            //EXAMQR ID GENERATION
            QR_type = "E";
            // QR_type is reassigned before each image: E for the exam code, R for the result code
            // and T for the QR id code. Each caption therefore shows which of the three it is.
            tableStr = tableStr + "<tr><th colspan=\"3\">Topic :  " + topic_lst.get(i).toString() + "</th> </tr>";
            String topicid = topicid_lst.get(i).toString();
            // For a topic id of 12, the payloads are action:exam&topic:12 and
            // action:result&topic:12. Both images use the topic id as their caption id.
            String Exam_QRq = "action:exam&topic:" + topicid;
            String base60Str_Encoded_Exam_QRCode = encode(Exam_QRq);
            System.out.println("base60Str_Encoded==" + base60Str_Encoded_Exam_QRCode);
            String base60Str_Decoded_Exam_QRCode = decode(base60Str_Encoded_Exam_QRCode);
            System.out.println("base60Str_Decoded==" + base60Str_Decoded_Exam_QRCode);
            tableStr = tableStr + "<tr><td>";
            tableStr = tableStr + get_html_code_regular(base60Str_Encoded_Exam_QRCode, topicid);

            tableStr = tableStr + "</td><td>";
            q = "action:result&topic:" + topicid;
            QR_type = "R";
            String base60Str_Encoded_Result_QRCode = encode(q);
            System.out.println("base60Str_Encoded==" + base60Str_Encoded_Result_QRCode);
            String base60Str_Decoded_Result_QRCode = decode(base60Str_Encoded_Result_QRCode);
            System.out.println("base60Str_Decoded==" + base60Str_Decoded_Result_QRCode);
            tableStr = tableStr + get_html_code_regular(base60Str_Encoded_Result_QRCode, topicid);

            tableStr = tableStr + "</td>";
            //QRID GENERATION
            if (Topics_qrid_Lst != null) {
                String qrid = Topics_qrid_Lst.get(i).toString();
                // NA gives a plain third cell with no image; the cell and row are closed after
                // this block.
                if (qrid.equalsIgnoreCase("NA")) {
                    tableStr = tableStr + "<td>NA";
                } else {
                    QR_type = "T";
                    if (jComboBox6.getSelectedIndex() == 1) {
                        q = "action:htmlcode&QRID#" + qrid;
                    } else if (jComboBox6.getSelectedIndex() == 2) {
                        q = "action:pythoncode&QRID#" + qrid;
                    } else {
                        q = "QRID#" + qrid;
                    }
                    String base60Str_Encoded = encode(q);
                    System.out.println("base60Str_Encoded==" + base60Str_Encoded);
                    String base60Str_Decoded = decode(base60Str_Encoded);
                    System.out.println("base60Str_Decoded==" + base60Str_Decoded);
                    tableStr = tableStr + "<td>";
                    tableStr = tableStr + get_html_code_regular(base60Str_Encoded, qrid);
                }
            }
            tableStr = tableStr + "</td></tr>";
        }

        tableStr = tableStr + "</table>";

        String fileName = Class1 + "_" + subject + "_Exam_QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Inventory_Item_Stock_Non_Consumable.class.getName()).log(Level.SEVERE, null, exm);
        }

    }//GEN-LAST:event_jLabel63MouseClicked

    /**
     * Loads the QR codes of the chosen topic into jTable2 and clears the search-only lists, so
     * clicking a row afterwards no longer moves the combos.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        // Combo index k maps to topicid_lst index k - 1, because load_Topic adds the combo items
        // and the list entries in the same order.
        String topicid = topicid_lst.get(row2 - 1).toString();
        admin.glbObj.tlvStr2 = "select qrid,qrname from trueguide_examcenter.qrcodetbl where topicid='" + topicid.replace("'", "''") + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            qrname_lst = null;
            qrid_lst = null;
            qr_classid_lst = null;
            qr_subid_lst = null;
            qr_topicid_lst = null;
            qrid_lst = (List) admin.glbObj.genMap.get("1");
            qrname_lst = (List) admin.glbObj.genMap.get("2");

            for (int j = 0; j < qrid_lst.size(); j++) {
                model1.addRow(new Object[]{j + 1,
                    qrid_lst.get(j).toString(),
                    qrname_lst.get(j).toString()
                });
            }
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Adds a QR code named from jTextField3 under the chosen topic, then reloads jTable2 by topic
     * so the new row and its id appear.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        int row2 = jComboBox4.getSelectedIndex();
        if (row2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Topic From Combo Box");
            return;
        }
        String topicid = topicid_lst.get(row2 - 1).toString();

        String qrcode = jTextField3.getText().toString();
        if (qrcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter QRCode Name");
            return;
        }
        String q = "insert into trueguide_examcenter.qrcodetbl(topicid,qrname) values('" + topicid.replace("'", "''") + "','" + qrcode.replace("'", "''") + "')";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrroCode:" + admin.log.error_code);
            return;
        } else {

            JOptionPane.showMessageDialog(null, "Added Sucess");
            jButton8.doClick();
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Renames the QR code in the selected jTable2 row. Either load works here, since both fill
     * qrid_lst by row.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Select Entry From Below Table");
            return;
        }

        String qrid = qrid_lst.get(row).toString();
        String qrcode = jTextField3.getText().toString();
        if (qrcode.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter QRCode Name");
            return;
        }
        String q = "update trueguide_examcenter.qrcodetbl set qrname= '" + qrcode.replace("'", "''") + "' where qrid = '" + qrid.replace("'", "''") + "'";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrroCode:" + admin.log.error_code);
            return;
        } else {

            JOptionPane.showMessageDialog(null, "Update Sucess");
            jButton8.doClick();
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Puts the row's name in jTextField3 for Update QRCode. After a QR id search, it also moves
     * the three combos to that QR code's class, subject and topic.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }
        jTextField3.setText(qrname_lst.get(row).toString());
        if (qr_topicid_lst != null) {
            String clsid = qr_classid_lst.get(row).toString();
            String subid = qr_subid_lst.get(row).toString();
            String topicid = qr_topicid_lst.get(row).toString();
            // The order matters. Setting the class fires load_Subject, which refills subid_lst
            // before it is searched. Setting the subject fires load_Topic, which refills
            // topicid_lst before the topic lookup. A value that is not found gives -1 and leaves
            // that combo unchanged. The qr_ lists are not touched by those loaders.
            int index = Class_id_Lst.indexOf(clsid);
            if (index >= 0) {
                jComboBox2.setSelectedIndex(index + 1);
            }
            int index1 = subid_lst.indexOf(subid);
            if (index1 >= 0) {
                jComboBox3.setSelectedIndex(index1 + 1);
            }

            int index2 = topicid_lst.indexOf(topicid);
            if (index2 >= 0) {
                jComboBox4.setSelectedIndex(index2 + 1);
            }
        }
    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Builds one page for the chosen class, with a summary code for each subject in subject_lst.
     * No subject needs to be chosen in the combo; a successful subject load is enough.
     */
    private void jLabel69MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel69MouseClicked
        String tableStr = "";
        String desc1 = "", desc2 = "";
        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        String Class1 = Class_name_Lst.get(row - 1).toString();
        if (subject_lst == null) {
            JOptionPane.showMessageDialog(null, " Subject Not Found");
            return;
        }
        desc1 = jTextArea1.getText().trim().toString();
        desc2 = jTextArea2.getText().trim().toString();
        tableStr = tableStr + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                + "<h2><center>Summary QR Codes</center><h2><tr>";

        tableStr = tableStr + "<tr><th>Class :</th><td>" + Class1 + "</td></tr>"
                + "<tr><th>DESC 1 :</th><td>" + desc1 + "</td></tr>"
                + "<tr><th>DESC 2 :</th><td>" + desc2 + "</td></tr>";
        for (int i = 0; i < subject_lst.size(); i++) {
            QR_type = "S";
            tableStr = tableStr + "<tr><th colspan=\"2\">Subject : " + subject_lst.get(i).toString() + "</th> </tr>";
            // For example, subject id 5 gives the payload action:summary&subid:5, with the caption
            // S - 5.
            String subid = subid_lst.get(i).toString();

            String Sumry_qr_code = "action:summary&subid:" + subid;
            String base60Str_Encoded_Sumry_qr_code = encode(Sumry_qr_code);
            System.out.println("base60Str_Encoded==" + base60Str_Encoded_Sumry_qr_code);
            String base60Str_Decoded_Sumry_qr_code = decode(base60Str_Encoded_Sumry_qr_code);
            System.out.println("base60Str_Decoded==" + base60Str_Decoded_Sumry_qr_code);

            tableStr = tableStr + "<tr><td colspan=\"2\">";
            tableStr = tableStr + get_html_code_regular(base60Str_Encoded_Sumry_qr_code, subid);
            tableStr = tableStr + "</td></tr>";
        }
        // For example, class 10 gives 10_Sumry_QR_Codes.html under ./QRCODE./.
        String fileName = Class1 + "_Sumry_QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Inventory_Item_Stock_Non_Consumable.class.getName()).log(Level.SEVERE, null, exm);
        }
    }//GEN-LAST:event_jLabel69MouseClicked

    /**
     * Rewrites the URL, status, language and title of the selected jTable1 row, found by its link
     * id. The type and the QR code stay as they are.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String stat = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Entry from Below Table");
            return;
        }
        // linkid_Lst comes from the same jButton2 load that filled jTable1, so the row index picks
        // the matching link.
        String linkid = linkid_Lst.get(row).toString();
        String url1 = jTextField1.getText().toString().trim();
        if (url1.isEmpty()) {
            JOptionPane.showMessageDialog(null, "URL 1 Can't Be Empty" + admin.log.error_code);
            return;
        }
        String title = jTextField4.getText().toString().trim();
        if (title.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Title Can't Be Empty" + admin.log.error_code);
            return;
        }
        int ind = jComboBox1.getSelectedIndex();
        if (ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Status");
            return;
        }
        if (ind == 1) {
            stat = "1";
        }
        if (ind == 2) {
            stat = "0";
        }

        int ind1 = jComboBox5.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Language");
            return;
        }
        String lang = jComboBox5.getSelectedItem().toString();

        String q = "update trueguide_examcenter.vurltbl set url1 = '" + url1.replace("'", "''") + "',status = '" + stat + "',language='" + lang.replace("'", "''") + "',title='" + title.replace("'", "''") + "' where linkid = '" + linkid.replace("'", "''") + "'";
        System.out.println("q==" + q);
        admin.non_select(q);
        if (admin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrroCode:" + admin.log.error_code);
            return;
        } else {

            JOptionPane.showMessageDialog(null, "Added Sucess");
            jButton2.doClick();
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Looks up the QR id typed in jTextField5 and fills jTable2 with the matches. It keeps the
     * topic, class and subject ids for each row so jTable2MouseClicked can use them.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        DefaultTableModel model1 = (DefaultTableModel) jTable2.getModel();
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        String qrid = jTextField5.getText().toString();
        if (qrid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter QRID");
            return;
        }
        // The join with topictbl adds the class and subject of the QR code's topic. genMap keys 3
        // to 5 follow the select order topicid, classid, subid.
        admin.glbObj.tlvStr2 = "select qrid,qrname,qrcodetbl.topicid,classid,subid from trueguide_examcenter.qrcodetbl,trueguide_examcenter.topictbl where topictbl.topicid= qrcodetbl.topicid and qrid='" + qrid.replace("'", "''") + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            qrname_lst = null;
            qrid_lst = null;
            qr_classid_lst = null;
            qr_subid_lst = null;
            qr_topicid_lst = null;
            qrid_lst = (List) admin.glbObj.genMap.get("1");
            qrname_lst = (List) admin.glbObj.genMap.get("2");
            qr_topicid_lst = (List) admin.glbObj.genMap.get("3");
            qr_classid_lst = (List) admin.glbObj.genMap.get("4");
            qr_subid_lst = (List) admin.glbObj.genMap.get("5");

            for (int j = 0; j < qrid_lst.size(); j++) {
                model1.addRow(new Object[]{j + 1,
                    qrid_lst.get(j).toString(),
                    qrname_lst.get(j).toString()
                });
            }
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Wraps one QR image in a bordered cell, captioned with QR_type and the given id and sized
     * from the inch fields. If a size is blank or not a number, it shows a dialog and returns an
     * empty string.
     */
    private String get_html_code_regular(String q, String Id) {
        float height = 0, width = 0, brdr = 0, avg = 0;
        String qrheight = jTextField9.getText().toString();
        // Callers append the result and carry on, so a bad size shows one dialog per code and
        // leaves those cells empty.
        if (qrheight.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        }
        try {
            height = Float.parseFloat(qrheight);
            // The factor is 128 pixels per inch, so 1.5 inches gives 192 pixels.
            height = 128 * height;//convert inches to pixels
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";
        }
        String qrwidth = jTextField10.getText().toString();
        if (qrwidth.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";
        }
        try {
            width = Float.parseFloat(qrwidth);
            width = 128 * width;//convert inches to pixels
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";
        }
        // The border table is the mean of height and width plus 18 pixels. For 1.5 by 1 inch, (192
        // + 128) / 2 = 160, giving 178 px.
        avg = (height + width) / 2;
        brdr = avg + 18;
        String tableStr = "";
        tableStr = tableStr + "<html><body>";
        tableStr = tableStr + "<table align=\"center\" >";
        tableStr = tableStr + "<tbody>";
//QR CODE IMAGE LOADING CODE 
        tableStr = tableStr + "<TR>";
        tableStr = tableStr + "<TD align=\"center\">";
        tableStr = tableStr + "<table align=\"center\" border=\"1\"  style=\"width: " + brdr + "px;\">";
        tableStr = tableStr + "<tbody>";
        tableStr = tableStr + "<TR><TD align=\"center\">";
        tableStr = tableStr + generate_qr_code_book(q, height, width);

        // The caption reads, for example, T - 7: the current QR_type, then the id passed in.
        tableStr = tableStr + "<BR><span style=\"font-size:10px;\">" + QR_type + " - " + Id + " </TD></TR>";
        tableStr = tableStr + "";
        tableStr = tableStr + "</tbody></table>";
        tableStr = tableStr + "</TR>";
        //END
        tableStr = tableStr + "</tbody></table></body></html>";

        return tableStr;
    }

    /**
     * Returns markup for one QR image. The src asks a public QR image service to render data at
     * 2000 by 2000, and the page scales it with the width and height attributes. A short script
     * block comes before the image.
     */
    public String generate_qr_code_book(String data, float h, float w) {

        String str = "";
        System.out.println("DATA==========" + data);

        str = str + "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        str = str + "<script type=\"text/javascript\"> ";
        str = str + "function generateBarCode() ";
        str = str + "{ ";
        str = str + "var nric = $('#text').val(); ";
        str = str + "} ";
        str = str + " </script>";
        str = str + " <type=\"text\"";
        str = str + "style=\"Width:40%\"";
        str = str + " onblur='generateBarCode();'/>";
        str = str + "&emsp;";
        str = str + " <img id='barcode'";
        // data goes into the query string without URL escaping, so it must already be URL-safe, as
        // the base-60 text from encode is.
        str = str + " src=\"https://api.qrserver.com/v1/create-qr-code/?data=" + data + "&amp;size=2000x2000\"";
        str = str + " alt=\"\"";
        str = str + " title=\"Busy Profile\"";
        // Floats print with a decimal part, so 128 pixels is written as width="128.0".
        str = str + " width=\"" + w + "\"";
        str = str + " height=\"" + h + "\"/>";
        System.out.println("STRRRRRRRR======" + str);

        return str;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void populate_lang_map() {
        admin.glbObj.langObj.clear();
        admin.glbObj.langObjType.clear();

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus when it is installed; if setting it throws one of the caught exceptions,
            // the error is logged. The frame is then built on the event dispatch thread.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE1.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE1.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE1.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Exam_Center_QR_CODE1.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The constructor queries the database through New_Login_TGDashboard.admin, so
                // that object must already be set when this runs.
                new Exam_Center_QR_CODE1().setVisible(true);
            }
        });
    }

    // Base60 characters
    private static final String BASE60_CHARSET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * Digits come from the remainder mod 60, so encode only emits the first sixty characters of
     * BASE60_CHARSET: 0 to 9, A to Z and a to x.
     */
    private static final BigInteger BASE = BigInteger.valueOf(60L);

    // Encode text to Base60
    public static String encode(String input) {
        // getBytes here and new String in decode both use the platform default charset, so the
        // round trip holds when both run under the same charset. The fixed parts of the payloads
        // built here are ASCII.
        byte[] bytes = input.getBytes();
        // The bytes are read as one unsigned big-endian number. Leading zero bytes add nothing to
        // that number, so they do not survive a round trip.
        BigInteger value = new BigInteger(1, bytes); // Convert bytes to BigInteger

        StringBuilder encoded = new StringBuilder();
        // Repeated division yields digits least significant first, and inserting each one at the
        // front puts the most significant first. For example, "A" is byte 65 = 1 * 60 + 5, so the
        // result is "15".
        while (value.compareTo(BigInteger.ZERO) > 0) {
            BigInteger[] quotientAndRemainder = value.divideAndRemainder(BASE);
            value = quotientAndRemainder[0];
            int remainder = quotientAndRemainder[1].intValue();
            encoded.insert(0, BASE60_CHARSET.charAt(remainder));
        }

        return encoded.toString();
    }

    // Decode Base60 to original text
    public static String decode(String encoded) {
        BigInteger value = BigInteger.ZERO;

        // Each step multiplies the total by 60 and adds the next digit. For "15": 0 * 60 + 1 = 1,
        // then 1 * 60 + 5 = 65.
        for (char c : encoded.toCharArray()) {
            value = value.multiply(BASE);
            int charIndex = BASE60_CHARSET.indexOf(c);
            // A character outside BASE60_CHARSET throws IllegalArgumentException. Callers here do
            // not catch it, but they only decode what encode has just produced.
            if (charIndex == -1) {
                throw new IllegalArgumentException("Invalid character in encoded string: " + c);
            }
            value = value.add(BigInteger.valueOf(charIndex));
        }

        // toByteArray adds a zero sign byte when the top bit of the first byte is set; for
        // example, 200 gives 0x00 0xC8. That byte is stripped so the original bytes come back. For
        // 65 the array is just 0x41, and nothing is removed.
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0) { // Remove leading zero byte added for positive BigInteger
            byte[] tmp = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, tmp, 0, tmp.length);
            bytes = tmp;
        }

        return new String(bytes);
    }

    /**
     * Fills jComboBox5 with language names behind a placeholder. On any error, the combo keeps
     * only the placeholder and the lists keep their old values.
     */
    private void load_language() {
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select Language");

        admin.glbObj.tlvStr2 = "select langid,lang from trueguide_examcenter.languages ";
        System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            lang_lst = null;
            langid_lst = null;
            langid_lst = (List) admin.glbObj.genMap.get("1");
            lang_lst = (List) admin.glbObj.genMap.get("2");
            for (int j = 0; j < langid_lst.size(); j++) {
                jComboBox5.addItem(lang_lst.get(j).toString());
            }
        }
    }

    //LOAD CLASS
    private void load_classes() {
        // removeAllItems fires jComboBox2's item listener with index -1, and adding the
        // placeholder fires it with index 0. The listener ignores both, so refilling does not
        // trigger a subject load.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select Class");
        admin.glbObj.tlvStr2 = "select classid,class from trueguide.classtbl";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            Class_name_Lst = null;
            Class_id_Lst = null;
            Class_id_Lst = (List) admin.glbObj.genMap.get("1");
            Class_name_Lst = (List) admin.glbObj.genMap.get("2");

            for (int i = 0; i < Class_id_Lst.size(); i++) {
                jComboBox2.addItem(Class_name_Lst.get(i).toString());
            }
        }
    }

    /**
     * Refills the topic combo for the chosen subject and rebuilds topicid_lst, topic_lst and
     * Topics_qrid_Lst with one entry per topic. The three lists are set to null first, so any
     * early return leaves them null.
     */
    private void load_Topic() {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Topic");
        topicid_lst = null;
        topic_lst = null;
        Topics_qrid_Lst = null;
        String subid = "";

        int row1 = jComboBox3.getSelectedIndex();
        if (row1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Subject From Combo Box");
            return;
        }
        subid = subid_lst.get(row1 - 1).toString();

        admin.glbObj.tlvStr2 = "select topicid,topic from trueguide.topictbl where subid='" + subid.replace("'", "''") + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            List main_topicid_LST = null;
            List main_topic_LST = null;
            main_topicid_LST = (List) admin.glbObj.genMap.get("1");
            main_topic_LST = (List) admin.glbObj.genMap.get("2");
            // Builds a quoted, comma-separated id list for the IN clause. For example, topic ids 4
            // and 9 give '4','9'.
            String topicids = "";
            for (int i = 0; i < main_topicid_LST.size(); i++) {
                jComboBox4.addItem(main_topic_LST.get(i).toString());
                if (i == main_topicid_LST.size() - 1) {
                    topicids = topicids + "'" + main_topicid_LST.get(i).toString().replace("'", "''") + "'";
                } else {
                    topicids = topicids + "'" + main_topicid_LST.get(i).toString().replace("'", "''") + "',";
                }
            }
            admin.glbObj.tlvStr2 = "select qrid,topicid from trueguide_examcenter.qrcodetbl where topicid in (" + topicids + ") ";
            System.out.println("admin.glbObj.tlvStr2==" + admin.glbObj.tlvStr2);
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
                return;
            }
            // The field qrid_lst, which follows the QR table, is left untouched.
            List topic_qrid_lst = null;
            List topic_ids_lst = null;

            // Any result other than 0 or 101 here, such as 2 for no QR rows, leaves both lists
            // null, and every topic then gets NA.
            if (admin.log.error_code == 0) {
                topic_qrid_lst = (List) admin.glbObj.genMap.get("1");
                topic_ids_lst = (List) admin.glbObj.genMap.get("2");
            }
            // The lists are rebuilt in the same order the combo was filled, so combo index k
            // matches list index k - 1.
            topicid_lst = new ArrayList<>();
            topic_lst = new ArrayList<>();
            Topics_qrid_Lst = new ArrayList<>();
            for (int i = 0; i < main_topicid_LST.size(); i++) {
                String main_topic_id = main_topicid_LST.get(i).toString();
                String main_topic = main_topic_LST.get(i).toString();

                if (topic_ids_lst != null) {
                    // indexOf returns the first match, so a topic with several QR codes is paired
                    // with the first one in result order.
                    int index = topic_ids_lst.indexOf(main_topic_id);
                    if (index == -1) {
                        Topics_qrid_Lst.add("NA");
                    } else {
                        Topics_qrid_Lst.add(topic_qrid_lst.get(index).toString());
                    }
                } else {
                    Topics_qrid_Lst.add("NA");
                }
                topicid_lst.add(main_topic_id);
                topic_lst.add(main_topic);
            }
        }
    }

    /**
     * Refills the subject combo for the chosen class. The lists are set to null before the query,
     * so they are non-null only after a successful load. Topic lists and jComboBox4 are not
     * touched here and keep the previous subject's topics until a subject is picked.
     */
    private void load_Subject() {
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select Subject");
        subject_lst = null;
        subid_lst = null;
        String clsid = "";

        int row = jComboBox2.getSelectedIndex();
        if (row <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Class From Combo Box");
            return;
        }
        clsid = Class_id_Lst.get(row - 1).toString();
        // The class id's quotes are doubled before it goes into the filter. For example, class id
        // 3 gives where classid='3'.
        admin.glbObj.tlvStr2 = "select subid,subject from trueguide.subjecttbl where classid='" + clsid.replace("'", "''") + "' ";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet: " + admin.log.error_code);
            return;
        } else if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Data Not Found" + admin.log.error_code);
            return;
        } else if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Failed" + admin.log.error_code);
            return;
        } else {
            subject_lst = null;
            subid_lst = null;
            subid_lst = (List) admin.glbObj.genMap.get("1");
            subject_lst = (List) admin.glbObj.genMap.get("2");
            for (int i = 0; i < subid_lst.size(); i++) {
                jComboBox3.addItem(subject_lst.get(i).toString());

            }

        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JLabel jLabel74;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables

}
