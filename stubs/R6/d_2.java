// Stand-in for the obfuscated holder of the Facebook SDK's AccessTokenManager instance: j() gives the one manager.
package R6;

public final class d_2 {
    private L3.f_2 instance;

    public synchronized L3.f_2 j() {
        if (instance == null) {
            instance = new L3.f_2();
        }
        return instance;
    }
}
