package com.gc.pxgo.shortvideo.view;

/** Hilt's injector marker for WebViewFragment; the component implements it (nothing is field-injected). */
public interface WebViewFragment_GeneratedInjector {
}
