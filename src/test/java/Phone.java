import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.microemu.app.Headless;
import org.microemu.app.util.MIDletResourceLoader;

/** Test helper: starts GameMidlet once in the headless emulator and reaches it through the emulator's MIDlet class loader. */
final class Phone {

    private static ClassLoader loader;
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    static synchronized void start() throws Exception {
        if (loader == null) {
            final PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                public void write(int b) {
                    synchronized (output) {
                        output.write(b);
                    }
                    console.write(b);
                }
            }, true));
            Headless.main(new String[] {"--appclasspath", "target/classes", "GameMidlet"});
            loader = MIDletResourceLoader.classLoader;
        }
    }

    static Object get(Object owner, String name) throws Exception {
        return field(owner, name).get(owner instanceof String ? null : owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        field(owner, name).set(owner instanceof String ? null : owner, value);
    }

    /** Calls a method of an object, or a static one when owner is a class name. */
    static Object call(Object owner, String name, Object[] args) throws Exception {
        for (Class type = type(owner); type != null; type = type.getSuperclass()) {
            Method[] methods = type.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == args.length) {
                    methods[i].setAccessible(true);
                    return methods[i].invoke(owner instanceof String ? null : owner, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    static void clearOutput() {
        synchronized (output) {
            output.reset();
        }
    }

    /** Waits up to five seconds for a condition that the app's threads or its display make true. */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call().booleanValue(); i++) {
            Thread.sleep(50);
        }
    }

    /** Waits until the app has printed the given text since the last clearOutput. */
    static void waitForOutput(String text) throws Exception {
        await(() -> output().contains(text));
        if (!output().contains(text)) {
            throw new AssertionError("not printed: " + text + ", printed: " + output());
        }
    }

    static String output() {
        synchronized (output) {
            return output.toString();
        }
    }

    /** Types a line in the chat box opened from the game view and chooses OK. */
    static void chat(String line) throws Exception {
        call(get("MenuScreen", "screen"), "keyPressed", new Object[] {new Integer(Canvas.KEY_NUM5)});
        TextBox box = (TextBox) waitFor("javax.microedition.lcdui.TextBox");
        box.setString(line);
        press(box, Command.OK);
        waitFor("GameViewport");
    }

    static Object player() throws Exception {
        return call("GameCharacter", "current", new Object[0]);
    }

    static String lastReply() throws Exception {
        return (String) ((Vector) get("ChatOutput", "log")).lastElement();
    }

    static Displayable current() throws Exception {
        return Display.getDisplay((MIDlet) get("javak.microedition.midlet.MiDlet", "midlet")).getCurrent();
    }

    /** Waits until the phone shows a screen of the given class. */
    static Displayable waitFor(String className) throws Exception {
        await(() -> type(className).isInstance(current()));
        Displayable shown = current();
        if (!type(className).isInstance(shown)) {
            throw new AssertionError("not shown: " + className + ", shown: " + shown);
        }
        return shown;
    }

    /** Presses the command of the given type on a screen, as its listener receives it. */
    static void press(Displayable screen, int commandType) throws Exception {
        Vector commands = (Vector) call(screen, "getCommands", new Object[0]);
        for (int i = 0; i < commands.size(); i++) {
            Command command = (Command) commands.elementAt(i);
            if (command.getCommandType() == commandType) {
                fire(screen, command);
                return;
            }
        }
        throw new AssertionError("no command of type " + commandType);
    }

    /** Chooses the entry with the given id in a menu of MenuItems. */
    static void choose(List menu, int id) throws Exception {
        Vector items = (Vector) get(menu, "items");
        for (int i = 0; i < items.size(); i++) {
            if (((Integer) get(items.elementAt(i), "id")).intValue() == id) {
                menu.setSelectedIndex(i, true);
                fire(menu, List.SELECT_COMMAND);
                return;
            }
        }
        throw new AssertionError("no entry " + id);
    }

    private static void fire(Displayable screen, Command command) throws Exception {
        call(call(screen, "getCommandListener", new Object[0]), "commandAction", new Object[] {command, screen});
    }

    private static Class type(Object owner) throws Exception {
        return owner instanceof String ? Class.forName((String) owner, true, loader) : owner.getClass();
    }

    private static Field field(Object owner, String name) throws Exception {
        for (Class type = type(owner); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
