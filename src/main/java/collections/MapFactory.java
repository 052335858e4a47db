package collections;

import tuples.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    /** A map of the pairs, in their order. */
    public static Map<Object, Object> fromPairs(Pair<?, ?>... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair<?, ?> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
