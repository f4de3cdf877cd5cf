/*
 * Built once at class load: a table sized to RecommendationClient's constant count, with index 0
 * holding 1, index 2 holding 2, index 3 holding 3 and index 1 holding 4. ResultHandlingJob
 * therefore sends ordinals 0, 2 and 3 to m0.v_2.b and ordinal 1 to the city wheel flag. A caught
 * NoSuchFieldError leaves that slot at 0, as do any slots past index 3.
 */
package app.login.compose;

// Maps option ordinals to the cases handled by ResultHandlingJob.
public abstract class FocusOptionSwitchMap {
    public static final int[] $SwitchMap$loginui$RecommendationClient;

    static {
        int[] cases = new int[RecommendationClient.values().length];
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loginui$RecommendationClient = cases;
    }
}
