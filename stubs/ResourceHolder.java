import javax.microedition.lcdui.Image;

// Stands in for the game client: holds a loaded image.
public class ResourceHolder {

    private static ResourceHolder instance = new ResourceHolder();
    public Image image;

    public static ResourceHolder getInstance() {
        return instance;
    }
}
