public class PeriodicSendThread extends Thread
{

    public void run()
    {
        while (GameCore.running)
        {
            MessageSender.getInstance().send(StringTable.periodicMessage);

            try
            {
                Thread.sleep(60 * 1000);
            }
            catch (Exception e)
            {
            }
        }
    }
}
