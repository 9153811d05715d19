// Stands in for the game client: the path a character walks along.
public class WalkPath {

    public int step;
    public int[] points = new int[0];
}
