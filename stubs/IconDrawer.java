// Stands in for the game client: draws a small icon (a filled box).
public class IconDrawer {

    public void draw(PaintContext pc, int icon, int x, int y, int align, int color) {
        pc.g.setColor(color);
        pc.g.fillRect(x - pc.dx - 2, y - pc.dy - 4, 4, 4);
        pc.g.setColor(0);
    }
}
