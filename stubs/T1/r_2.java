// Stand-in for the obfuscated androidx.emoji2 FontRequestEmojiCompatConfig: holds its loader.
package T1;

public class r_2 {
    public final q_2 loader;

    public r_2(q_2 loader) {
        this.loader = loader;
    }
}
