// Stand-in for Firebase Performance's AppStartTrace (the library is not served here): v is the start timer, b the transport.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public static K7.i_2 v = new K7.i_2();

    public J7.f_2 b = new J7.f_2();
}
