// Stands in for the game client: a mob of the world.
public class Mob extends GameCharacter {

    public static MobState[] states = new MobState[0];
    public byte type;

    public Mob(int id, int x, int y, byte type) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.type = type;
    }
}
