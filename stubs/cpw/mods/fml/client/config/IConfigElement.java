package cpw.mods.fml.client.config;

import java.util.List;

/** Stand-in for FML's IConfigElement: an entry of a config screen. */
public interface IConfigElement {
    boolean isProperty();

    String getName();

    List<IConfigElement> getChildElements();

    Object get();

    void set(Object value);
}
