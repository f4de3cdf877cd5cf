// Stand-in for the obfuscated play-services Feature: the real class under its short name.
package E5;

import com.google.android.gms.common.Feature;

public class d_2 extends Feature {
    public d_2(String name, long version) {
        super(name, version);
    }
}
