/*
 * Tests drive the polar-curve window and its drawing panel on the Swing event thread, read the
 * window's private fields by reflection and check pixels painted into an off-screen image.
 * Expected pictures come from referenz, which paints a separate black 601 by 601 panel with given
 * parameters, so whole images can be compared. Every test that creates a window stores it in app,
 * which the @After method then disposes.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class Polarkurven_appTest {
    /**
     * TYPE_INT_RGB images report alpha 255 from getRGB, which matches Color.getRGB for these
     * opaque colours, so plain int comparison works.
     */
    private static final int CYAN = Color.CYAN.getRGB();
    private static final int SCHWARZ = Color.BLACK.getRGB();
    private Polarkurven_app app;

    @After
    public void schliessen() throws Throwable {
        // app stays null in tests that only paint panels, so nothing is disposed there.
        if (app != null) imEdt(() -> app.dispose());
    }

    @Test
    public void startZeigtPolarkurven() throws Throwable {
        Polarkurven_app.main(new String[0]);
        imEdt(() -> {
            for (Frame f : Frame.getFrames()) {
                // The last showing frame wins; a showing frame of another type would fail the
                // cast.
                if (f.isShowing()) app = (Polarkurven_app) f;
            }
            assertNotNull(app);
            assertTrue(this.<AbstractButton>teil("jRadioButton1").isSelected());
            assertEquals("4", this.<JTextField>teil("fieldA").getText());
            assertEquals("2", this.<JTextField>teil("fieldB").getText());
            assertEquals("1", this.<JTextField>teil("fieldDW").getText());
            assertEquals("Start", this.<AbstractButton>teil("jButton1").getText());
            BufferedImage bild = bild(teil("zeichenFlaeche"));
            assertEquals(SCHWARZ, bild.getRGB(0, 0));
            // In a 601-pixel panel the centre is 300, so x 595 lies 295 pixels right of it.
            assertEquals(CYAN, bild.getRGB(595, 300));
        });
    }

    @Test
    public void startFolgtDenEingaben() throws Throwable {
        imEdt(() -> {
            app = new Polarkurven_app("Test");
            eingeben("3", "5", "7");
            // The last argument 1 pairs with the first radio button, which the window selects at
            // start.
            assertArrayEquals(pixel(referenz(3, 5, 7, 1)), pixel(bild(teil("zeichenFlaeche"))));
        });
    }

    @Test
    public void polareckenZeichnenDieZweiteFormel() throws Throwable {
        imEdt(() -> {
            app = new Polarkurven_app("Test");
            this.<AbstractButton>teil("jRadioButton2").doClick();
            // r = k cos(phi): with dW 90 every curve runs to the centre and back along y = 300;
            // the first formula would draw a square through (300, 595).
            eingeben("1", "0", "90");
            BufferedImage bild = bild(teil("zeichenFlaeche"));
            assertEquals(CYAN, bild.getRGB(450, 300));
            assertEquals(SCHWARZ, bild.getRGB(300, 595));
        });
    }

    @Test
    public void getSelectedRadioButtonGibtDenText() throws Throwable {
        imEdt(() -> {
            app = new Polarkurven_app("Test");
            ButtonGroup gruppe = teil("jButtonGroup1");
            assertEquals("Polarkurven", app.getSelectedRadioButton(gruppe));
            this.<AbstractButton>teil("jRadioButton2").doClick();
            assertEquals("Polarecken", app.getSelectedRadioButton(gruppe));
            ButtonGroup leer = new ButtonGroup();
            leer.add(new JRadioButton("X"));
            // A group without a selected button yields null.
            assertNull(app.getSelectedRadioButton(leer));
        });
    }

    @Test
    public void andererModusZeichnetNurDenMittelpunkt() throws Throwable {
        imEdt(() -> {
            GrafikPanel panel = new GrafikPanel(601, 601);
            panel.setSize(601, 601);
            panel.parameter(4, 2, 1, 3);
            int[] pixel = pixel(bild(panel));
            int gemalt = 0;
            for (int p : pixel) if (p != Color.WHITE.getRGB()) gemalt++;
            assertEquals(1, gemalt);
            // pixel() is row-major with width 601, so index 300 * 601 + 300 is the centre pixel
            // (300, 300).
            assertEquals(CYAN, pixel[300 * 601 + 300]);
        });
    }

    @Test(timeout = 20000)
    public void kurveSchliesstSich() throws Throwable {
        // (448, 153) is that side's midpoint (447.5, 152.5) rounded up.
        imEdt(() -> {
            // A = 0 gives radius k; with dW 90 each curve is a square, whose last side runs from
            // 270 degrees, (300, 5), back to the start at (595, 300).
            assertEquals(CYAN, referenz(0, 1, 90, 1).getRGB(448, 153));
        });
        // dW 0 must end the loop and leave the panel black; painted off the event thread, so a
        // hang fails by the timeout.
        for (int p : pixel(referenz(4, 2, 0, 1))) assertEquals(SCHWARZ, p);
    }

    /**
     * Needs app set and must run on the event thread; the fields are filled before the click so
     * that Start sees all three values.
     */
    private void eingeben(String a, String b, String dw) {
        this.<JTextField>teil("fieldA").setText(a);
        this.<JTextField>teil("fieldB").setText(b);
        this.<JTextField>teil("fieldDW").setText(dw);
        this.<AbstractButton>teil("jButton1").doClick();
    }

    @SuppressWarnings("unchecked")
    private <T> T teil(String name) {
        try {
            Field f = Polarkurven_app.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static BufferedImage referenz(int a, int b, int wstep, int m) {
        GrafikPanel panel = new GrafikPanel(null);
        panel.setBackground(Color.BLACK);
        // bild sizes its image from the component, and a zero width or height would make
        // BufferedImage throw IllegalArgumentException.
        panel.setSize(601, 601);
        panel.parameter(a, b, wstep, m);
        return bild(panel);
    }

    private static BufferedImage bild(JComponent c) {
        BufferedImage bild = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = bild.getGraphics();
        // Painting straight into the image needs no visible window.
        c.paint(g);
        g.dispose();
        return bild;
    }

    private static int[] pixel(BufferedImage bild) {
        return bild.getRGB(0, 0, bild.getWidth(), bild.getHeight(), null, 0, bild.getWidth());
    }

    private static void imEdt(Runnable r) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (InvocationTargetException e) {
            // Unwrapping lets an AssertionError from the block fail the test as itself.
            throw e.getCause();
        }
    }
}
