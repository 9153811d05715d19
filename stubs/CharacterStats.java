// Stands in for the game client: the stats of a character.
public class CharacterStats {

    public int str, agi, intel, points, bonus;
}
