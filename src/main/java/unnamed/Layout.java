/*
 * Static background origin at zero and a white text colour.
 */
package unnamed;

final class Layout {
    static int bgX = 0;
    static int bgY = 0;
    static int textColor = 0xffffff;
}
