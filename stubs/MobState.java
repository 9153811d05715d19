// Stands in for the game client: the timers of a mob's behaviour.
public class MobState {

    public int timer = 50, count = 3, flag = 1, extra = 1;
}
