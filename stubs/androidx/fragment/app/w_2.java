// Stand-in for the obfuscated androidx.fragment.app.DialogFragment: the real one, with the short names the
// decompiled subclass overrides or calls handed on to the real lifecycle methods.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class w_2 extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        G(savedInstanceState);
    }

    /** onCreate */
    public void G(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return H(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        S(view);
    }

    /** onViewCreated */
    public void S(View view) {
    }

    /** getArguments */
    public final Bundle h() {
        return getArguments();
    }

    /** requireContext */
    public final Context j0() {
        return requireContext();
    }

    /** getDialog */
    public final Dialog t0() {
        return getDialog();
    }

    /** setCancelable(false): the dialog stays until a button is pressed. */
    public final void y0() {
        setCancelable(false);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) */
    public final void s0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
