package o;

/**
 * Adds no members; it only provides a public no-argument constructor.
 */
class prepareAsync extends MediaPlayer{

    public prepareAsync(){
        super();
    }
}
