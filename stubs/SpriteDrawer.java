// Stands in for the game client's renderer: every sprite is an outlined box.
public class SpriteDrawer {

    public static void draw(PaintContext pc, int imageId, int x, int y, int transform, int anchor) {
        pc.g.drawRect(x - pc.dx - 6, y - pc.dy - 12, 12, 12);
    }
}
