// Stands in for the game client: texts of the user interface.
public class UiText {

    public static String okLabel = "OK";
}
