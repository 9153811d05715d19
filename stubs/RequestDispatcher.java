import java.util.Vector;

import javax.microedition.lcdui.Display;

// Stands in for the game client: carries out the ids of the menu entries.
public class RequestDispatcher {

    public static final int GAME_VIEW = 1001, CHAT_BOX = 1002, EXIT = 1003;
    public static RequestDispatcher dispatcher;
    public static int frameCounter;
    public static boolean stopFlag;
    public static Bootstrap bootstrap;

    public void init() {
        dispatcher = this;
        stopFlag = true;
    }

    public void perform(int id) {
        Display display = Display.getDisplay(MenuScreen.midlet);
        switch (id) {
            case GAME_VIEW:
                display.setCurrent(MenuScreen.screen);
                break;
            case CHAT_BOX:
                new MenuScreen().openChatBox();
                break;
            case EXIT:
                GameMidlet.instance.exitGame();
                break;
            case 1100068:
                AutoSendSettings.newInstance().sendMessages();
                break;
            case 12008:
                display.setCurrent(new ChatForm());
                break;
            case 120061:
                AutoSendSettings.newInstance().toggle();
                break;
            case 120062:
                AutoSendSettings.newInstance().showSettingsForm();
                break;
        }
    }

    public void dispatch(Vector items) {
        Display.getDisplay(MenuScreen.midlet).setCurrent(new MainMenu(items));
    }
}
