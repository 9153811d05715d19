import javak.microedition.midlet.MiDlet;

import javax.microedition.lcdui.Display;

public final class CheatCommands {

    private static char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    public static int spawnX, spawnY;
    public static int tempC,tempD;
    public static long stepDelay = 2000l;
    public static long pctDelay = 60;
    public static double pickupRange = 0;
    public static double unusedRate;

    private static boolean isDigits(String number) {
        byte mismatches = 0;
        boolean result = number.length() > 0;


        for (int i = 0; i < number.length(); i++) {
            char digit = number.charAt(i);
            mismatches = 0;
            for (int j = 0; j < 10; j++) {
                if (digit != DIGITS[j]) {
                    mismatches++;
                }
                if (mismatches == 10) {
                    result = false;
                }
            }
        }
        return result;
    }

    public static void handleCommand(String command) {
        String number;

        if ((command.toLowerCase()).charAt(0) == 's' && isDigits(number = command.substring(1, command.length()))) {
            GameCharacter.current().level = Integer.parseInt(number);
            ChatOutput.show(StringTable.levelReply + number);
        }

        if (command.length() > 1 && (command.toLowerCase()).charAt(0) == 'x' && (command.toLowerCase()).charAt(1) == 'u'
                && isDigits(number = command.substring(2, command.length()))) {
            GameCharacter.current().y -= Integer.parseInt(number);
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedUpReply);
        }

        if (command.length() > 1 && (command.toLowerCase()).charAt(0) == 'x' && (command.toLowerCase()).charAt(1) == 'd'
                && isDigits(number = command.substring(2, command.length()))) {
            GameCharacter.current().y += Integer.parseInt(number);
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedDownReply);
        }

        if (command.length() > 1 && (command.toLowerCase()).charAt(0) == 'x' && (command.toLowerCase()).charAt(1) == 'l'
                && isDigits(number = command.substring(2, command.length()))) {
            GameCharacter.current().x -= Integer.parseInt(number);
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedLeftReply);
        }

        if (command.length() > 1 && (command.toLowerCase()).charAt(0) == 'x' && (command.toLowerCase()).charAt(1) == 'r'
                && isDigits(number = command.substring(2, command.length()))) {
            GameCharacter.current().x += Integer.parseInt(number);
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedRightReply);

        }

        if ((command.toLowerCase()).charAt(0) == 'k' && isDigits(number = command.substring(1, command.length()))) {

            final int skill = Integer.parseInt(number);

            new Thread(new SkillRunner(skill)).start();
            ChatOutput.show(StringTable.skillReply + number);
        }

        if (command.length() > 1 && (command.toLowerCase()).charAt(0) == 't' && (command.toLowerCase()).charAt(1) == 'd'
                && CheatCommands.isDigits(number = command.substring(2, command.length()))) {
            CheatCommands.pctDelay = Integer.parseInt(number);
            if (CheatCommands.pctDelay > 100) {
                CheatCommands.pctDelay = 100;
            }
            CheatCommands.pctDelay = 100 - pctDelay;

            ChatOutput.show(StringTable.percentReply + String.valueOf(100 - pctDelay));
        }

        if (command.length() > 1 && (command.toLowerCase()).charAt(0) == 't' && (command.toLowerCase()).charAt(1) == 'g'
                && isDigits(number = command.substring(2, command.length()))) {
            stepDelay = Integer.parseInt(number);
            ChatOutput.show(StringTable.stepDelayReply + stepDelay);
        }

        if ((command.toLowerCase()).charAt(0) == 'x' && isDigits(number = command.substring(1, command.length()))) {
            pickupRange = Double.parseDouble(number);
            ChatOutput.show(StringTable.pickupRangeReply + number);
        }

        if ((command.toLowerCase()).charAt(0) == 'n' && isDigits(number = command.substring(1, command.length()))) {
            GameCharacter.current().stats.str = Integer.parseInt(number);
            resetCounters();
            ChatOutput.show(StringTable.strengthReply + number);
        }

        if ((command.toLowerCase()).charAt(0) == 'c' && isDigits(number = command.substring(1, command.length()))) {
            GameCharacter.current().stats.agi = Integer.parseInt(number);
            resetCounters();
            ChatOutput.show(StringTable.agilityReply + number);
        }

        if ((command.toLowerCase()).charAt(0) == 'm' && isDigits(number = command.substring(1, command.length()))) {
            GameCharacter.current().stats.intel = Integer.parseInt(number);
            ChatOutput.show(StringTable.intelligenceReply + number);
        }
        if (command.toLowerCase().equals(StringTable.gameViewCommand)) {
            Display.getDisplay(MiDlet.activeMidlet).setCurrent(new GameViewport());
        }

        if (command.toLowerCase().equals(StringTable.freezeCommand)) {
            resetMobStates();
            ChatOutput.show(StringTable.frozenReply);
        }

        if (command.toLowerCase().equals(StringTable.walkCommand)) {
            if (GameCore.walking = !GameCore.walking) {
                ChatOutput.show(StringTable.onPrefix + StringTable.walkName);
            } else {
                ChatOutput.show(StringTable.offPrefix + StringTable.walkName);
            }
            new Thread(new RouteWalker()).start();
        }

        if (command.toLowerCase().equals(StringTable.refreshCommand)) {
            new Thread(new RefreshThread()).start();

            if (GameCore.refreshing = !GameCore.refreshing) {
                ChatOutput.show(StringTable.onPrefix + StringTable.refreshName);
            } else {
                ChatOutput.show(StringTable.offPrefix + StringTable.refreshName);
            }
        }

        if (command.toLowerCase().equals(StringTable.pickupCommand)) {
            new Thread(new NDTpro()).start();

            if (GameCore.fighting = !GameCore.fighting) {
                pickupRange = 900;
                ChatOutput.show(StringTable.onPrefix + StringTable.pickupName);
            } else {
                pickupRange = 0;
                ChatOutput.show(StringTable.offPrefix + StringTable.pickupName);
            }
        }

        if (command.toLowerCase().equals(StringTable.moveUpKey)) {
            GameCharacter.current().y -= 100;
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedUpReply);
        }

        if (command.toLowerCase().equals(StringTable.moveDownKey)) {
            GameCharacter.current().y += 100;
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedDownReply);
        }

        if (command.toLowerCase().equals(StringTable.moveLeftKey)) {
            GameCharacter.current().x -= 100;
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedLeftReply);
        }

        if (command.toLowerCase().equals(StringTable.moveRightKey)) {
            GameCharacter.current().x += 100;
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.movedRightReply);
        }

        if (command.toLowerCase().equals(StringTable.spawnCommand)) {
            GameCharacter.current().x = spawnX;
            GameCharacter.current().y = spawnY;
            MessageSender.getInstance().sendPosition();
            ChatOutput.show(StringTable.spawnReply);
        }
    }

    private static void resetMobStates() {
        for (int i = 0; i < Mob.states.length; i++) {
            MobState mobState;
            if ((mobState = Mob.states[i]) != null) {
                mobState.timer = 0;
                mobState.count = 0;
                mobState.flag = 0;
                mobState.extra = 0;
            }
        }

    }

    private static void resetCounters() {
        GameCharacter.current().stats.points = 0;
        GameCharacter.current().stats.bonus = 0;
    }
}
