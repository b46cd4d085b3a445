/*
 * Shows a local HTML file, given by path, read-only in a scrolling editor pane, and titles the
 * window with that path. The constructor loads the page first and makes the window visible only
 * when the load succeeds. On an I/O failure it shows a dialog and returns, so the frame is built
 * but never shown.
 */
package ralvelin;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;
import javax.swing.text.html.HTMLEditorKit;

public class HtmlEditorKitTest extends javax.swing.JFrame {

    public HtmlEditorKitTest(String path) throws URISyntaxException {
        initComponents();
        setTitle(path);
        // The multi-part URI constructor quotes illegal characters such as spaces, so a name like
        // "PUC I_Physics_Exam_QR_Codes.html" still gives a valid URL.
        URI uri = new URI("file", null, new File(path).getAbsolutePath(), null);
        try {
            jEditorPane1.setPage(uri.toURL());
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Report Not Opened: " + ex.getMessage());
            return;
        }
        setLocationRelativeTo(null);
        setVisible(true);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane();
        jEditorPane1 = new javax.swing.JEditorPane();

        // Closing disposes only this viewer, so the screen that opened it keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jEditorPane1.setEditable(false);
        jEditorPane1.setEditorKit(new HTMLEditorKit());
        jScrollPane1.setViewportView(jEditorPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane's preferred 1000 by 700 size decides what pack() gives, and
        // Short.MAX_VALUE lets the pane grow with the window.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 700, Short.MAX_VALUE)
        );

        pack();
    }//GEN-END:initComponents

    private javax.swing.JEditorPane jEditorPane1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
