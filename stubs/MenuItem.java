// Stands in for the game client: an entry of a menu, with the id of what it does.
public class MenuItem {

    public String label;
    public int id;

    public MenuItem(String label, int id) {
        this.label = label;
        this.id = id;
    }
}
