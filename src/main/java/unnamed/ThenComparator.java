/*
 * Orders objects by the first comparator and uses the second only to break ties.
 */
package unnamed;

import java.util.Comparator;

public final class ThenComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ThenComparator(Comparator comparator1, Comparator comparator2) {
        this.first = comparator1;
        this.second = comparator2;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A nonzero result from the first comparator is returned as is, so the second one never
        // runs for those pairs.
        int result = this.first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return this.second.compare(a, b);
    }
}
