package com.gc.pxgo.shortvideo.view;

/** Hilt's injector marker for PxVideoFragment; the component implements it (nothing is field-injected). */
public interface PxVideoFragment_GeneratedInjector {
}
