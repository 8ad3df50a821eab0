// Stand-in for the Megvii FaceID liveness SDK (native, not served here): a list that keeps only its newest items.
package face.liveness.sdk.core.util;

import java.util.LinkedList;

public class RingBuffer<T> extends LinkedList<T> {
    private final int capacity;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(T item) {
        while (size() >= capacity) removeFirst();
        return super.add(item);
    }
}
