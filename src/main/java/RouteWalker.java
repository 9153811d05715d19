public final class RouteWalker implements Runnable {

    public final void run() {

        for (int i = 0; i < GameWorld.mobs.size() && GameCore.walking; i++) {
            final Mob mob;
            if ((mob = (Mob) GameWorld.mobs.elementAt(i)).x != 0 && mob.y != 0) {
                GameCharacter.current().x = mob.x;
                GameCharacter.current().y = mob.y;
                MessageSender.getInstance().sendPosition();

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                GameCore.getInstance().act();

                try {
                    Thread.sleep(CheatCommands.stepDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        if (GameCore.walking) {
            new Thread(new RouteWalker()).start();
        }
    }
}
