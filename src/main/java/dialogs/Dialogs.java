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
}
