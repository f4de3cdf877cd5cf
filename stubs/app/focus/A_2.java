// Stand-in for compose ui's obfuscated FocusStateImpl (the focus state of a focus target); a() = isFocused.
package app.focus;

public enum A_2 implements m0.z_2 {
    Active, ActiveParent, Captured, Inactive;

    /** isFocused */
    public boolean a() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean isFocused() {
        return a();
    }

    @Override
    public boolean getHasFocus() {
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        return this == Captured;
    }
}
