// Stand-in for the obfuscated com.google.firebase.analytics.connector.AnalyticsConnector type (I6.g_2.b serves it as M6.c_2).
package M6;

public interface b_2 {
}
