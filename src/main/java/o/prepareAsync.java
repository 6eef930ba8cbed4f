/*
 * Subclasses MediaPlayer without adding behavior; its only constructor defers to the platform one.
 */
package o;
import android.media.MediaPlayer;

class prepareAsync extends MediaPlayer{

    public prepareAsync(){
        super();
    }
}
