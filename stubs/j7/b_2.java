// Stand-in for firebase-encoders' EncodingException (final there, so not extendable): the same unchecked failure.
package j7;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
