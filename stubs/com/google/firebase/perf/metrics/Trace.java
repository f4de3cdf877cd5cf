// Stand-in for Firebase Performance's Trace (the library is not served here; nothing is sent): d is its name.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public final String d;
    public final Map<String, Long> metrics = new HashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
