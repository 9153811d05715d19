/*
 * Checks startup: the main menu is shown with the add-on entries at positions 2 and 3, the
 * province and instance are set, the game core runs, and something beginning with "chat " is
 * printed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    @Test
    public void startsAndShowsTheMainMenuWithTheAddOnEntries() throws Exception {
        List menu = (List) Phone.waitFor("MainMenu");
        assertSame(Phone.get("MainMenu", "mainScreen"), menu);
        Vector items = (Vector) Phone.get(menu, "items");
        assertEquals(menu.size(), items.size());
        // Positions 2 and 3 follow the game's "Vao game" and "Chat" entries.
        assertEquals(1100068, Phone.get(items.elementAt(2), "id"));
        assertEquals(12008, Phone.get(items.elementAt(3), "id"));
        assertEquals(new Byte((byte) 1), Phone.get("GameMidlet", "provinceID"));
        assertNotNull(Phone.get("GameMidlet", "instance"));
        assertEquals(Boolean.TRUE, Phone.get("GameCore", "running"));
        // The output has not been cleared, so anything printed since the app started counts.
        Phone.waitForOutput("chat ");
    }
}
