import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class StringTable
{

    public static String chatText = "";

    public static String emptyText = new String(new char[] {});
    public static String titleText = loadStrings().substring(15, 20);
    public static String tickerText = loadStrings().substring(20, 32);
    public static String moveUpKey = loadStrings().substring(32, 33);
    public static String moveDownKey = loadStrings().substring(33, 34);
    public static String moveLeftKey = loadStrings().substring(34, 35);
    public static String moveRightKey = loadStrings().substring(35, 36);
    public static String labelAt36 = loadStrings().substring(36, 38);
    public static String labelAt38 = loadStrings().substring(38, 40);
    public static String labelAt40 = loadStrings().substring(40, 42);
    public static String labelAt42 = loadStrings().substring(42, 44);
    public static String separatorAt44 = loadStrings().substring(44, 45);
    public static String spawnCommand = loadStrings().substring(45, 47);
    public static String freezeCommand = loadStrings().substring(47, 51);
    public static String walkCommand = loadStrings().substring(51, 55);
    public static String separatorAt55 = loadStrings().substring(55, 56);
    public static String labelAt56 = loadStrings().substring(56, 58);
    public static String labelAt58 = loadStrings().substring(58, 60);
    public static String separatorAt60 = loadStrings().substring(60, 61);
    public static String pickupCommand = loadStrings().substring(61, 67);
    public static String refreshCommand = loadStrings().substring(67, 69);
    public static String gameViewCommand = loadStrings().substring(69, 72);
    public static String levelReply = loadStrings().substring(72, 82);
    public static String movedUpReply = loadStrings().substring(82, 92);
    public static String movedDownReply = loadStrings().substring(92, 99);
    public static String movedLeftReply = loadStrings().substring(99, 108);
    public static String movedRightReply = loadStrings().substring(108, 117);
    public static String skillReply = loadStrings().substring(117, 128);
    public static String stepDelayReply = loadStrings().substring(128, 147);
    public static String percentReply = loadStrings().substring(147, 160);
    public static String frozenReply = loadStrings().substring(160, 181);
    public static String onPrefix = loadStrings().substring(181, 189);
    public static String offPrefix = loadStrings().substring(189, 197);
    public static String walkName = loadStrings().substring(197, 204);
    public static String pickupName = loadStrings().substring(204, 211);
    public static String pickupRangeReply = loadStrings().substring(211, 223);
    public static String spawnReply = loadStrings().substring(223, 237);
    public static String periodicMessage = "";
    public static String refreshName = loadStrings().substring(256, 263);
    public static String chatHeaderText = loadStrings().substring(263, 280);
    public static String chatFooterText = new String(new char[] {});
    public static String strengthReply = loadStrings().substring(303, 311);
    public static String intelligenceReply = loadStrings().substring(311, 320);
    public static String agilityReply = loadStrings().substring(320, 329);

    public static String loadStrings()
    {
        final InputStream inputStream = "".getClass().getResourceAsStream(
                        "/QuickTool.png");
        final DataInputStream source = new DataInputStream(inputStream);

        Vector strings = new Vector();
        try
        {
            // Read XOR-encoded blocks until the stream runs out
            while (true)
            {
                int maskedLength = source.readInt();
                int key = source.readInt();
                int blockLength = maskedLength ^ key;
                byte[] stringData = new byte[blockLength];
                source.read(stringData);
                for (int i = 0; i < stringData.length; i++)
                {
                    stringData[i] ^= key >> ((i ^ 2) % 55);
                }
                strings.addElement(new String(stringData, "UTF-8"));
                System.gc();
            }
        }
        catch (Exception e)
        {
            String[] stringTable = new String[strings.size()];
            strings.copyInto(stringTable);
            return stringTable[0];
        }
    }

    public static String achat()
    {
        HttpConnection cn = null;
        InputStream is = null;
        try
        {
            cn = (HttpConnection)Connector
                            .open("http://mods.example/Ninja/NinjaChat.txt");
            is = cn.openInputStream();
            StringBuffer sb = new StringBuffer();

            int ch;
            while ((ch = is.read()) != -1)
                sb.append((char)ch);
            chatText = sb.toString();
        }
        catch (Exception e)
        {
        }
        finally
        {
            try
            {
                if (is != null)
                    is.close();
                if (cn != null)
                    cn.close();
            }
            catch (Exception e)
            {
            }
        }
        return chatText;
    }
}
