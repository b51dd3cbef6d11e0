/*
 * Places a two-frame cursor sprite below the centre of a target area and publishes its position
 * and sprite to GameMain. The constructor reads the cursor's settings from a stream. updateCursor
 * then finds the target area and writes shared GameMain state.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class SelectionCursor extends BaseItem {
    private boolean selected;
    private StageManager stageManager;
    private Sprite cursorSprite;
    private int frameIndex;
    private boolean highlighted;
    private int targetId;

    /**
     * Reads one int and discards it, then reads targetId, highlighted, selected and frameIndex in
     * that order, so this order must match the stream layout.
     */
    SelectionCursor(DataInputStream dataStream) {
        this.itemType = 13;
        try {
            dataStream.readInt();
            this.targetId = dataStream.readInt();
            this.highlighted = dataStream.readBoolean();
            this.selected = dataStream.readBoolean();
            this.frameIndex = dataStream.readInt();
            this.stageManager = null;
            this.buffer.delete(0, this.buffer.length());
            this.buffer.append("/images/");
            this.buffer.append("cursor.png");
            Image image = GameMain.instance.loadImage(this.buffer.toString());
            // Cuts the image into two frames, each half the image's width and its full height.
            this.cursorSprite = new Sprite(image, image.getWidth() / 2, image.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void updateCursor() {
        int offsetX = 0;
        int offsetY = 0;
        for (int index = 0; index < GameMain.instance.stageManager.stages.size(); index++) {
            Stage stage = (Stage) GameMain.instance.stageManager.stages.elementAt(index);
            // A targetId of -1 uses the viewport, but only inside the loop, so when there are no
            // stages, or no stage matches, both offsets stay 0.
            if (this.targetId != -1) {
                if (stage.stageId == this.targetId) {
                    // Centres a 24-pixel box and puts it 24 pixels above the bottom. A layer 120
                    // wide at x 10 gives (120 - 24) / 2 + 10 = 58, and 80 high at y 5 gives 80 -
                    // 24 + 5 = 61.
                    offsetX = (stage.layer.getWidth() - 24) / 2 + stage.layer.getX();
                    offsetY = stage.layer.getHeight() - 24 + stage.layer.getY();
                    break;
                }
            } else {
                offsetX = (GameMain.instance.viewport.getWidth() - 24) / 2 + GameMain.instance.viewport.getX();
                offsetY = GameMain.instance.viewport.getHeight() - 24 + GameMain.instance.viewport.getY();
                break;
            }
        }
        this.cursorSprite.setPosition(GameMain.instance.offsetX + offsetX, GameMain.instance.offsetY + offsetY);
        if (this.highlighted) {
            this.cursorSprite.setFrame(this.frameIndex);
            GameMain.instance.cursorX = offsetX;
            GameMain.instance.cursorY = offsetY;
            GameMain.instance.focusSprite = this.cursorSprite;
        }
        // Selection also sets hasSelection to true and clears selectedItem.
        if (this.selected) {
            this.cursorSprite.setFrame(this.frameIndex);
            GameMain.instance.cursorX = offsetX;
            GameMain.instance.cursorY = offsetY;
            GameMain.instance.hasSelection = this.selected;
            GameMain.instance.focusSprite = this.cursorSprite;
            GameMain.instance.selectedItem = null;
        }
    }
}
