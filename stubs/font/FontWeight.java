// Stand-in for the obfuscated font weight of the Compose font matcher (androidx.compose.ui.text.font.FontWeight): weight 1..1000.
package font;

public final class FontWeight {
    /** The matcher's thresholds, as in the real FontMatcher: W400 and W500. */
    public static final FontWeight LOWER_THRESHOLD = new FontWeight(400);
    public static final FontWeight UPPER_THRESHOLD = new FontWeight(500);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public int compareWeight(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
