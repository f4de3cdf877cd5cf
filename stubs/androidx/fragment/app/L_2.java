// Stand-in for the obfuscated androidx.fragment.app.FragmentActivity (ComponentActivity merged into it): the real one.
package androidx.fragment.app;

public abstract class L_2 extends FragmentActivity {
}
