public class RefreshThread
    extends Thread
{
    public void run()
    {
        while (GameCore.running)
        {
            GameCore.getInstance().refresh();

            try
            {
                Thread.sleep(150);
            }
            catch (Exception e)
            {
            }
        }
    }
}
