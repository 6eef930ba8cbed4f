package o;

public class TouchFocusRequester implements SchemeFactory {

    @Override
    public Scheme createScheme(HttpParameters params) {
        // params is ignored; each call builds a new EngineScheme around a fresh SchemeEngine.
        return new EngineScheme(new SchemeEngine());
    }
}
