// Stand-in for the obfuscated completion handler the event-sending service (S3.g_2) reports to.
package I0;

public class l {
}
