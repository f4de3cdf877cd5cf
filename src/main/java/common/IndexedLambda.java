package common;


/**
 * Small lambdas shared by the main screen, chosen by index: 1 and 2 make the (initially empty)
 * state of the required / optional update dialog.
 */
public final class IndexedLambda implements b9.a_2 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 1:
            case 2:
                return T.p_2.z(null);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
