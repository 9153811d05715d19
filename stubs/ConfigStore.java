// Stands in for the game client: keeps the settings in force.
public class ConfigStore {

    private static ConfigStore instance = new ConfigStore();
    public Settings settings;

    public static ConfigStore getInstance() {
        return instance;
    }

    public void apply(Settings settings) {
        this.settings = settings;
    }
}
