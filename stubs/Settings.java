// Stands in for the game client: the game's own settings.
public class Settings {

    public static Settings load() {
        return new Settings();
    }
}
