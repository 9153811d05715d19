import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

// Stands in for the game client: a menu of MenuItems; choosing one hands its id to RequestDispatcher.
public class MainMenu extends List implements CommandListener {

    public static MainMenu instance;
    public static Displayable mainScreen;
    private Vector items;

    public MainMenu() {
        this(gameItems());
        mainScreen = this;
    }

    public MainMenu(Vector items) {
        super("Menu", List.IMPLICIT);
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            append(((MenuItem) items.elementAt(i)).label, null);
        }
        setCommandListener(this);
    }

    private static Vector gameItems() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Vao game", RequestDispatcher.GAME_VIEW));
        items.addElement(new MenuItem("Chat", RequestDispatcher.CHAT_BOX));
        AutoSendSettings.addDefaultItems(items);
        items.addElement(new MenuItem("Thoat", RequestDispatcher.EXIT));
        return items;
    }

    public void commandAction(Command c, Displayable d) {
        if (c == SELECT_COMMAND) {
            RequestDispatcher.dispatcher.perform(((MenuItem) items.elementAt(getSelectedIndex())).id);
        }
    }
}
