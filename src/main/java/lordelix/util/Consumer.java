package lordelix.util;

/**
 * Takes one value; the widgets hand what they were set to through it.
 */
public interface Consumer<T> {
    void accept(T value);
}
