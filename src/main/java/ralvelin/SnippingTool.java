/*
 * A SnipWindow shows a frozen full-screen capture, and the rectangle dragged over it is cropped
 * into a new snip added to the shared static list. combineAndSaveImages stacks that list into one
 * image. Both paths put their image on the system clipboard through copy_to_clipboard and report
 * the outcome by writing Exam_Center_Img_To_QP.msg. mouseReleased reads start, so it relies on
 * mousePressed having run first.
 */
package ralvelin;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

// Screen snips: each snip goes on the system clipboard, and the snips can be stacked into one image.
public class SnippingTool {
    /**
     * Snips build up across windows until a caller clears the list. Their order is the
     * top-to-bottom order in the combined image.
     */
    public static List<BufferedImage> snips = new ArrayList<>();
    /**
     * Stays null until the first combine of a non-empty list; each later combine replaces it.
     */
    public static BufferedImage combinedImage = null;

    // Shows the screen as it was when Snip was clicked; the rectangle dragged on it becomes a snip.
    public static class SnipWindow extends JFrame {
        private BufferedImage screen;
        private Point start = null;
        private Point end = null;

        public SnipWindow() {
            // The same bounds size both the capture and the window, so panel coordinates equal
            // pixel coordinates in the capture, which take_snip relies on when cropping.
            Rectangle bounds = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
            try {
                screen = new Robot().createScreenCapture(bounds);
            } catch (AWTException e) {
                Exam_Center_Img_To_QP.msg = "Screen Not Captured";
                return;
            }
            JPanel panel = new JPanel() {
                @Override
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    g.drawImage(screen, 0, 0, null);
                    if (start != null && end != null) {
                        g.setColor(Color.RED);
                        Rectangle r = rectangle();
                        g.drawRect(r.x, r.y, r.width, r.height);
                    }
                }
            };
            MouseAdapter mouse = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    start = e.getPoint();
                    end = e.getPoint();
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    end = e.getPoint();
                    repaint();
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    end = e.getPoint();
                    // The window is disposed before cropping. The crop reads the stored capture
                    // rather than the live screen, so the window never shows up in the snip.
                    dispose();
                    // Intersecting with the image bounds clips a drag that leaves the capture. A
                    // rectangle wholly outside it gives a non-positive size, which take_snip
                    // rejects.
                    take_snip(rectangle().intersection(new Rectangle(screen.getWidth(), screen.getHeight())));
                }
            };
            panel.addMouseListener(mouse);
            panel.addMouseMotionListener(mouse);
            setContentPane(panel);
            setUndecorated(true);
            setBounds(bounds);
            setAlwaysOnTop(true);
            setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
            setVisible(true);
        }

        /**
         * Puts the two corners in order so a drag in any direction works. Pressing at (50,40) and
         * releasing at (10,20) gives x 10, y 20, width 40, height 20.
         */
        private Rectangle rectangle() {
            return new Rectangle(Math.min(start.x, end.x), Math.min(start.y, end.y),
                    Math.abs(end.x - start.x), Math.abs(end.y - start.y));
        }

        private void take_snip(Rectangle r) {
            // A plain click gives width 0 and is refused without adding a snip.
            if (r.width <= 0 || r.height <= 0) {
                Exam_Center_Img_To_QP.msg = "Nothing Snipped";
                return;
            }
            // Drawing into a new RGB image detaches the snip from the capture, because getSubimage
            // shares the capture's pixel data.
            BufferedImage snip = new BufferedImage(r.width, r.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = snip.createGraphics();
            g.drawImage(screen.getSubimage(r.x, r.y, r.width, r.height), 0, 0, null);
            g.dispose();
            snips.add(snip);
            copy_to_clipboard(snip);
            Exam_Center_Img_To_QP.msg = "Snip " + snips.size() + " copied to clipboard!";
        }
    }

    // Stacks all snips top to bottom into combinedImage and puts it on the clipboard.
    public static void combineAndSaveImages() {
        if (snips.isEmpty()) {
            Exam_Center_Img_To_QP.msg = "No Snips To Combine";
            return;
        }
        // Width is the widest snip and height is the sum of the heights. Snips of 100x50 and 40x30
        // give a 100 by 80 image, with white to the right of the narrower one.
        int width = 0;
        int height = 0;
        for (BufferedImage snip : snips) {
            width = Math.max(width, snip.getWidth());
            height = height + snip.getHeight();
        }
        combinedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = combinedImage.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        int y = 0;
        for (BufferedImage snip : snips) {
            g.drawImage(snip, 0, y, null);
            y = y + snip.getHeight();
        }
        g.dispose();
        copy_to_clipboard(combinedImage);
        Exam_Center_Img_To_QP.msg = snips.size() + " Snips combined and copied to clipboard!";
    }

    /**
     * Offers only the image flavor; a request for any other flavor throws
     * UnsupportedFlavorException.
     */
    private static void copy_to_clipboard(final Image image) {
        Transferable transferable = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[]{DataFlavor.imageFlavor};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.imageFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                if (!isDataFlavorSupported(flavor)) {
                    throw new UnsupportedFlavorException(flavor);
                }
                return image;
            }
        };
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(transferable, null);
    }
}
