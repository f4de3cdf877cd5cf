package com.gc.pxgo.shortvideo.view;

import androidx.fragment.app.Fragment;

/** Hilt's base for WebViewFragment: nothing is injected into it, its view model comes from the activity. */
public abstract class Hilt_WebViewFragment extends Fragment {
}
