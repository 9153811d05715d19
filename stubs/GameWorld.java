import java.util.Vector;

// Stands in for the game client: what is in the world around the player.
public class GameWorld {

    public static Vector drops = new Vector();
    public static Vector mobs = new Vector();
    public static Vector monsters = new Vector();
    public static SpriteSet[] effects = new SpriteSet[64];
    public static SpriteSet[] sprites = new SpriteSet[0xa8];

    // picks the mob nearest to the player as the target
    public static Mob refreshTarget() {
        GameCharacter player = GameCharacter.current();
        Mob nearest = null;
        long best = Long.MAX_VALUE;
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            long dx = mob.x - player.x, dy = mob.y - player.y, distance = dx * dx + dy * dy;
            if (distance < best) {
                best = distance;
                nearest = mob;
            }
        }
        player.target = nearest;
        return nearest;
    }

    public static byte targetType() {
        GameCharacter target = GameCharacter.current().target;
        return target instanceof Mob ? ((Mob) target).type : -1;
    }
}
