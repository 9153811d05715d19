import javak.microedition.midlet.MiDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Ticker;

public class ChatForm extends Form implements CommandListener
{
    public Command ok;

    public ChatForm()
    {
        super("[QuickTool] L\u00ea\u0323nh chat v4.0");
        super.setTicker(new Ticker(StringTable.tickerText));
        super.addCommand(ok = new Command("Quay la\u0323i", Command.OK, 1));
        super.setCommandListener(this);
        super.append("");
        super.append("\n" + StringTable.chatHeaderText);
        super.append("\n" + StringTable.chatFooterText);
    }

    public void commandAction(Command c, Displayable d)
    {
        if (c == ok)
        {
            Display.getDisplay(MiDlet.midlet).setCurrent(MainMenu.mainScreen);
        }
    }
}
