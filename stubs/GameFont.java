import javax.microedition.lcdui.Font;

// Stands in for the game client: a bitmap font, drawn with the phone's font.
public class GameFont {

    public void draw(PaintContext pc, String text, int x, int y, int align) {
        pc.g.drawString(text, x - pc.dx, y - pc.dy, 17);
    }

    public int getHeight() {
        return Font.getDefaultFont().getHeight();
    }
}
