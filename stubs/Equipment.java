// Stands in for the game client: what a character wears.
public class Equipment {

    public int tier;
}
