// Stand-in for the obfuscated com.google.android.datatransport.TransportFactory type (j5.p_2 wraps the real one).
package g5;

public interface f_2 {
}
