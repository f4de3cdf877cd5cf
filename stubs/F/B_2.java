// Stand-in for compose foundation's obfuscated pinned item handle (PinnableContainer pin/release): a() pins, b() releases.
package F;

public interface B_2 {
    /** pin */
    void a();

    /** release */
    void b();
}
