/*
 * ArrayList that notifies each registered listener after the list has changed, for adds,
 * replacements and removals. Each call reports one element: its index and a count of 1. Only
 * add(T), addAll(Collection), set, remove(int) and remove(Object) notify. Other mutators, such as
 * clear or add(int, T), change the list silently.
 */
package com.dy.easy.library_base.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 可监听增删改的 ArrayList
 */
public class ObservableArrayList<T> extends ArrayList<T> {

    public interface OnListChangeListener {
        void onAdd(ArrayList list, int index, int count);

        void onChange(ArrayList list, int index, int count);

        void onRemove(ArrayList list, int index, int count);
    }

    private final List<OnListChangeListener> listeners = new ArrayList<>();

    public void addOnListChangedListener(OnListChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean add(T t) {
        super.add(t);
        for (OnListChangeListener l : listeners) l.onAdd(this, size() - 1, 1);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        int start = size();
        boolean changed = super.addAll(c);
        if (changed) {
            // Reports each appended element on its own. Example: adding 3 elements to a list of
            // size 2 gives onAdd at 2, 3 and 4. An empty collection gives no callback.
            for (int i = start; i < size(); i++) {
                for (OnListChangeListener l : listeners) l.onAdd(this, i, 1);
            }
        }
        return changed;
    }

    @Override
    public T set(int index, T element) {
        T old = super.set(index, element);
        for (OnListChangeListener l : listeners) l.onChange(this, index, 1);
        return old;
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        for (OnListChangeListener l : listeners) l.onRemove(this, index, 1);
        return old;
    }

    @Override
    public boolean remove(Object o) {
        // Goes through remove(int), so listeners see the removed index. Only the first equal
        // element is removed.
        int index = indexOf(o);
        if (index < 0) return false;
        remove(index);
        return true;
    }
}
