// Stand-in for the Ballerina runtime's ObserverContext: a span's id and the metric tags that the runtime
// adds to the metrics it records in that context.
package io.ballerina.runtime.observability;

import java.util.Map;

public record ObserverContext(long spanId, Map<String, String> metricTags) {
}
