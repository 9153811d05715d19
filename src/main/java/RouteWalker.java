public final class RouteWalker implements Runnable {

    public final void run() {

        for (int i = 0; i < GameWorld.mobs.size() && GameCore.walking; i++) {
            final Mob mobTemp;
            if ((mobTemp = (Mob) GameWorld.mobs.elementAt(i)).x != 0 && mobTemp.y != 0) {
                GameCharacter.current().x = mobTemp.x;
                GameCharacter.current().y = mobTemp.y;
                MessageSender.getInstance().sendPosition();

                try {
                    Thread.sleep(100);
                } catch (InterruptedException temp) {
                    temp.printStackTrace();
                }

                GameCore.getInstance().act();

                try {
                    Thread.sleep(CheatCommands.stepDelay);
                } catch (InterruptedException temp) {
                    temp.printStackTrace();
                }
            }
        }

        if (GameCore.walking) {
            new Thread(new RouteWalker()).start();
        }
    }
}
