// Stand-in for Minecraft's Text: a literal string or a translation key with arguments.
package net.minecraft;

public class class_2561 {
    private final String text;
    private final Object[] args;
    private class_2561(String text, Object[] args) { this.text = text; this.args = args; }
    public static class_2561 method_43470(String text) { return new class_2561(text, null); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
    public static class_2561 method_43471(String key) { return method_43469(key); }
    public String getString() { return args == null ? text : text + java.util.Arrays.toString(args); }
    @Override public String toString() { return getString(); }
}
