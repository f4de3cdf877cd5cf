// Stand-in for the obfuscated com.google.firebase.installations.FirebaseInstallationsApi type (I6.g_2.b serves it as s7.c_2).
package s7;

public interface d_2 {
}
