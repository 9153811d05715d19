// Stands in for the game client's network worker: it reaches no network and pays nothing,
// it only tells on standard output what it was handed.
public class NetworkTask implements Runnable {

    private String address, text;

    public NetworkTask(String address, String text, String message, MenuItem firstItem, MenuItem secondItem) {
        this.address = address;
        this.text = text;
    }

    public void run() {
        System.out.println("network " + address + " " + text + ": not sent");
    }
}
