// Stand-in for the obfuscated play-services SMS Retriever features (a = sms_retrieve, version 1): the real Feature.
package T5;

public final class c_2 {
    public static final E5.d_2 a = new E5.d_2("sms_retrieve", 1L);
}
