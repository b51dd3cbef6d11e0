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
     * Fields must be read in stream order: an ignored int, the target id, two flags and the frame
     * index.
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
            this.cursorSprite = new Sprite(image, image.getWidth() / 2, image.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres a 24 pixel cursor horizontally and places it 24 pixels above the bottom edge. It
     * uses the layer of the stage whose id is targetId, or the viewport when targetId is -1. With
     * no stages, or no matching stage, the offset stays at 0, 0.
     */
    final void updateCursor() {
        boolean active = this.highlighted;
        boolean flag = this.selected;
        int frameCopy = this.frameIndex;
        int targetCopy = this.targetId;
        int offsetX = 0;
        int offsetY = 0;
        int index;
        for (index = 0; index < GameMain.instance.stageManager.stages.size(); index++) {
            Stage stage = (Stage) GameMain.instance.stageManager.stages.elementAt(index);
            if (targetCopy != -1) {
                if (stage.stageId == targetCopy) {
                    // A layer 120 wide and 80 high gives offsets 48 and 56 from its corner.
                    int halfCursor = (stage.layer.getWidth() - 24) / 2;
                    int vertCursor = stage.layer.getHeight() - 24;
                    offsetX = halfCursor + stage.layer.getX();
                    offsetY = vertCursor + stage.layer.getY();
                    break;
                }
            } else {
                int halfCursor = (GameMain.instance.viewport.getWidth() - 24) / 2;
                int vertCursor = GameMain.instance.viewport.getHeight() - 24;
                offsetX = halfCursor + GameMain.instance.viewport.getX();
                offsetY = vertCursor + GameMain.instance.viewport.getY();
                break;
            }
        }
        // The sprite adds the global offset, while cursorX and cursorY store only the local
        // offsets.
        this.cursorSprite.setPosition(GameMain.instance.offsetX + offsetX, GameMain.instance.offsetY + offsetY);
        if (active) {
            this.cursorSprite.setFrame(frameCopy);
            GameMain.instance.cursorX = offsetX;
            GameMain.instance.cursorY = offsetY;
            GameMain.instance.focusSprite = this.cursorSprite;
        }
        // Being selected also sets hasSelection and clears selectedItem; being highlighted only
        // moves focus.
        if (flag) {
            this.cursorSprite.setFrame(frameCopy);
            GameMain.instance.cursorX = offsetX;
            GameMain.instance.cursorY = offsetY;
            GameMain.instance.hasSelection = flag;
            GameMain.instance.focusSprite = this.cursorSprite;
            GameMain.instance.selectedItem = null;
        }
    }
}
