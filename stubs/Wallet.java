// Stands in for the game client: the player's money.
public class Wallet {

    public static int gold = 1500;
}
