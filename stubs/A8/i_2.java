// Stand-in for the Facebook SDK's obfuscated ViewIndexer screenshot task (a TimerTask; nothing to index here).
package A8;

import java.util.TimerTask;

public class i_2 extends TimerTask {
    @Override
    public void run() {
    }
}
