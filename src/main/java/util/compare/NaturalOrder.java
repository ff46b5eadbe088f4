/*
 * Ascending comparator that casts both arguments to Comparable and returns
 * first.compareTo(second); arguments that are not Comparable throw ClassCastException. reversed
 * hands back the shared ReverseOrder.
 */
package util.compare;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public int compare(Object first, Object second) {
        Comparable<Object> a = (Comparable<Object>) first;
        Comparable<Object> b = (Comparable<Object>) second;
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }
}
