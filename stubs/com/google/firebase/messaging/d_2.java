// Stand-in for the obfuscated input stream firebase-messaging reads image bytes from: hands on to the real stream.
package com.google.firebase.messaging;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class d_2 extends FilterInputStream {
    public d_2(InputStream in) {
        super(in);
    }
}
