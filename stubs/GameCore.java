// Stands in for the game client: the game's state and its actions.
public class GameCore {

    public static boolean running, walking, refreshing, fighting;
    private static GameCore instance = new GameCore();

    public static GameCore getInstance() {
        return instance;
    }

    // attacks the current target
    public void act() {
        GameCharacter player = GameCharacter.current();
        if (player.target != null) {
            player.attackTarget = player.target;
            MessageSender.getInstance().sendSkill(1, player.target.id);
        }
    }

    public void refresh() {
        if (refreshing) {
            GameWorld.refreshTarget();
        }
    }
}
