// Stand-in for Minecraft's DefaultedList: clearing resets entries to the default.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends java.util.AbstractList<E> {
    private final List<E> list;
    private final E initialElement;
    private class_2371(List<E> list, E initialElement) { this.list = list; this.initialElement = initialElement; }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); }
    /**
     * Growable and accepts a null default, unlike Minecraft, whose list here is fixed-size and
     * rejects null.
     */
    public static <E> class_2371<E> method_10213(int size, E value) { return new class_2371<>(new ArrayList<>(Collections.nCopies(size, value)), value); }
    @SafeVarargs public static <E> class_2371<E> method_10212(E value, E... values) { return new class_2371<>(Arrays.asList(values), value); }
    @Override public E get(int index) { return list.get(index); }
    @Override public E set(int index, E element) { return list.set(index, element); }
    @Override public void add(int index, E element) { list.add(index, element); }
    @Override public int size() { return list.size(); }

    @Override public void clear() {
        if (initialElement == null) list.clear();
        else Collections.fill(list, initialElement);
    }
}
