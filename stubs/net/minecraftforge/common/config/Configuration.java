package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration: a config file of categories holding typed properties, in
 * Forge's text form (category { T:name=value }). A value asked for with a default is created with
 * it when the file lacks it.
 */
public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        categories.clear();
        if (!file.exists()) {
            return;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                ConfigCategory category = null;
                String comment = null;
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    line = line.trim();
                    if (line.startsWith("#")) {
                        comment = line.substring(1).trim();
                    } else if (line.endsWith("{")) {
                        category = getCategory(line.substring(0, line.length() - 1).trim().replace("\"", ""));
                    } else if (line.equals("}")) {
                        // Any closing brace ends category scope, so categories nested in a Forge
                        // file are not read as children. Forge returns to the parent category
                        // instead.
                        category = null;
                    } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                        String name = line.substring(2, line.indexOf('=')).replace("\"", "");
                        Property property = new Property(name, line.substring(line.indexOf('=') + 1), Property.Type.tryParse(line.charAt(0)));
                        property.comment = comment;
                        category.put(name, property);
                        comment = null;
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Error while loading config " + file, e);
        }
    }

    public void save() {
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            try {
                out.println("# Configuration file");
                for (ConfigCategory category : categories.values()) {
                    out.println();
                    out.println(category.getName() + " {");
                    for (Property property : category.values()) {
                        if (property.comment != null) {
                            out.println("    # " + property.comment);
                        }
                        out.println("    " + property.getType().getID() + ":" + property.getName() + "=" + property.getString());
                        property.resetChangedState();
                    }
                    out.println("}");
                }
            } finally {
                out.close();
            }
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException("Error while saving config " + file, e);
        }
    }

    public boolean hasChanged() {
        if (changed) {
            return true;
        }
        for (ConfigCategory category : categories.values()) {
            for (Property property : category.values()) {
                if (property.hasChanged()) {
                    return true;
                }
            }
        }
        return false;
    }

    public ConfigCategory getCategory(String name) {
        ConfigCategory category = categories.get(name);
        if (category == null) {
            category = new ConfigCategory(name);
            categories.put(name, category);
            changed = true;
        }
        return category;
    }

    public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
        // The category name is kept as given; Forge lowercases it unless case-sensitive categories
        // are turned on.
        ConfigCategory values = getCategory(category);
        Property property = values.get(key);
        // A stored value of another type is replaced by the default here, where Forge keeps the
        // stored value.
        if (property == null || property.getType() != type) {
            property = new Property(key, defaultValue, type);
            values.put(key, property);
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        return get(category, key, defaultValue, comment, Property.Type.STRING);
    }
}
