// Stand-in for Hilt's obfuscated ActivityComponentManager.ActivityComponentBuilderEntryPoint (activity-retained component); the component builders are not used here, so it is a marker.
package dagger.hilt.android.internal.managers;

public interface a_2 {
}
