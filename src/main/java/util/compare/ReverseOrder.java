/*
 * Descending comparator that returns second.compareTo(first), so compare(1, 2) is positive.
 * reversed hands back NaturalOrder.INSTANCE, so the two singletons are each other's reverse.
 */
package util.compare;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public int compare(Object first, Object second) {
        Comparable<Object> a = (Comparable<Object>) first;
        Comparable<Object> b = (Comparable<Object>) second;
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }
}
