import java.util.Vector;

// Stands in for the game client: the chat log shown in the game view.
public class ChatOutput {

    public static Vector log = new Vector();

    public static void show(String text) {
        log.addElement(text);
    }
}
