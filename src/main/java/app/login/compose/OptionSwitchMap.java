/*
 * Built once at class load: a table sized to RecommendationClient's constant count, where index k
 * holds k + 1 for k from 0 to 3. For example, ordinal 2 maps to case 3. A caught NoSuchFieldError
 * leaves that slot at 0, as do any slots past index 3.
 */
package app.login.compose;

// Maps option ordinals to switch cases in declaration order.
public abstract class OptionSwitchMap {
    public static final int[] $SwitchMap$loginui$RecommendationClient;

    static {
        int[] cases = new int[RecommendationClient.values().length];
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecommendationClient option = RecommendationClient.NAME;
            cases[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loginui$RecommendationClient = cases;
    }
}
