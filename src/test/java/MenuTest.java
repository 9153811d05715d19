/*
 * Tests the add-on's main-menu entries on the shared running app. Auto-chat settings are entered
 * in a Form and saved. They are checked after startApp reloads them into memory that the test has
 * cleared. The tests also cover the warning for a short interval, the stop at the protection gate,
 * the help form and the splitting of the message list. Saved settings outlive each test, so a test
 * that saves a low interval saves a valid one again before it ends.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** The add-on's entries of the main menu: auto-chat and the help form. */
public class MenuTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
        Phone.waitFor("MainMenu");
    }

    private static List mainMenu() throws Exception {
        return (List) Phone.get("MainMenu", "mainScreen");
    }

    /** Opens the auto-chat menu from the main menu and chooses one of its entries. */
    private static void autoChat(int id) throws Exception {
        // Entry 1100068 opens a second MainMenu. Because the main screen is a MainMenu as well,
        // the helper first waits for the screen to change, otherwise waitFor would match the main
        // menu at once.
        Phone.choose(mainMenu(), 1100068);
        Phone.await(() -> Phone.current() != mainMenu());
        Phone.choose((List) Phone.waitFor("MainMenu"), id);
    }

    private static void assertShowsMainMenu() throws Exception {
        Phone.await(() -> Phone.current() == mainMenu());
        assertSame(mainMenu(), Phone.current());
    }

    /**
     * Entry 120062 opens the settings form: field 0 holds the messages and field 1 the interval,
     * and OK saves both.
     */
    private static void saveSettings(String messages, String interval) throws Exception {
        autoChat(120062);
        Form form = (Form) Phone.waitFor("javax.microedition.lcdui.Form");
        ((TextField) form.get(0)).setString(messages);
        ((TextField) form.get(1)).setString(interval);
        Phone.press(form, Command.OK);
    }

    @Test
    public void settingsAreSavedAndLoadedAgainAtStart() throws Exception {
        // Messages separated by a newline must survive the save and the restart unchanged.
        saveSettings("chao ca nha\nghe shop", "9000");
        restart();
        assertEquals("chao ca nha\nghe shop", Phone.get("AutoSendSettings", "messages"));
        assertEquals(new Long(9000), Phone.get("AutoSendSettings", "sendInterval"));
        assertShowsMainMenu();
    }

    @Test
    public void emptyIntervalKeepsTheLastOneAndSavesTheMessages() throws Exception {
        // An empty interval must keep 9500 from the earlier save, while the messages change to
        // "hai".
        saveSettings("mot", "9500");
        saveSettings("hai", "");
        restart();
        assertEquals("hai", Phone.get("AutoSendSettings", "messages"));
        assertEquals(new Long(9500), Phone.get("AutoSendSettings", "sendInterval"));
    }

    /** Forgets the settings held in memory and starts the app again, which loads the saved ones. */
    private static void restart() throws Exception {
        // Blanks the in-memory values first, so the later asserts can only pass if startApp loaded
        // the saved ones.
        Phone.set("AutoSendSettings", "messages", "");
        Phone.set("AutoSendSettings", "sendInterval", new Long(0));
        Phone.call(Phone.get("GameMidlet", "instance"), "startApp", new Object[0]);
    }

    @Test
    public void intervalUnder8800ShowsTheWarning() throws Exception {
        // 5000 is below 8800, so a WARNING alert is shown and auto-send does not run. Saving 9000
        // afterwards keeps later restarts from loading 5000.
        saveSettings("mua do", "5000");
        Alert alert = (Alert) Phone.waitFor("javax.microedition.lcdui.Alert");
        assertSame(AlertType.WARNING, alert.getType());
        assertEquals(Boolean.FALSE, Phone.get("AutoSendSettings", "running"));
        saveSettings("mua do", "9000");
    }

    @Test
    public void autoChatStopsAtTheProtectionGateWithoutSending() throws Exception {
        // Entry 120061 starts auto-chat. It must turn itself off without ever printing "chat ban
        // kiem".
        Phone.set("AutoSendSettings", "messages", "ban kiem");
        Phone.clearOutput();
        autoChat(120061);
        Phone.await(() -> Phone.get("AutoSendSettings", "running").equals(Boolean.FALSE));
        assertEquals(Boolean.FALSE, Phone.get("AutoSendSettings", "running"));
        assertFalse(Phone.output(), Phone.output().contains("chat ban kiem"));
    }

    @Test
    public void helpFormOpensAndGoesBack() throws Exception {
        // Entry 12008 opens the help ChatForm, whose ticker is checked, and OK returns to the main
        // menu.
        Phone.choose(mainMenu(), 12008);
        Displayable help = Phone.waitFor("ChatForm");
        assertEquals("Lenh chat QT", ((Form) help).getTicker().getString());
        Phone.press(help, Command.OK);
        assertShowsMainMenu();
    }

    @Test
    public void messageListIsSplitIntoLines() throws Exception {
        // s2v splits at '\n'. "mot\nhai\n" yields 2 lines with no empty third one, and text with
        // no newline yields 1 line.
        Vector lines = (Vector) Phone.call("AutoSendSettings", "s2v", new Object[] {"mot\nhai\n"});
        assertEquals(2, lines.size());
        assertEquals("hai", lines.elementAt(1));
        lines = (Vector) Phone.call("AutoSendSettings", "s2v", new Object[] {"mot"});
        assertEquals(1, lines.size());
        assertEquals("mot", lines.elementAt(0));
    }
}
