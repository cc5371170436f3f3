// Stand-in for the Ballerina runtime's BArray: a Ballerina list value.
package io.ballerina.runtime.api.values;

import java.util.List;

public interface BArray extends List<Object> {
}
