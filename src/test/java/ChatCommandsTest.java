/*
 * Drives the running game through its chat box with Phone. Each test types command lines, then
 * checks what the app printed (position, skill and pickup lines), the last entry of ChatOutput.log
 * and static fields read by reflection. All tests share one emulator and one app, started once per
 * JVM, so player position, stats, delays and the spawn point carry over from test to test. Tests
 * that check printed output therefore place the player and clear the output first. They wait for
 * the text, since it can be printed after chat returns.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.Test;

/** Commands typed in the chat box of the game view. */
public class ChatCommandsTest {

    /**
     * Phone.start only boots the emulator when no loader exists yet, so every test class in this
     * JVM reuses the same app; waiting for MainMenu makes sure startup has finished.
     */
    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
        Phone.waitFor("MainMenu");
    }

    /**
     * Reads an int field of the current player; reflection boxes it as an Integer, which is
     * unwrapped here.
     */
    private static int playerInt(String name) throws Exception {
        return ((Integer) Phone.get(Phone.player(), name)).intValue();
    }

    /**
     * Writes the fields directly, so nothing is sent; the later output then comes only from the
     * command under test.
     */
    private static void moveTo(int x, int y) throws Exception {
        Phone.set(Phone.player(), "x", new Integer(x));
        Phone.set(Phone.player(), "y", new Integer(y));
    }

    @Test
    public void movesChangeThePositionAndSendIt() throws Exception {
        // Trace from 300,300: "xu50" moves up 50 to y 250, "XR30" (upper case is accepted) moves
        // right 30 to x 330, "8" moves down 100 to y 350 and "4" moves left 100 to x 230.
        moveTo(300, 300);
        Phone.clearOutput();
        Phone.chat("xu50");
        Phone.waitForOutput("position 300 250");
        assertEquals("Len tren. ", Phone.lastReply());
        Phone.chat("XR30");
        Phone.waitForOutput("position 330 250");
        Phone.chat("8");
        Phone.waitForOutput("position 330 350");
        assertEquals("Xuong. ", Phone.lastReply());
        Phone.chat("4");
        Phone.waitForOutput("position 230 350");
        assertEquals("Sang trai", Phone.lastReply());
    }

    @Test
    public void levelAndStatsAreSet() throws Exception {
        // Gives the player 5 unspent points before the stat commands, which must leave them at 0.
        Object stats = Phone.get(Phone.player(), "stats");
        Phone.set(stats, "points", new Integer(5));
        Phone.chat("s77");
        assertEquals(77, playerInt("level"));
        assertEquals("Cap do la 77", Phone.lastReply());
        Phone.chat("n12");
        Phone.chat("c13");
        Phone.chat("m14");
        // The literal is boxed to Integer and compared with the Integer that reflection returns
        // for the int field, so the values match.
        assertEquals(12, Phone.get(stats, "str"));
        assertEquals(13, Phone.get(stats, "agi"));
        assertEquals(14, Phone.get(stats, "intel"));
        assertEquals(0, Phone.get(stats, "points"));
        assertEquals("Tri tue: 14", Phone.lastReply());
    }

    @Test
    public void argumentsThatAreNotAllDigitsChangeNothing() throws Exception {
        // Records the values before sending malformed arguments: a trailing letter, a minus sign,
        // a trailing space and no digits at all; none may change a value or add a reply.
        int level = playerInt("level");
        Object stepDelay = Phone.get("CheatCommands", "stepDelay");
        int replies = ((Vector) Phone.get("ChatOutput", "log")).size();
        Phone.chat("s1x");
        Phone.chat("tg-5");
        Phone.chat("xu1 ");
        Phone.chat("s");
        Phone.chat("x");
        assertEquals(level, playerInt("level"));
        assertEquals(stepDelay, Phone.get("CheatCommands", "stepDelay"));
        assertEquals(replies, ((Vector) Phone.get("ChatOutput", "log")).size());
    }

    @Test
    public void settingValuesAreKeptAndCapped() throws Exception {
        // "td30" stores 100 - 30 = 70, while "td150" stores 0 rather than -50. The reply repeats
        // the typed 30. Long and Double objects are compared because those are the field types,
        // and Integer would not be equal to them.
        Phone.chat("td30");
        assertEquals(new Long(70), Phone.get("CheatCommands", "pctDelay"));
        assertEquals("Phan tram td 30", Phone.lastReply());
        Phone.chat("td150");
        assertEquals(new Long(0), Phone.get("CheatCommands", "pctDelay"));
        Phone.chat("tg2000");
        assertEquals(new Long(2000), Phone.get("CheatCommands", "stepDelay"));
        Phone.chat("x250");
        assertEquals(new Double(250), Phone.get("CheatCommands", "pickupRange"));
        assertEquals("Tam nhat do 250", Phone.lastReply());
    }

    @Test
    public void gameViewDrawsTheWorldAndSetsTheSpawnPoint() throws Exception {
        // Painting once has to advance frameCounter. The expected spawn point 260,280 is where
        // Bootstrap places the first monster.
        Phone.chat("vao");
        Displayable view = Phone.waitFor("GameViewport");
        int frames = ((Integer) Phone.get("RequestDispatcher", "frameCounter")).intValue();
        // Calls paint directly on an off-screen 176x208 image, so the test does not depend on when
        // the display repaints.
        Phone.call(view, "paint", new Object[] {Image.createImage(176, 208).getGraphics()});
        assertTrue(((Integer) Phone.get("RequestDispatcher", "frameCounter")).intValue() > frames);
        assertEquals(260, Phone.get("CheatCommands", "spawnX"));
        assertEquals(280, Phone.get("CheatCommands", "spawnY"));

        // From 10,10 the "ve" command must send the stored spawn point 260,280.
        moveTo(10, 10);
        Phone.clearOutput();
        Phone.chat("ve");
        Phone.waitForOutput("position 260 280");
        assertEquals("Da ve diem dau", Phone.lastReply());
    }

    @Test
    public void skillIsCastFromTheSpawnPointAndThePlayerComesBack() throws Exception {
        // Sets the spawn point itself instead of relying on the previous test having run first.
        Phone.set("CheatCommands", "spawnX", new Integer(260));
        Phone.set("CheatCommands", "spawnY", new Integer(280));
        moveTo(400, 250);
        Phone.clearOutput();
        Phone.chat("k7");
        // Waiting for the return to 400,250 means the whole sequence has finished. The output must
        // show, in this order, the move to the spawn point, the skill and the move back.
        Phone.waitForOutput("position 400 250");
        String sent = Phone.output();
        assertTrue(sent, sent.indexOf("position 260 280") < sent.indexOf("skill 7 2"));
        assertTrue(sent, sent.indexOf("skill 7 2") < sent.indexOf("position 400 250"));
        assertEquals("Dung skill 7", Phone.lastReply());
    }

    @Test
    public void freezeStopsEveryMob() throws Exception {
        // "dong" must zero the timer and count of every MobState that Bootstrap created.
        Phone.chat("dong");
        Object[] states = (Object[]) Phone.get("Mob", "states");
        for (int i = 0; i < states.length; i++) {
            assertEquals(0, Phone.get(states[i], "timer"));
            assertEquals(0, Phone.get(states[i], "count"));
        }
        assertEquals("Da dong bang quai vat", Phone.lastReply());
    }

    @Test
    public void loopsTurnOnAndOff() throws Exception {
        // A step delay of 50 is set before the loops are started. "danh" has to walk to the first
        // mob at 200,250 and cast skill 1 on it, since that mob's id is 1.
        Phone.chat("tg50");
        Phone.clearOutput();
        Phone.chat("danh");
        assertEquals("Da bat: tu danh", Phone.lastReply());
        Phone.waitForOutput("position 200 250");
        Phone.waitForOutput("skill 1 1");
        // A second "danh" toggles the loop off, which must leave GameCore.walking false.
        Phone.chat("danh");
        assertEquals(Boolean.FALSE, Phone.get("GameCore", "walking"));
        assertEquals("Da tat: tu danh", Phone.lastReply());

        Phone.chat("lm");
        assertEquals("Da bat: lam moi", Phone.lastReply());
        // the game view also picks a target while it draws: leave it for the refresh loop alone
        Display.getDisplay((MIDlet) Phone.get("GameMidlet", "instance")).setCurrent((Displayable) Phone.get("MainMenu", "mainScreen"));
        Phone.waitFor("MainMenu");
        // The game view's drawing thread sleeps 100 ms between frames and stops once hidden. The
        // pause gives it time to end, so only the refresh loop can set the cleared target again.
        Thread.sleep(300);
        Phone.set(Phone.player(), "target", null);
        Phone.await(() -> Phone.get(Phone.player(), "target") != null);
        assertNotNull(Phone.get(Phone.player(), "target"));
        Phone.chat("lm");
        assertEquals(Boolean.FALSE, Phone.get("GameCore", "refreshing"));

        // From 300,300, "nhatdo" must send a pickup for both drops, 501 and 502, and empty
        // GameWorld.drops.
        moveTo(300, 300);
        Phone.chat("nhatdo");
        Phone.waitForOutput("pickup 501");
        Phone.waitForOutput("pickup 502");
        Phone.await(() -> ((Vector) Phone.get("GameWorld", "drops")).isEmpty());
        assertTrue(((Vector) Phone.get("GameWorld", "drops")).isEmpty());
        Phone.chat("nhatdo");
        assertFalse(((Boolean) Phone.get("GameCore", "fighting")).booleanValue());
        assertEquals("Da tat: tu nhat", Phone.lastReply());
        Thread.sleep(300);
    }
}
