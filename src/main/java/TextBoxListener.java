import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxListener implements CommandListener {

    private MenuScreen menuScreen;
    private final TextBox textBox;

    TextBoxListener(MenuScreen menuScreen, TextBox textBox) {
        this.menuScreen = menuScreen;
        this.textBox = textBox;
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command.getLabel().equals(UiText.okLabel)) {
            menuScreen.submit(textBox.getString());
        }
        Display.getDisplay(MenuScreen.midlet).setCurrent(MenuScreen.screen);
        MenuScreen.screen.setFullScreenMode(true);
        menuScreen.menuReady = true;
    }
}
