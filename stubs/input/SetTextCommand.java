// Stand-in for the SetTextCommand edit command of older Compose (androidx.compose.ui.text.input), absent from the Compose in use.
package input;

public class SetTextCommand {
    public final String text;

    public SetTextCommand(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "SetTextCommand(text.length=" + text.length() + ")";
    }
}
