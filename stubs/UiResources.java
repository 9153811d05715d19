// Stands in for the game client: the fonts and icons of the user interface.
public class UiResources {

    public static GameFont font = new GameFont();
    public static GameFont smallFont = font;
    public static IconDrawer iconDrawer = new IconDrawer();
    public static int iconColor = 0xcc0000;
}
