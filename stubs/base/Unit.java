// Stand-in for kotlin.Unit under an invented package: shares the real singleton.
package base;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
