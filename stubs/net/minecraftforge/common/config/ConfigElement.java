/*
 * Wraps either a category or a property, and covers only the name, children and string value of
 * Forge's element.
 */
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.config.IConfigElement;

/** Stand-in for Forge's ConfigElement: a category or a property as a config screen shows it. */
public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    public boolean isProperty() {
        return property != null;
    }

    public String getName() {
        return property != null ? property.getName() : category.getName();
    }

    /**
     * For a property this gives an empty list where Forge gives null, and a category lists only
     * its properties, never child categories.
     */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        if (category != null) {
            for (Property child : category.values()) {
                children.add(new ConfigElement(child));
            }
        }
        return children;
    }

    public Object get() {
        return property == null ? null : property.getString();
    }

    public void set(Object value) {
        if (property != null) {
            property.set(String.valueOf(value));
        }
    }
}
