// Stand-in for the Ballerina runtime's ErrorValue: a Ballerina error, returned as a value or thrown as a
// panic.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends RuntimeException {
    public ErrorValue(BString message) {
        super(message.getValue());
    }
}
