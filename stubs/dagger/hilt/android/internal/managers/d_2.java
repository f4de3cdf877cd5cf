// Stand-in for Hilt's obfuscated ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (singleton component); the component builders are not used here, so it is a marker.
package dagger.hilt.android.internal.managers;

public interface d_2 {
}
