// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsConfiguration: a holds its properties.
package P0;

public class m_2 {
    public final v.G_2 a = new v.G_2();
}
