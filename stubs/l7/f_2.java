// Stand-in for firebase-encoders-json's NumberedEnum (not in the served 18.0.0): getNumber() as a.
package l7;

public interface f_2 {
    int a();
}
