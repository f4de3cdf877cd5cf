package indicator;

/**
 * Holds the status whose ordinal StateIndicator draws its frame by (0 plain, 1 and 2 scaled).
 */
public final class StatusHolder {
    public Enum<?> state;
}
