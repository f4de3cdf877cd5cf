/*
 * Holds the views of the px_video_fragment layout: a FrameLayout root plus an ImageView and a
 * ShortVideoView found by id. inflate builds the tree unattached and adds it to parent only when
 * asked, then hands it to bind. bind can also wrap a tree inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gc.pxgo.R;
import com.gc.pxgo.shortvideo.view.ShortVideoView;

/** View binding of layout/px_video_fragment.xml. */
public final class PxVideoFragmentBinding {
    private final FrameLayout rootView;
    public final ImageView button;
    public final ShortVideoView shortVideoView;

    private PxVideoFragmentBinding(FrameLayout rootView, ImageView button, ShortVideoView shortVideoView) {
        this.rootView = rootView;
        this.button = button;
        this.shortVideoView = shortVideoView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PxVideoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which bind
        // needs to cast to FrameLayout. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.px_video_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PxVideoFragmentBinding bind(View root) {
        // findViewById gives null for a missing id, so a field would then hold null. A root that
        // is not a FrameLayout fails the cast.
        return new PxVideoFragmentBinding((FrameLayout) root, root.findViewById(R.id.button),
                root.findViewById(R.id.short_video_view));
    }
}
