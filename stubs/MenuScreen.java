import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

// Stands in for the game client: the chat box opened from the game view.
public class MenuScreen {

    public static MIDlet midlet;
    public static GameViewport screen;
    public boolean menuReady;

    public void openChatBox() {
        TextBox box = new TextBox("Chat", "", 100, TextField.ANY);
        box.addCommand(new Command(UiText.okLabel, Command.OK, 1));
        box.addCommand(new Command("Quay lai", Command.BACK, 1));
        box.setCommandListener(new TextBoxListener(this, box));
        menuReady = false;
        Display.getDisplay(midlet).setCurrent(box);
    }

    public void submit(String line) {
        if (line.length() > 0) {
            CheatCommands.handleCommand(line);
        }
    }
}
