// Stands in for the game client: the template of a monster.
public class MonsterInfo {

    public int typeId, spriteA, spriteB, spriteC, icon;

    public MonsterInfo(int typeId) {
        this.typeId = typeId;
    }
}
