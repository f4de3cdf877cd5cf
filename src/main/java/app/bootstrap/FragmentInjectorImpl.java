/*
 * Acts as the injector type for PxVideoFragment and WebViewFragment and as a fragment-scoped
 * component. It only stores the ViewModelMapComponent it was created with and declares no methods
 * of its own.
 */
package app.bootstrap;

import app.components.FragmentScopedComponent;
import app.components.internal.GeneratedComponentMarker;

import com.gc.pxgo.shortvideo.view.PxVideoFragment_GeneratedInjector;
import com.gc.pxgo.shortvideo.view.WebViewFragment_GeneratedInjector;

/**
 * Injector for PxVideoFragment and WebViewFragment.
 */
public final class FragmentInjectorImpl implements PxVideoFragment_GeneratedInjector,
    WebViewFragment_GeneratedInjector,
    FragmentScopedComponent,
    GeneratedComponentMarker {
  public final ViewModelMapComponent component;

  public FragmentInjectorImpl(ViewModelMapComponent component) {
    this.component = component;
  }
}
