import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

// Stands in for the game client: the game view. Draws the player, the drops, the monsters
// and the last lines of the chat log; '*' goes back to the main menu, any other key opens the chat box.
public class GameViewport extends Canvas implements Runnable {

    private boolean shown;

    protected void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        PaintContext pc = new PaintContext(g, getWidth(), getHeight());
        GameCharacter.current().draw(pc);
        for (int i = 0; i < GameWorld.drops.size(); i++) {
            DropItem drop = (DropItem) GameWorld.drops.elementAt(i);
            SpriteDrawer.draw(pc, drop.itemId, drop.x, drop.y, 0, 33);
        }
        for (int i = 0; i < GameWorld.monsters.size(); i++) {
            Monster monster = (Monster) GameWorld.monsters.elementAt(i);
            monster.update();
            monster.draw(pc);
        }
        int lineHeight = UiResources.smallFont.getHeight();
        int first = Math.max(0, ChatOutput.log.size() - 3);
        for (int i = first; i < ChatOutput.log.size(); i++) {
            g.drawString((String) ChatOutput.log.elementAt(i), 2,
                    getHeight() - (ChatOutput.log.size() - i) * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        RequestDispatcher.frameCounter++;
    }

    protected void showNotify() {
        shown = true;
        new Thread(this).start();
    }

    protected void hideNotify() {
        shown = false;
    }

    public void run() {
        while (shown && RequestDispatcher.stopFlag) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == KEY_STAR) {
            Display.getDisplay(MenuScreen.midlet).setCurrent(MainMenu.mainScreen);
        } else {
            new MenuScreen().openChatBox();
        }
    }
}
