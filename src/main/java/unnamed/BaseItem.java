/*
 * Abstract base holding an item's type number and a text buffer.
 */
package unnamed;

abstract class BaseItem {
    int itemType;
    StringBuffer buffer = new StringBuffer();
}
