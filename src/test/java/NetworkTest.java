/*
 * Checks that StringTable.achat downloads the chat text over HTTP and keeps it in chatText, and
 * that startWorker runs its task. ChatTextServer serves a temporary file, and the JVM's proxy
 * properties route the app's requests to it.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The chat text download and the network worker. */
public class NetworkTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
        Phone.waitFor("MainMenu");
    }

    @Test
    public void chatTextIsReadFromTheServer() throws Exception {
        File text = File.createTempFile("chat", ".txt");
        text.deleteOnExit();
        FileOutputStream out = new FileOutputStream(text);
        out.write("xin chao tu may chu\n".getBytes("UTF-8"));
        out.close();
        // Binding port 0 picks a free port, which is closed again so the server can take it.
        ServerSocket free = new ServerSocket(0);
        String port = String.valueOf(free.getLocalPort());
        free.close();
        // Loads the server from target/classes through a JVM class loader rather than the
        // emulator's, so it runs as ordinary Java.
        ClassLoader server = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, NetworkTest.class.getClassLoader());
        server.loadClass("ChatTextServer").getMethod("main", new Class[] {String[].class})
                .invoke(null, new Object[] {new String[] {port, text.getPath()}});
        // Routes HTTP through the local server. It answers every path with the file, so the URL
        // the app requests does not matter.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);

        assertEquals("xin chao tu may chu\n", Phone.call("StringTable", "achat", new Object[0]));
        assertEquals("xin chao tu may chu\n", Phone.get("StringTable", "chatText"));
    }

    @Test
    public void startWorkerRunsItsTask() throws Exception {
        // Passes a message and a name with two null arguments. The worker is expected to report
        // "not sent".
        Phone.call("GameMidlet", "startWorker", new Object[] {"mua vang", "8x85", null, null});
        Phone.waitForOutput("network 8x85 mua vang: not sent");
    }
}
