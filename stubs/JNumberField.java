// Stand-in for the number field of an editor's Swing component palette, which no registry serves:
// a text field whose getInt() reads the whole number written in it.
import javax.swing.JTextField;

public class JNumberField extends JTextField {
    public int getInt() {
        return Integer.parseInt(getText().trim());
    }
}
