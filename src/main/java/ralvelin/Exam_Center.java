/*
 * Builds a fixed-size menu window with a heading and two buttons placed at absolute pixel
 * positions. Each button shows another screen and then disposes this one, so only one of them
 * stays on show. The constructor must build the components before centring, because
 * setLocationRelativeTo(null) uses the size that initComponents sets at its end.
 */
package ralvelin;

public class Exam_Center extends javax.swing.JFrame {

    public Exam_Center() {
        initComponents();
        // Passing null centres the 400 by 230 window on the screen.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Closing this menu ends the application, whereas the HTML viewer only disposes itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Exam Center");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("EXAM CENTER");
        // AbsoluteConstraints take x, y, width and height, so the label sits 120 px from the left
        // and 20 px from the top, in a 200 by 30 box.
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 200, 30));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("Question Bank Creation");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 70, 280, 40));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton2.setText("QR Code Generation");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 130, 280, 40));

        // An explicit size is used instead of pack(). The frame size includes the title bar, so
        // every absolute position above must fit inside the 400 by 230 frame; the lower button
        // ends at y 170.
        setSize(400, 230);
    }//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Exam_Center_Img_To_QP obj = new Exam_Center_Img_To_QP();
        obj.setVisible(true);
        // dispose() releases this window without setting off EXIT_ON_CLOSE, so the application
        // keeps running on the newly shown screen.
        this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        Exam_Center_QR_CODE1 obj = new Exam_Center_QR_CODE1();
        obj.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    // End of variables declaration//GEN-END:variables
}
