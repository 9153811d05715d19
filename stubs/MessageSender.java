// Stands in for the game client's connection to the game server: prints each message
// it would send as one line on standard output and contacts nobody.
public class MessageSender {

    private static MessageSender instance = new MessageSender();

    public static MessageSender getInstance() {
        return instance;
    }

    public void send(String text) {
        System.out.println("chat " + text);
    }

    public void sendPosition() {
        System.out.println("position " + GameCharacter.current().x + " " + GameCharacter.current().y);
    }

    public void sendSkill(int skillId, int target) {
        System.out.println("skill " + skillId + " " + target);
    }

    public void sendPickup(int itemId) {
        System.out.println("pickup " + itemId);
    }
}
