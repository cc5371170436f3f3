/*
 * Starts the module with metrics switched on and exercises counters, gauge statistics and the
 * metric registry. The registry test unregisters everything it registered and the other tests
 * never register, so getAllMetrics ends empty.
 */
package host;

import ballerina.observe._1.$value$Counter;
import ballerina.observe._1.$value$Gauge;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static host.Example.STRAND;
import static host.Example.call;
import static host.Example.create;
import static host.Example.tags;
import static io.ballerina.runtime.api.utils.StringUtils.fromString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class MetricsTest {
    @BeforeAll
    static void start() {
        Example.start("-Cballerina.observe.metricsEnabled=true");
    }

    @Test
    void counterCounts() {
        BObject counter = create(new $value$Counter(), fromString("requests"), fromString(""), null);
        // The default amount plus 4 gives 5, so the default increment is 1.
        counter.call(STRAND, "increment", call("$Counter_Counter_increment_amount"));
        counter.call(STRAND, "increment", 4L);
        assertEquals(5L, counter.call(STRAND, "getValue"));
        counter.call(STRAND, "reset");
        assertEquals(0L, counter.call(STRAND, "getValue"));
    }

    @Test
    void gaugeSnapshotsSumUpTheSamplesOfEachWindow() throws InterruptedException {
        // Two statistic configs are given: a window of 600000 with percentiles 0.5 and 0.99, and a
        // window of 200 with none.
        BObject gauge = create(new $value$Gauge(), fromString("load"), fromString(""), null,
                list(config(600000, 5, 0.5, 0.99), config(200, 2)));
        // The samples are 4, then 6 after the increment by 2, then 5 after the default decrement
        // of 1, and after the sleep 1.
        gauge.call(STRAND, "setValue", 4.0);
        gauge.call(STRAND, "increment", 2.0);
        gauge.call(STRAND, "decrement", call("$Gauge_Gauge_decrement_amount"));
        // The 250 ms sleep outlasts the window of 200, so the second snapshot sees only the last
        // sample, 1.0, as both mean and max.
        Thread.sleep(250);
        gauge.call(STRAND, "setValue", 1.0);
        assertEquals(1.0, gauge.call(STRAND, "getValue"));
        List<?> snapshots = (List<?>) gauge.call(STRAND, "getSnapshot");
        // Over 4, 6, 5 and 1 the first window has mean 16 / 4 = 4, max 6 and min 1. Its stdDev is
        // sqrt(3.5), from squared deviations 0 + 4 + 1 + 9 = 14 over 4 samples.
        assertEquals(Map.of(fromString("timeWindow"), 600000L, fromString("mean"), 4.0, fromString("max"), 6.0,
                fromString("min"), 1.0, fromString("stdDev"), Math.sqrt(3.5), fromString("percentileValues"),
                List.of(Map.of(fromString("percentile"), 0.5, fromString("value"), 4.0),
                        Map.of(fromString("percentile"), 0.99, fromString("value"), 6.0))), snapshots.get(0));
        assertEquals(1.0, ((BMap<?, ?>) snapshots.get(1)).get(fromString("mean")));
        assertEquals(1.0, ((BMap<?, ?>) snapshots.get(1)).get(fromString("max")));

        // A null statistic config gives a default one, whose first snapshot covers 600000 with 7
        // percentiles, while an empty list gives no snapshot at all.
        BObject byDefault = create(new $value$Gauge(), fromString("load"), fromString(""), null, null);
        List<?> defaultSnapshots = (List<?>) byDefault.call(STRAND, "getSnapshot");
        assertEquals(600000L, ((BMap<?, ?>) defaultSnapshots.get(0)).get(fromString("timeWindow")));
        assertEquals(7, ((List<?>) ((BMap<?, ?>) defaultSnapshots.get(0)).get(fromString("percentileValues"))).size());
        BObject none = create(new $value$Gauge(), fromString("load"), fromString(""), null, list());
        assertNull(none.call(STRAND, "getSnapshot"));
    }

    @Test
    void registryKnowsMetricsByNameAndTags() {
        BObject counter = create(new $value$Counter(), fromString("hits"), fromString("Hits"), tags("method", "GET"));
        BObject gauge = create(new $value$Gauge(), fromString("size"), fromString(""), null, list());
        assertNull(counter.call(STRAND, "register"));
        assertNull(gauge.call(STRAND, "register"));
        counter.call(STRAND, "increment", 3L);
        // register gives null on success. lookupMetric returns the very same object for a new tags
        // map with equal content, and finds the untagged gauge through the $lookupMetric_tags
        // default, but does not find the counter without its tags.
        assertSame(counter, call("lookupMetric", fromString("hits"), tags("method", "GET")));
        assertSame(gauge, call("lookupMetric", fromString("size"), call("$lookupMetric_tags", fromString("size"))));
        assertNull(call("lookupMetric", fromString("hits"), null));
        // Registering a second metric with the same name and tags returns the error as a value
        // rather than throwing.
        BObject twin = create(new $value$Counter(), fromString("hits"), fromString(""), tags("method", "GET"));
        assertEquals("A metric with name 'hits' and tags {method=GET} is already registered",
                ((ErrorValue) twin.call(STRAND, "register")).getMessage());

        Map<?, ?> metric = (Map<?, ?>) ((List<?>) call("getAllMetrics")).stream()
                .filter(each -> ((Map<?, ?>) each).get(fromString("name")).equals(fromString("hits"))).findAny().get();
        // The counter's entry carries its description, its tags, the type "counter" and its value
        // 3, and has no summary.
        assertEquals(List.of(fromString("Hits"), tags("method", "GET"), fromString("counter"), 3L),
                List.of(metric.get(fromString("desc")), metric.get(fromString("tags")),
                        metric.get(fromString("metricType")), metric.get(fromString("value"))));
        assertNull(metric.get(fromString("summary")));
        counter.call(STRAND, "unregister");
        gauge.call(STRAND, "unregister");
        assertNull(call("lookupMetric", fromString("hits"), tags("method", "GET")));
        assertEquals(List.of(), call("getAllMetrics"));
    }

    /**
     * Builds a Ballerina list of the values in order, and no values give an empty list.
     */
    private static BArray list(Object... values) {
        BArray list = new ArrayValueImpl();
        list.addAll(List.of(values));
        return list;
    }

    private static BMap<?, ?> config(long timeWindow, long buckets, Double... percentiles) {
        BMap<Object, Object> config = new MapValueImpl<>();
        // The cast passes the Double array as the varargs array itself, so each percentile becomes
        // one list element, and none gives an empty percentiles list.
        config.put(fromString("percentiles"), list((Object[]) percentiles));
        config.put(fromString("timeWindow"), timeWindow);
        config.put(fromString("buckets"), buckets);
        return config;
    }
}
