// Stand-in for Hilt's obfuscated ViewModelComponentManager entry point (activity-retained component); the component builders are not used here, so it is a marker.
package dagger.hilt.android.internal.managers;

public interface e_2 {
}
