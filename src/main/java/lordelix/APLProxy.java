package lordelix;

/**
 * What each side sets up after the content is registered. FML fills ModLordeLix.proxy with the
 * class of its side.
 */
public interface APLProxy {
    void registerRenderer();

    void init();
}
