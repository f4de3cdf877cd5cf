// Stand-in for Hilt's obfuscated FragmentComponentManager / ViewComponentManager entry points (activity component); the component builders are not used here, so it is a marker.
package dagger.hilt.android.internal.managers;

public interface h {
}
