// Stand-in for Minecraft's NbtCompound: a map of keys to values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public Set<String> method_10541() { return entries.keySet(); }
    public void method_10566(String key, class_2520 value) { entries.put(key, value); }
    public void method_10544(String key, long value) { entries.put(key, value); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10556(String key, boolean value) { entries.put(key, value); }
    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_25927(String key, UUID value) { entries.put(key, value); }
    /**
     * A key holding another value type throws ClassCastException in these getters, unlike
     * Minecraft, where any numeric tag converts and a mismatched type gives the default.
     */
    public long method_10537(String key) { return (Long) entries.getOrDefault(key, 0L); }
    public int method_10550(String key) { return (Integer) entries.getOrDefault(key, 0); }
    public boolean method_10577(String key) { return (Boolean) entries.getOrDefault(key, false); }
    public String method_10558(String key) { return (String) entries.getOrDefault(key, ""); }
    public UUID method_25926(String key) { return (UUID) entries.get(key); }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 tag ? tag : new class_2487(); }
}
