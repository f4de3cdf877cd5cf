// Stand-in for Hilt's obfuscated dagger.hilt.internal.GeneratedComponent: every generated component is one.
package w8;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
