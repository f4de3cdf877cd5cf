// Stand-in for the obfuscated androidx.compose.material3.TextFieldDefaults as the decompiled decoration box calls it: plain, draws nothing.
package Q;

public class q0_2 {
    public static final q0_2 a = new q0_2();

    /** DecorationBox(value, innerTextField, visualTransformation, interactionSource, enabled, isError, placeholder, label,
     *  leadingIcon, trailingIcon, prefix, suffix, supportingText, colors, contentPadding, container, composer, changed, changed1) */
    public void b(String value, b9.n_2 innerTextField, X0.G_2 visualTransformation, Object interactionSource, boolean enabled,
            Object isError, Object placeholder, Object label, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, k0_2 colors, D.f0_2 contentPadding, Object container, T.o_2 composer, int changed, int changed1) {
    }
}
