// Stand-in for the Facebook SDK's obfuscated AppEventsLogger.FlushBehavior.
package M3;

public enum j_2 {
    AUTO, EXPLICIT_ONLY
}
