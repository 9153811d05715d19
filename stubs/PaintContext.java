import javax.microedition.lcdui.Graphics;

// Stands in for the game client: the graphics of one frame, seen from the player.
public class PaintContext {

    public Graphics g;
    public int dx, dy;

    public PaintContext(Graphics g, int width, int height) {
        this.g = g;
        dx = GameCharacter.current().x - width / 2;
        dy = GameCharacter.current().y - height / 2;
    }
}
