import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javak.microedition.midlet.MiDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AutoSendSettings implements Runnable, CommandListener
{
    // Current state
    public static boolean running = false;
    // Default message list
    public static String messages = b2s("".getBytes());
    // Default interval (in milliseconds)
    public static long sendInterval = 9000;
    
    public static String settingsLabel;
    public static String[] toggleLabels;
    public static String autoSendMenuLabel;
    public static String checkCode;
    public static String helpMenuLabel;
    private static boolean imageLoaded = false;
    // The thread that sends now; one started before it stops when it wakes
    private static volatile Thread sender;

    static
    {
        settingsLabel = b2s("".getBytes());
        helpMenuLabel = b2s("".getBytes());
        toggleLabels = new String[] {
                b2s("".getBytes()),
                b2s("".getBytes()) };
        autoSendMenuLabel = b2s("".getBytes());
    }

    public void set()
    {
        try
        {
            checkCode = "";
            RecordStore rs = RecordStore.openRecordStore("", true);

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);

            dos.writeUTF(messages);
            dos.writeLong(sendInterval);

            byte[] raw = bos.toByteArray();

            dos.close();
            bos.close();

            if (rs.getNumRecords() < 1)
            {
                rs.addRecord(raw, 0, raw.length);
            }
            else
            {
                rs.setRecord(1, raw, 0, raw.length);
            }

            rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        catch (IOException e)
        {
        }
    }

    public void get()
    {
        try
        {
            checkCode = "";
            RecordStore rs = RecordStore.openRecordStore("", false);
            if (rs.getNumRecords() < 1)
            {
                rs.closeRecordStore();
                return;
            }
            byte[] b = rs.getRecord(1);

            ByteArrayInputStream bis = new ByteArrayInputStream(b);
            DataInputStream dis = new DataInputStream(bis);

            messages = dis.readUTF();
            sendInterval = dis.readLong();

            dis.close();
            bis.close();

            rs.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
        }
        catch (IOException e)
        {
        }
    }

    private static String b2s(byte[] raw)
    {
        try
        {
            byte[] enc = new byte[raw.length];
            for (int cnt = 0; cnt < raw.length; cnt++)
                enc[cnt] = (byte)(~raw[cnt] & 0xff);
            return new String(enc, "UTF-8");
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public void run()
    {
        final Vector lines = s2v(messages);

        // Sending only runs when the check code matches and the image was loaded
        if (!b2s("".getBytes()).equals(checkCode))
            running = false;

        if (!imageLoaded)
            running = false;

        int index = 0;
        while (running && sender == Thread.currentThread())
        {
            String message = (String)lines.elementAt(index);
            MessageSender.getInstance().send(message);
            index++;
            if (index == lines.size())
                index = 0;

            try
            {
                Thread.sleep(sendInterval);
            }
            catch (Exception e)
            {
            }
        }
    }

    public static Vector s2v(String text)
    {
        Vector lines = new Vector();
        if (!text.endsWith("\n"))
            text = text + "\n"; // ensure there is a \n at the end
        int idx = 0;

        while (true)
        {
            int newIdx = text.indexOf("\n", idx);
            if (newIdx == -1)
                break;
            lines.addElement(text.substring(idx, newIdx));
            idx = newIdx + 1;
        }

        return lines;
    }

    public static AutoSendSettings newInstance()
    {
        return new AutoSendSettings();
    }

    public static void addDefaultItems(Vector menuItems)
    {
        menuItems.addElement(new MenuItem(autoSendMenuLabel, 1100068));
        menuItems.addElement(new MenuItem(helpMenuLabel, 12008));
    }

    public void sendMessages()
    {
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(running ? toggleLabels[0] : toggleLabels[1],
                120061));
        menuItems.addElement(new MenuItem(settingsLabel, 120062));
        RequestDispatcher.dispatcher.dispatch(menuItems);
    }

    public void toggle()
    {
        running = !running;
        sender = new Thread(this);
        sender.start();
    }

    public void showSettingsForm()
    {
        Form form = new Form(b2s("".getBytes()));
        form.append(new TextField(b2s("".getBytes()), messages, 5000,
                TextField.ANY));
        form.append(new TextField(b2s("".getBytes()), Long
                .toString(sendInterval), 5, TextField.NUMERIC));
        form.addCommand(new Command("", Command.OK, 1));
        form.addCommand(new Command(b2s("".getBytes()), Command.BACK, 1));
        form.setCommandListener(this);
        Display.getDisplay(MiDlet.midlet).setCurrent(form);
    }

    public void commandAction(Command c, Displayable d)
    {
        Form form = (Form)d;
        int commandType = c.getCommandType();

        if (commandType == Command.BACK)
        {
            Display.getDisplay(MiDlet.midlet).setCurrent(MainMenu.mainScreen);
        }
        if (commandType == Command.OK)
        {
            // save the settings
            TextField tf = (TextField)form.get(0);
            TextField intervalTF = (TextField)form.get(1);
            messages = tf.getString();
            long interval = sendInterval;
            try
            {
                interval = Long.parseLong(intervalTF.getString());
            }
            catch (NumberFormatException e)
            {
            }
            if (interval >= 8800)
                sendInterval = interval;
            set();

            if (interval < 8800)
            {
                Display.getDisplay(MiDlet.midlet).setCurrent(
                        new Alert(
                                null,
                                b2s("".getBytes()), null,
                                AlertType.WARNING));
                running = false;
                return;
            }

            Display.getDisplay(MiDlet.midlet).setCurrent(MainMenu.mainScreen);
            if (running)
            {
                running = false; // stop sending
                sendMessages();
            }
            else
            {
                sendMessages();
            }
        }
    }

    public void loadImage()
    {
        try
        {
            final InputStream in = "".getClass().getResourceAsStream(
                    b2s("".getBytes()));
            final StringBuffer sb = new StringBuffer();

            DataInputStream dis = new DataInputStream(in);
            imageLoaded = true;
            int ch;
            while ((ch = dis.read()) != -1)
                sb.append((char)ch);
            byte[] enc = (sb.toString()).getBytes();
            byte[] raw = new byte[enc.length];
            for (int cnt = 0; cnt < enc.length; cnt++)
                raw[cnt] = (byte)(~enc[cnt] ^ 1997);
            ResourceHolder.getInstance().image = Image.createImage(raw, 0,
                    raw.length);
        }
        catch (Exception e)
        {
            imageLoaded = false;
        }
    }
}
