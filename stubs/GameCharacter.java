// Stands in for the game client: a character of the game world (the player, a mob, a monster).
public class GameCharacter {

    public static int[][][] frameOffsets = new int[4][4][3];
    private static GameCharacter player;

    public int id, x, y, level, hp = 100, zone, state, height = 16, deadTimer, frameIndex = -1, flipped, facing;
    public SpriteSet effect;
    public GameCharacter target, attackTarget;
    public CharacterStats stats = new CharacterStats();
    public Equipment equipment = new Equipment();
    public WalkPath path;

    public static GameCharacter current() {
        if (player == null) {
            player = new GameCharacter();
        }
        return player;
    }

    public void update() {
    }

    public void draw(PaintContext pc) {
        SpriteDrawer.draw(pc, 0, x, y, 0, 33);
    }

    public boolean isVisible() {
        return true;
    }
}
