// Stand-in for Firebase Performance's obfuscated ApplicationProcessState.
package L7;

public enum i_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
