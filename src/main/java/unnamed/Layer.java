/*
 * Covers one rectangle of the screen with copies of a single tileset image. setup must run before
 * paint. It copies x, y, width and height from the chosen row of GameData.layouts, and a layout
 * above 2 goes past that array. It then loads /images/tileset<n>.png through GameMain.instance, so
 * the game screen must already exist. paint repeats the image from the rectangle's top-left
 * corner, row by row.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A rectangle of the screen, placed and sized by a layout of GameData and tiled with the image of
 * a tileset, /images/tileset<n>.png.
 */
final class Layer {
    private GameData dataMgr;
    private int x;
    private int y;
    private int width;
    private int height;
    private Image image;

    Layer(GameData dataMgr) {
        this.dataMgr = dataMgr;
    }

    final void setup(byte layout, byte tileset) throws IOException {
        int[] rect = this.dataMgr.layouts[layout];
        this.x = rect[0];
        this.y = rect[1];
        this.width = rect[2];
        this.height = rect[3];
        this.image = GameMain.instance.loadImage(new StringBuffer().append("/images/tileset").append(tileset).append(".png").toString());
    }

    final int getX() {
        return this.x;
    }

    final int getY() {
        return this.y;
    }

    final int getWidth() {
        return this.width;
    }

    final int getHeight() {
        return this.height;
    }

    final void paint(Graphics g) {
        int tileWidth = this.image.getWidth();
        int tileHeight = this.image.getHeight();
        for (int ty = 0; ty < this.height; ty += tileHeight) {
            for (int tx = 0; tx < this.width; tx += tileWidth) {
                // The last column and row are cropped to fit: with a width of 160 and a 48-wide
                // image, pieces are drawn at 0, 48 and 96, then a 16-wide piece at 144.
                g.drawRegion(this.image, 0, 0, Math.min(tileWidth, this.width - tx), Math.min(tileHeight, this.height - ty), Sprite.TRANS_NONE, this.x + tx, this.y + ty, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
