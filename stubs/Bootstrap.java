// Stands in for the game client: boots the game with a small world.
public class Bootstrap {

    public static void init() {
        MenuScreen.midlet = GameMidlet.instance;
        GameCharacter player = GameCharacter.current();
        player.x = 300;
        player.y = 300;
        player.level = 10;
        Mob.states = new MobState[3];
        for (int i = 0; i < 3; i++) {
            GameWorld.mobs.addElement(new Mob(i + 1, 200 + 100 * i, 250, (byte) 5));
            Mob.states[i] = new MobState();
        }
        GameWorld.drops.addElement(new DropItem(501, 320, 310));
        GameWorld.drops.addElement(new DropItem(502, 700, 700));
        SpriteSet blank = new SpriteSet();
        for (int i = 0; i < GameWorld.sprites.length; i++) {
            GameWorld.sprites[i] = blank;
        }
        for (int i = 0; i < GameWorld.effects.length; i++) {
            GameWorld.effects[i] = blank;
        }
        Monster.infoTable = new MonsterInfo[] {new MonsterInfo(13), new MonsterInfo(5)};
        GameWorld.monsters.addElement(new Monster(0, 260, 280, 0));
        GameWorld.monsters.addElement(new Monster(0, 360, 320, 1));
        MenuScreen.screen = new GameViewport();
        AutoSendSettings.newInstance().loadImage();
        GameCore.running = true;
        new PeriodicSendThread().start();
    }
}
