// Stand-in for the Ballerina runtime's StringUtils: makes Ballerina strings from Java strings.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public final class StringUtils {
    private StringUtils() {}

    public static BString fromString(String value) {
        return new StringValue(value);
    }

    private record StringValue(String value) implements BString {
        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
