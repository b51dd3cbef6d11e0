/*
 * Runs a self-contained settings and information screen that polls keys, updates its state and
 * redraws every frame until finished becomes true. mode selects the page: 0 is the menu, 1 scrolls
 * helpItems, 2 scrolls aboutItems, and 3 lists statusItems. The menu toggles sound, adjusts a
 * Settings value with an accelerating step, opens the other pages, or ends the loop through
 * GameMain shutdown or reset. The constructor must finish loading sprites, text lists and the
 * highlight buffer before runLoop starts, because drawing uses them every frame.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public final class InfoScreen extends BaseScreen {
    private int bufferWidth;
    private int bufferHeight;
    private int keyDelay;
    private GameCanvas canvas;
    private boolean finished;
    private boolean soundOn;
    /**
     * A bufferWidth by bufferHeight block of pixels, all set to fillColor. It is drawn with alpha
     * processing behind the selected menu row to act as a highlight bar.
     */
    private int[] pixelBuffer;
    private int visibleRows;
    private Sprite titleCursor;
    private Sprite arrowSprite;
    private Graphics graphics;
    private int menuIndex;
    private int scrollOffset;
    /**
     * The highest allowed scrollOffset, set when page 1 or 2 is opened, so the last visible row is
     * the list's final entry.
     */
    private int scrollLimit;
    private Image background;
    /**
     * Step sizes for the value row. Each press in one direction adds 1 to that direction's counter
     * and resets the other one to 0.
     */
    private int decreaseRepeat;
    private int increaseRepeat;
    /**
     * Page selector. Key handling and drawing both branch on it, so a new page needs a case in
     * each branch and a way back to 0.
     */
    private byte mode;
    private byte initState;

    public InfoScreen(GameCanvas canvas, Graphics graphics) {
        // Highlight strip is 168 by 18 pixels, and the scroll pages show six rows at a time.
        this.bufferWidth = 168;
        this.bufferHeight = 18;
        this.keyDelay = 0;
        this.visibleRows = 6;
        this.canvas = canvas;
        this.graphics = graphics;
        try {
            try {
                this.background = Image.createImage("/images/system/info_bg.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Created after the background load, which logs its own failure, so a missing
            // background image does not stop the highlight strip and sprites from being built.
            this.pixelBuffer = new int[this.bufferWidth * this.bufferHeight];
            for (int i = 0; i < this.pixelBuffer.length; i++) {
                this.pixelBuffer[i] = fillColor;
            }
            this.titleCursor = createSprite(this.titleCursor, "system/", "title_cursor.png", 0, 0);
            // Splits the arrow image into 15 by 12 frames. Frame 0 is drawn when more lines sit
            // above, frame 1 when more sit below.
            this.arrowSprite = createSprite(this.arrowSprite, "system/", "info_updown.png", 15, 12);
            this.aboutItems = TextTables.getAboutItems();
            this.helpItems = TextTables.getHelpItems();
            this.statusItems = TextTables.getStatusItems();
            this.menuLabels = TextTables.getMenuLabels();
            this.menuIndex = 0;
            System.gc();
            // Set only if every step in the try block succeeded. After any exception it keeps its
            // default of 0.
            this.initState = 5;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.finished = false;
        this.soundOn = Settings.defaultSound;
        graphics.getFont().stringWidth(TextTables.getSampleText());
        graphics.getFont().getHeight();
    }

    /**
     * Loads a sprite only when the given one is null; otherwise returns it unchanged. The path is
     * "/images/" + dir + fileName, so ("system/", "info_updown.png") loads
     * "/images/system/info_updown.png". A frame width or height below 1 makes the whole image one
     * frame. A load failure logs both path parts and returns null, which makes later paint calls
     * on that sprite throw.
     */
    private static Sprite createSprite(Sprite sprite, String dir, String fileName, int frameWidth, int frameHeight) {
        if (sprite == null) {
            try {
                String path = new StringBuffer().append("/images/").append(dir).append(fileName).toString();
                if (frameWidth < 1 || frameHeight < 1) {
                    return new Sprite(Image.createImage(path));
                }
                return new Sprite(Image.createImage(path), frameWidth, frameHeight);
            } catch (Exception e) {
                System.out.println(new StringBuffer().append("path = ").append(dir).append(" err!!").toString());
                System.err.println(new StringBuffer().append("image's name = ").append(fileName).append(" err!!").toString());
                e.printStackTrace();
                return null;
            }
        }
        return sprite;
    }

    @Override
    public final void runLoop() {
        while (!this.finished) {
            try {
                int keys = this.canvas.getKeyStates();
                // Key input is handled only when keyDelay exceeds 3, and any nonzero key state
                // resets it to 0. A held key therefore acts on every fourth frame: the counter
                // runs 1, 2, 3, 4, input is handled at 4, then it starts again from 0.
                this.keyDelay++;
                if (this.keyDelay > 3) {
                    // Key states are compared by equality with single GameCanvas bits. Two keys
                    // held together match none of the branches.
                    if (keys == GameCanvas.UP_PRESSED) {
                        switch (this.mode) {
                            case 0:
                                this.menuIndex--;
                                if (this.menuIndex < 0) {
                                    // Menu selection wraps: pressing up on row 0 moves to the last
                                    // label, and pressing down on the last label returns to row 0.
                                    this.menuIndex = this.menuLabels.length - 1;
                                }
                                break;
                            case 1:
                            case 2:
                                this.scrollOffset--;
                                // Scrolling stops at the ends instead of wrapping, keeping
                                // scrollOffset between 0 and scrollLimit.
                                if (this.scrollOffset < 0) {
                                    this.scrollOffset = 0;
                                }
                                break;
                        }
                    } else if (keys == GameCanvas.DOWN_PRESSED) {
                        switch (this.mode) {
                            case 0:
                                this.menuIndex++;
                                if (this.menuIndex > this.menuLabels.length - 1) {
                                    this.menuIndex = 0;
                                }
                                break;
                            case 1:
                            case 2:
                                this.scrollOffset++;
                                if (this.scrollOffset > this.scrollLimit) {
                                    this.scrollOffset = this.scrollLimit;
                                }
                                break;
                        }
                    } else if (keys == GameCanvas.LEFT_PRESSED) {
                        switch (this.mode) {
                            case 0:
                                switch (this.menuIndex) {
                                    case 0:
                                        break;
                                    case 1:
                                        this.increaseRepeat = 0;
                                        this.decreaseRepeat++;
                                        // The step grows with each press in the same direction.
                                        // From a value of 50, three left presses give 49, 47 and
                                        // 44, because the steps are 1, 2 and 3. decreaseRepeat is
                                        // reset only by a right press, so separate left presses
                                        // keep enlarging the step until right is pressed. No range
                                        // check is applied here.
                                        Settings.setValue(GameData.settingSlot, Settings.getValue() - this.decreaseRepeat);
                                        break;
                                }
                                break;
                        }
                    } else if (keys == GameCanvas.RIGHT_PRESSED) {
                        switch (this.mode) {
                            case 0:
                                switch (this.menuIndex) {
                                    case 0:
                                        break;
                                    case 1:
                                        this.increaseRepeat++;
                                        this.decreaseRepeat = 0;
                                        Settings.setValue(GameData.settingSlot, Settings.getValue() + this.increaseRepeat);
                                        break;
                                }
                                break;
                        }
                    } else if (keys == GameCanvas.FIRE_PRESSED || keys == -6) {
                        switch (this.mode) {
                            case 0:
                                switch (this.menuIndex) {
                                    case 0:
                                        this.soundOn = !this.soundOn;
                                        Settings.setSound(this.soundOn);
                                        break;
                                    case 1:
                                        break;
                                    case 2:
                                        this.mode = 1;
                                        this.scrollOffset = 0;
                                        this.scrollLimit = this.helpItems.length - this.visibleRows;
                                        break;
                                    case 3:
                                        this.scrollOffset = 0;
                                        this.scrollLimit = this.aboutItems.length - this.visibleRows;
                                        this.mode = 2;
                                        break;
                                    case 4:
                                        this.mode = 3;
                                        break;
                                    case 5:
                                        // The loop flag is set before the GameMain call, so
                                        // runLoop ends after the current frame has been flushed
                                        // and the sleep has run.
                                        this.finished = true;
                                        GameMain.instance.shutdown();
                                        break;
                                    case 6:
                                        this.finished = true;
                                        GameMain.instance.reset(false);
                                        break;
                                }
                                break;
                        }
                    } else if (keys == -7 || keys == Canvas.KEY_STAR) {
                        switch (this.mode) {
                            case 0:
                                this.finished = true;
                                break;
                            case 1:
                            case 2:
                            case 3:
                                this.mode = 0;
                                break;
                        }
                    }
                    // Only a frame that had a key down restarts the delay, so input is read again
                    // as soon as keys are released and the delay passes.
                    if (keys != 0) {
                        this.keyDelay = 0;
                    }
                }
                // The full background is redrawn every frame first, so each page paints on a clear
                // screen and nothing from the previous page remains.
                this.graphics.drawImage(this.background, Layout.bgX, Layout.bgY, Graphics.TOP | Graphics.LEFT);
                if (this.mode == 0) {
                    // The highlight strip and the cursor share one y value, positions[7] plus
                    // menuIndex times lineSpacing, so both follow the selected row.
                    this.graphics.drawRGB(this.pixelBuffer, 0, this.bufferWidth, positions[6], positions[7] + this.menuIndex * lineSpacing, this.bufferWidth, this.bufferHeight, true);
                    this.titleCursor.setPosition(positions[6], positions[7] + this.menuIndex * lineSpacing);
                    this.titleCursor.paint(this.graphics);
                    this.graphics.setColor(Layout.textColor);
                    for (int i = 0; i < this.menuLabels.length; i++) {
                        this.graphics.drawString(this.menuLabels[i], positions[0], positions[1] + lineSpacing * i, Graphics.TOP | Graphics.LEFT);
                    }
                    this.graphics.drawString(this.soundOn ? "ON" : "OFF", positions[2], positions[3], Graphics.TOP | Graphics.LEFT);
                    this.graphics.setColor(4733454);
                    this.graphics.drawRect(positions[20], positions[21], 50, 7);
                    this.graphics.setColor(5639951);
                    this.graphics.fillRect(positions[20], positions[21], 50, 7);
                    this.graphics.setColor(15256174);
                    // The bar fills half a pixel per point of the value. A value of 40 fills 20 of
                    // the 50 pixels, and 100 fills all of it.
                    this.graphics.fillRect(positions[20], positions[21], (Settings.getValue() * 50) / 100, 7);
                } else if (this.mode == 1) {
                    for (int i = 0; i < this.visibleRows; i++) {
                        this.graphics.setColor(Layout.textColor);
                        // Draws rows scrollOffset to scrollOffset + 5 of the list, one lineSpacing
                        // apart starting at positions[11].
                        this.graphics.drawString(this.helpItems[this.scrollOffset + i], positions[10], positions[11] + lineSpacing * i, Graphics.TOP | Graphics.LEFT);
                    }
                    if (this.scrollOffset > 0) {
                        this.arrowSprite.setFrame(0);
                        this.arrowSprite.setPosition(positions[16], positions[17]);
                        this.arrowSprite.paint(this.graphics);
                    }
                    if (this.scrollOffset < this.scrollLimit) {
                        this.arrowSprite.setFrame(1);
                        this.arrowSprite.setPosition(positions[18], positions[19]);
                        this.arrowSprite.paint(this.graphics);
                    }
                } else if (this.mode == 2) {
                    this.graphics.setColor(Layout.textColor);
                    for (int i = 0; i < this.visibleRows; i++) {
                        // Anchored at HCENTER, positions[12] is the centre x of each line. The
                        // help text is anchored at LEFT.
                        this.graphics.drawString(this.aboutItems[this.scrollOffset + i], positions[12], positions[13] + lineSpacing * i, Graphics.HCENTER | Graphics.TOP);
                    }
                    if (this.scrollOffset > 0) {
                        this.arrowSprite.setFrame(0);
                        this.arrowSprite.setPosition(positions[16], positions[17]);
                        this.arrowSprite.paint(this.graphics);
                    }
                    if (this.scrollOffset < this.scrollLimit) {
                        this.arrowSprite.setFrame(1);
                        this.arrowSprite.setPosition(positions[18], positions[19]);
                        this.arrowSprite.paint(this.graphics);
                    }
                } else if (this.mode == 3) {
                    this.graphics.setColor(Layout.textColor);
                    // Unlike the two scroll pages, this page draws the whole status list with no
                    // offset or arrows.
                    for (int i = 0; i < this.statusItems.length; i++) {
                        this.graphics.drawString(this.statusItems[i], positions[14], positions[15] + lineSpacing * i, Graphics.HCENTER | Graphics.TOP);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.canvas.flushGraphics();
            try {
                Thread.sleep(frameDelay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
