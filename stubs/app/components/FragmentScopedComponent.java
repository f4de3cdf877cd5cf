// Stand-in for Hilt's FragmentComponent under an invented name: the real interface.
package app.components;

public interface FragmentScopedComponent extends dagger.hilt.android.components.FragmentComponent {
}
