// Stand-in for the Ballerina runtime's MapValueImpl: a map or record value, its fields in order.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

import java.util.LinkedHashMap;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements BMap<K, V> {
}
