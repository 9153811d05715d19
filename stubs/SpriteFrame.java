// Stands in for the game client: one frame of a sprite.
public class SpriteFrame {

    public int imageId, offsetX, offsetY;
}
