package net.minecraftforge.common.config;

/** Stand-in for Forge's Property: one typed value of a config file, kept as text. */
public class Property {
    /** The type letter a value is written with in the file. */
    public enum Type {
        /**
         * Forge also has COLOR (C) and MOD_ID (M). tryParse turns those letters into STRING here,
         * so save writes them back as S.
         */
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        private final char id;

        Type(char id) {
            this.id = id;
        }

        public char getID() {
            return id;
        }

        public static Type tryParse(char id) {
            for (Type type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return STRING;
        }
    }

    private final String name;
    private String value;
    private final Type type;
    public String comment;
    private boolean changed;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        return getInt(0);
    }

    public int getInt(int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double getDouble(double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean getBoolean(boolean fallback) {
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            return Boolean.parseBoolean(value);
        }
        return fallback;
    }

    public boolean getBoolean() {
        return getBoolean(false);
    }

    public void set(String text) {
        changed |= !text.equals(value);
        value = text;
    }

    public void set(int number) {
        set(Integer.toString(number));
    }

    public void set(double number) {
        set(Double.toString(number));
    }

    public void set(boolean flag) {
        set(Boolean.toString(flag));
    }

    public boolean hasChanged() {
        return changed;
    }

    void resetChangedState() {
        changed = false;
    }
}
