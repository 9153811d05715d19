// Stands in for the game client: an item lying on the ground.
public class DropItem {

    public int x, y, tileX, tileY, itemId;

    public DropItem(int itemId, int x, int y) {
        this.itemId = itemId;
        this.x = tileX = x;
        this.y = tileY = y;
    }
}
