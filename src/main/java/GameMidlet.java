import java.io.DataInputStream;
import java.io.InputStream;

import javak.microedition.midlet.MiDlet;

import javax.microedition.lcdui.Display;

public class GameMidlet extends MiDlet {

    public static GameMidlet instance;
    public static String hostA = "192.168.1.150";
    public static String hostB = "203.0.113.1";
    public static String hostC = "203.0.113.2";
    public static String hostD = "203.0.113.3";
    public static String hostE = "203.0.113.4";
    public static String hostF = "203.0.113.5";
    public static byte VDO = 0;
    public static int portIn = 14444;
    public static String resStrA = "";
    public static String agentName;
    public static byte provinceID = 0;

    public GameMidlet() {
        MainMenu.instance = new MainMenu();
        ConfigStore.getInstance().apply(Settings.load());
        GameMidlet.instance = this;
        new RequestDispatcher().init();
        GameMidlet.agentName = this.readResource("agent.txt");
        String providerText = this.readResource("provider.txt");
        try {
            GameMidlet.provinceID = Byte.parseByte(providerText.trim());
        } catch (NumberFormatException e) {
        }
        Bootstrap.init();
        RequestDispatcher.bootstrap = new Bootstrap();
    }

    protected void destroyApp(boolean b) {
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(MainMenu.instance);
        AutoSendSettings.newInstance().get();
    }

    public final void exitGame() {
        RequestDispatcher.stopFlag = false;
        System.gc();
        this.notifyDestroyed();
    }

    public static void startWorker(String text, String text2, MenuItem firstItem, MenuItem secondItem) {
        new Thread(new NetworkTask(text2, text, text2, firstItem, secondItem)).start();
    }

    private String readResource(String path) {
        InputStream inputStream = this.getClass().getResourceAsStream("/" + path);
        try {
            byte[] data = new byte[inputStream.available()];
            new DataInputStream(inputStream).readFully(data);
            path = new String(data, "UTF-8");
        } catch (Exception e) {
            path = "";
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
            }
        }
        return path;
    }
}
