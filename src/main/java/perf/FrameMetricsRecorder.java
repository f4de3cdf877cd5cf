/*
 * Copies three frame counts into a Firebase Trace as the _fr_tot, _fr_slo and _fr_fzn metrics,
 * then passes a summary string to logger.a.
 */
package perf;

import com.google.firebase.perf.metrics.Trace;

public abstract class FrameMetricsRecorder {
    public static final D7.a_2 logger = D7.a_2.d();

    public static void recordFrameMetrics(Trace trace, E7.d_2 frameCounts) {
        int totalFrames = frameCounts.a;
        // Counts of zero or less are not put: e.g. counts 120, 0 and 2 add only _fr_tot and
        // _fr_fzn, though the summary still shows _fr_slo:0.
        if (totalFrames > 0) {
            trace.putMetric("_fr_tot", totalFrames);
        }
        int slowFrames = frameCounts.b;
        if (slowFrames > 0) {
            trace.putMetric("_fr_slo", slowFrames);
        }
        int frozenFrames = frameCounts.c;
        if (frozenFrames > 0) {
            trace.putMetric("_fr_fzn", frozenFrames);
        }
        final String message = "Screen trace: " + trace.d + " _fr_tot:" + frameCounts.a + " _fr_slo:" + slowFrames + " _fr_fzn:" + frozenFrames;
        D7.a_2 logger = FrameMetricsRecorder.logger;
        logger.a(message);
    }
}
