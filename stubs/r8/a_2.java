// Stand-in for Hilt's obfuscated dagger.hilt.android.components.ActivityRetainedComponent: the real marker.
package r8;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
