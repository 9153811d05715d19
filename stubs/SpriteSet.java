// Stands in for the game client: the frames of a sprite (blank art).
public class SpriteSet {

    public SpriteFrame[] frames = {new SpriteFrame()};
}
