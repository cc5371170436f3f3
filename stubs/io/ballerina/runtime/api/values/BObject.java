// Stand-in for the Ballerina runtime's BObject: an object value, its methods called by name, its fields
// read by name, and the native data that its Java functions keep on it.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
