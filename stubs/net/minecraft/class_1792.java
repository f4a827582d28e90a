// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final class_1793 settings;
    public class_1792(class_1793 settings) { this.settings = settings; }
    public int method_7882() { return settings.maxCount; }
    public class_1799 method_7858() { return settings.remainder == null ? class_1799.field_8037 : new class_1799(settings.remainder); }

    public static class class_1793 {
        private int maxCount = 64;
        private class_1792 remainder;
        public class_1793 method_7889(int count) { maxCount = count; return this; }
        public class_1793 method_7896(class_1792 item) { remainder = item; return this; }
    }
}
