/*
 * Builds a fixed-size window with the drawing panel, two mode radio buttons, three number fields
 * and a Start button, all placed by absolute bounds. Pressing Start reads A, B and dW from the
 * fields, picks mode 2 when Polarecken is selected and 1 otherwise, hands these to the panel
 * through parameter and repaints. The start values 4, 2 and 1 in the fields equal the panel's own
 * defaults, so the first picture matches them before Start is pressed.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class Polarkurven_app extends JFrame {
    private GrafikPanel zeichenFlaeche = new GrafikPanel(null);
    private ButtonGroup jButtonGroup1 = new ButtonGroup();
    private JRadioButton jRadioButton1 = new JRadioButton();
    private JRadioButton jRadioButton2 = new JRadioButton();
    private JNumberField fieldA = new JNumberField();
    private JLabel jLabel1 = new JLabel();
    private JNumberField fieldB = new JNumberField();
    private JLabel jLabel2 = new JLabel();
    private JNumberField fieldDW = new JNumberField();
    private JLabel jLabel3 = new JLabel();
    private JButton jButton1 = new JButton();
    
    public Polarkurven_app(String title) {
        super(title);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        
        // Fenster auf Bildschirm zentrieren
        int frameWidth = 771;
        int frameHeight = 655;
        setSize(frameWidth, frameHeight);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer division centres the window; on a 1920 by 1080 screen x is (1920 - 771) / 2 =
        // 574 and y is (1080 - 655) / 2 = 212.
        int x = (d.width - getSize().width) / 2;
        int y = (d.height - getSize().height) / 2;
        setLocation(x, y);
        
        // Objekte anordnen
        setResizable(false);
        Container cp = getContentPane();
        // With no layout manager, each component keeps exactly the bounds set on it.
        cp.setLayout(null);
        
        // Komponente zeichenFlaeche
        zeichenFlaeche.setBounds(16, 8, 601, 601);
        zeichenFlaeche.setBackground(Color.BLACK);
        cp.add(zeichenFlaeche);
        
        // Komponente jRadioButton1
        jRadioButton1.setBounds(640, 56, 97, 33);
        jRadioButton1.setText("Polarkurven");
        jRadioButton1.setOpaque(false);
        // Both radio buttons share this group, so selecting one clears the other; this one starts
        // selected, giving mode 1.
        jButtonGroup1.add(jRadioButton1);
        jRadioButton1.setSelected(true);
        cp.add(jRadioButton1);
        
        // Komponente jRadioButton2
        jRadioButton2.setBounds(640, 80, 97, 41);
        jRadioButton2.setText("Polarecken");
        jRadioButton2.setOpaque(false);
        jButtonGroup1.add(jRadioButton2);
        cp.add(jRadioButton2);
        
        // Komponente fieldA
        fieldA.setBounds(712, 168, 33, 33);
        fieldA.setText("4");
        fieldA.setHorizontalAlignment(SwingConstants.CENTER);
        cp.add(fieldA);
        
        // Komponente jLabel1
        jLabel1.setBounds(680, 168, 19, 33);
        jLabel1.setText("A");
        cp.add(jLabel1);
        
        // Komponente fieldB
        fieldB.setBounds(712, 216, 33, 33);
        fieldB.setText("2");
        fieldB.setHorizontalAlignment(SwingConstants.CENTER);
        cp.add(fieldB);
        
        // Komponente jLabel2
        jLabel2.setBounds(680, 216, 19, 33);
        jLabel2.setText("B");
        cp.add(jLabel2);
        
        // Komponente fieldDW
        fieldDW.setBounds(712, 264, 33, 33);
        fieldDW.setText("1");
        fieldDW.setHorizontalAlignment(SwingConstants.CENTER);
        cp.add(fieldDW);
        
        // Komponente jLabel3
        jLabel3.setBounds(680, 264, 27, 33);
        jLabel3.setText("dW");
        cp.add(jLabel3);
        
        // Komponente jButton1
        jButton1.setBounds(624, 336, 113, 25);
        jButton1.setText("Start");
        jButton1.setMargin(new Insets(2, 2, 2, 2));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1_ActionPerformed(evt);
            }
        });
        cp.add(jButton1);
        cp.setBackground(Color.LIGHT_GRAY);
        
        // Fenster sichtbar machen
        setVisible(true);
    }
    
    // Anfang Methoden
    public String getSelectedRadioButton(ButtonGroup bg) {
        // Returns the text of the first selected button in the group, or null when none is
        // selected.
        Enumeration<AbstractButton> e = bg.getElements();
        while(e.hasMoreElements()) {
            AbstractButton b = e.nextElement();
            if(b.isSelected()){
                return b.getText();
            }
            
        }
        return null;
    }
    
    public void jButton1_ActionPerformed(ActionEvent evt) {
        int a = fieldA.getInt();
        int b = fieldB.getInt();
        int dw = fieldDW.getInt();
        int m = 1;
        // Only the Polarecken button switches to mode 2; with it unselected the mode stays 1.
        if(jRadioButton2.isSelected()) {
            m = 2;
        }
        // Parameters go in before the repaint, so the redraw of the frame and its panel uses the
        // new values.
        zeichenFlaeche.parameter(a, b, dw, m);
        repaint();
    }
    
    // Ende Methoden
    
    public static void main(String[] args) {
        new Polarkurven_app("Polarkurven_app");
    }
}
