// Stand-in for the obfuscated play-services SmsRetrieverClient's API descriptor (SmsRetriever.API, private in the
// real client): plain; the client stand-in (T5.b_2) takes the real descriptor from SmsRetriever.getClient.
package A5;

public final class a_2 {
    public static final O2.c_2 k = new O2.c_2(null);
}
