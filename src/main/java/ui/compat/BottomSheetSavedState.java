/*
 * Saved state for a BottomSheetBehavior, holding its state, its peek height and three flags. One
 * constructor copies these from a live behavior; the other reads them from a Parcel, after the
 * superclass state, in the same order writeToParcel writes them. Flags are written as 1 or 0, and
 * any int other than 1 reads back as false.
 */
package ui.compat;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ui.parcel.SavedStateCreator;

/**
 * 底部 Sheet 狀態持久化：將行為實例的欄位寫入 Parcel，並從 Parcel 還原。
 *
 * <p>建構子 (state, behavior)：從 BottomSheetBehavior 實例讀取當前欄位。 建構子 (source,
 * loader)：從 Parcel 依序還原 state、peekHeight、fitToContents、hideable、skipCollapsed，並轉為
 * boolean。
 */
public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
            new SavedStateCreator(5);
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The read order must match writeToParcel exactly: state, peekHeight, then the three
        // flags. Reordering either side shifts every later value.
        this.state = source.readInt();
        this.peekHeight = source.readInt();
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
    }

    public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior<?> behavior) {
        super(superState);
        // Values are copied from the behavior's short-named members, so this is a snapshot taken
        // at construction and does not follow later changes.
        this.state = behavior.L;
        this.peekHeight = behavior.e;
        this.fitToContents = behavior.b;
        this.hideable = behavior.I;
        this.skipCollapsed = behavior.J;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
        out.writeInt(this.peekHeight);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
