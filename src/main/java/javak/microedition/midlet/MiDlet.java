/*
 * Abstract MIDlet base whose constructor stores every new instance in both static fields.
 */
package javak.microedition.midlet;

import javax.microedition.midlet.MIDlet;

public abstract class MiDlet extends MIDlet {

    public static MiDlet midlet;
    public static MiDlet activeMidlet;

    public MiDlet() {
        midlet = this;
        activeMidlet = this;
    }
}
