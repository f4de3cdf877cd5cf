package com.gc.pxgo.shortvideo.view;

/** Hilt's injector marker for PxVideoActivity; the component implements it (nothing is field-injected). */
public interface PxVideoActivity_GeneratedInjector {
}
