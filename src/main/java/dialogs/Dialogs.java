package dialogs;

/** Dialog texts and weights shared by the login screens. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Weight of titles and entered values: FontWeight.Medium (W500). */
    public static W0.z_2 primaryWeight() {
        return new W0.z_2(500);
    }

    /** Weight of labels: FontWeight.Normal (W400). */
    public static W0.z_2 secondaryWeight() {
        return new W0.z_2(400);
    }

    /** A message dialog; type "twoButton" adds a cancel button. */
    public static void MessageDialog(String type, String message, String title, String confirmText, b9.a_2 onConfirm,
            b9.a_2 onCancel, T.o_2 composer, int changed, int defaults) {
        controls.FormControlsUi.MessageDialog(type, message, title, confirmText, onConfirm, onCancel, composer, changed);
    }
}
