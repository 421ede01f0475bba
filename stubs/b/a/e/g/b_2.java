// Stand-in for RxJava's OpenHashSet (short name): a plain set.
package b.a.e.g;

import java.util.LinkedHashSet;

public class b_2<T> extends LinkedHashSet<T> {
}
