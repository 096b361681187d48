/*
 * Draws nested closed polar curves around the point (300, 300), one for each scale k from 10 to
 * 295 in steps of 5. paintComponent steps the angle by wstep degrees, gets each distance from
 * radius under mode m, and joins consecutive points with lines. The shape fields set through
 * parameter take effect only at the next repaint.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

public class GrafikPanel extends JPanel {
    private int breite;
    private int hoehe;
    private int x0 = 0;
    private int y0 = 0;
    private int step = 1;
    /**
     * Each line runs from the old point to the new one, which then becomes the old point.
     */
    private int xneu, yneu;
    private int xalt, yalt;
    private int w = 0;
    private int wstep = 1;
    private int a = 4;
    private int b = 2;
    private int m = 1;
    
    private double alpha = 0;
    private double r;
    private Color[] farben = {Color.GRAY, Color.RED, Color.GREEN, Color.BLUE,
                              Color.YELLOW,  Color.LIGHT_GRAY, Color.PINK,
                              Color.ORANGE, Color.CYAN, Color.MAGENTA, Color.GRAY};
    
    public GrafikPanel(LayoutManager layout) {
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                grafikPanelResized(evt);
            }
        });
        this.setPreferredSize(new Dimension(breite, hoehe));
    }
    
    private void grafikPanelResized(ComponentEvent evt) {
        breite = getWidth();
        hoehe = getHeight();
    }
    
    public GrafikPanel(int breite, int hoehe) {
        this.breite = breite;
        this.hoehe = hoehe;
        this.setBackground(Color.WHITE);
        this.setPreferredSize(new Dimension(breite, hoehe));
    }
    
    /**
     * Modus values other than 1 or 2 give 0. At phi 0 both modes give k, since cos 0 is 1 and sin
     * 0 is 0.
     */
    private double radius(double phi, int modus, int k) {
        double r = 0;
        switch(modus) {
            case 1:
                r = k * Math.cos(a * Math.sin(b * phi));
                break;
            case 2:
                r = k * Math.cos(a * phi) - Math.abs(Math.sin(b * phi));
                break;
        }
        return r;
    }
    
    public void parameter(int a, int b, int wstep, int m) {
        this.a = a;
        this.b = b;
        this.wstep = wstep;
        this.m = m;
    }
    
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        x0 = 300;
        y0 = 300;

        for(int k = 10; k < 300; k = k + 5) {
            w = 0;
            xalt = x0 + (int)radius(0, m, k);
            yalt = y0;
            // Integer division pairs the scales: k 10 and 15 use index 0, k 20 and 25 use index 1,
            // and k 295 gives 28 % 10 = 8.
            g.setColor(farben[(k / 10 - 1)%10]);
            w = 0;
          // Runs one step past 360 so w % 360 wraps back to the start and closes the curve; with
          // wstep 1 the last w is 360, angle 0. A step of 0 or less would never end, so it draws
          // nothing.
          while(wstep > 0 && w < 360 + wstep) {
            alpha = Math.toRadians(w % 360);
            r = radius(alpha, m, k);
            // The int cast cuts off fractions; screen y grows downward, so rising angles turn
            // clockwise.
            xneu = x0 + (int)(r * Math.cos(alpha));
            yneu = y0 + (int)(r * Math.sin(alpha));
            g.drawLine(xalt, yalt, xneu, yneu);
            xalt = xneu;
            yalt = yneu;
            w = w + wstep;
          }
            
        }
    }
}
