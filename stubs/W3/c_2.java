// Stand-in for the Facebook SDK's obfuscated custom-events request type.
package W3;

public enum c_2 {
    MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS
}
