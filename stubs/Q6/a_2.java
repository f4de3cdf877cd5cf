// Stand-in for Firebase's obfuscated CustomThreadFactory: c is the thread priority, d the StrictMode policy (null keeps the thread's).
package Q6;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
