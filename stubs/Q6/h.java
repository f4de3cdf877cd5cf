// Stand-in for Firebase's obfuscated completion of an executor-run callable (a j1.g_2).
package Q6;

public class h extends j1.g_2 {
}
