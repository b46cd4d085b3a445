/*
 * Checks that each of the menu's two buttons opens its screen and hides the menu, and shows the
 * same menu again before the second click.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ExamCenterTest extends ScreenTest {

    @Test
    void exam_center_opens_either_screen_and_hides() throws Exception {
        // A one-element array lets the lambda hand the frame back, since a lambda cannot assign a
        // local variable.
        Exam_Center[] center = new Exam_Center[1];
        edt(() -> (center[0] = new Exam_Center()).setVisible(true));
        click(center[0], "jButton1");
        assertTrue(showing(Exam_Center_Img_To_QP.class));
        assertFalse(center[0].isShowing());
        edt(() -> center[0].setVisible(true));
        click(center[0], "jButton2");
        assertTrue(showing(Exam_Center_QR_CODE1.class));
        assertFalse(center[0].isShowing());
    }
}
