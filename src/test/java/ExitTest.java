import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit from the main menu ends the MIDlet (this class runs in a JVM of its own). */
public class ExitTest {

    @Test
    public void exitFromTheMainMenuEndsTheMidlet() throws Exception {
        Phone.start();
        List menu = (List) Phone.waitFor("MainMenu");
        MIDlet midlet = (MIDlet) Phone.get("GameMidlet", "instance");
        Phone.choose(menu, 1003);
        assertNull(MIDletBridge.getMIDletContext(midlet));
        assertEquals(Boolean.FALSE, Phone.get("RequestDispatcher", "stopFlag"));
    }
}
