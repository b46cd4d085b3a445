/*
 * Base for Swing screen tests: each helper runs its step on the event thread through edt, which
 * waits for it and rethrows any exception on the test thread. Screens are reached by reading their
 * private fields by name, and the database is reset before every test and read back through a
 * fresh JDBC connection per call. A background daemon thread polls all windows every 30 ms,
 * records the text of each showing option-pane dialog once in messages, and disposes it so the
 * screen under test is not blocked. After every test all windows are disposed.
 */
package ralvelin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

// Drives the screens as a user does, on the event thread; closes every message dialog and keeps its text.
abstract class ScreenTest {
    /**
     * Synchronized because the closer thread adds to it while tests read and clear it.
     */
    static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Weak keys let disposed dialogs be collected; the set stops a dialog that is still showing on
     * the next poll, before its queued dispose runs, from being recorded twice.
     */
    private static final Set<Window> seen = Collections.newSetFromMap(new WeakHashMap<>());

    static {
        Thread closer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    // Only a showing JDialog is searched, and find returns the first JOptionPane
                    // in its component tree.
                    JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class) : null;
                    if (pane != null && seen.add(w)) {
                        messages.add(String.valueOf(pane.getMessage()));
                        // The dispose is queued on the event thread, since Swing components are
                        // touched only there.
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    // An interrupt ends the polling loop.
                    return;
                }
            }
        });
        // Daemon, so this endless thread does not keep the JVM alive after the tests finish.
        closer.setDaemon(true);
        closer.start();
    }

    /**
     * Unlike Runnable, lets test steps throw checked exceptions.
     */
    interface Action {
        void run() throws Exception;
    }

    // Every test starts from the sample data alone.
    @BeforeEach
    void sample_data() throws Exception {
        // Restart identity resets the generated ids, so the sample rows get the same ids in every
        // test.
        sql("truncate trueguide.classtbl, trueguide.subjecttbl, trueguide.topictbl, trueguide_examcenter.tsubtopictbl,"
                + " trueguide_examcenter.sytbl, trueguide_examcenter.anstypetbl, trueguide_examcenter.exmtype,"
                + " trueguide_examcenter.languages, trueguide_examcenter.tusertbl, trueguide_examcenter.quebanktbl,"
                + " trueguide_examcenter.qrcodetbl, trueguide_examcenter.types, trueguide_examcenter.vurltbl restart identity");
        // The script path is resolved against the basedir property, else the working folder.
        sql(Files.readString(Paths.get(System.getProperty("basedir", "."), "stubs", "sample-data.sql")));
        // Cleared last, so only dialogs raised by the test itself remain.
        messages.clear();
    }

    @AfterEach
    void close_windows() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    static void edt(Action action) throws Exception {
        // One-element array because the lambda can only capture effectively final locals.
        Exception[] failed = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                failed[0] = e;
            }
        });
        if (failed[0] != null) {
            throw failed[0];
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object screen, String name) throws Exception {
        // getDeclaredField searches only the screen's own class, not its superclasses; a wrong
        // name throws NoSuchFieldException.
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(screen);
    }

    static void click(Object screen, String button) throws Exception {
        edt(() -> ((AbstractButton) get(screen, button)).doClick());
    }

    static void select(Object screen, String combo, int index) throws Exception {
        edt(() -> ((JComboBox<?>) get(screen, combo)).setSelectedIndex(index));
    }

    // A mouse click on a label, or on a table row after selecting it.
    static void mouse(Object screen, String name, int... rows) throws Exception {
        edt(() -> {
            Component c = get(screen, name);
            if (rows.length > 0) {
                ((JTable) c).setRowSelectionInterval(rows[0], rows[rows.length - 1]);
            }
            // A single click at (1, 1), dispatched straight to the component's mouse listeners.
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
        });
    }

    /**
     * Depth-first in component order; null when nothing matches.
     */
    static <T extends Component> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Connection db() throws Exception {
        return DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost:5432/examcenter"),
                System.getProperty("db.user", "examcenter"), System.getProperty("db.password", "examcenter"));
    }

    /**
     * Values bind to the placeholders in order, starting at index 1.
     */
    static void sql(String q, Object... values) throws Exception {
        try (Connection con = db(); PreparedStatement st = con.prepareStatement(q)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            st.execute();
        }
    }

    static List<List<String>> rows(String q, Object... values) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        try (Connection con = db(); PreparedStatement st = con.prepareStatement(q)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                List<String> row = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    // A SQL NULL stays null in the row.
                    row.add(rs.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    static List<String> column(JTable table, int col) {
        List<String> values = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            // A null cell becomes the string "null".
            values.add(String.valueOf(table.getValueAt(r, col)));
        }
        return values;
    }

    static List<String> items(JComboBox<?> combo) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(String.valueOf(combo.getItemAt(i)));
        }
        return items;
    }

    static boolean showing(Class<?> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
