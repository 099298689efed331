package lordelix;

/**
 * The server side has nothing of its own to set up.
 */
public class APLCommonProxy implements APLProxy {
    @Override
    public void registerRenderer() {
    }

    @Override
    public void init() {
    }
}
