// Stand-in for the Ballerina runtime's TypeChecker: converts a Ballerina int or float value.
package io.ballerina.runtime.internal;

public final class TypeChecker {
    private TypeChecker() {}

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    public static double anyToFloat(Object value) {
        return ((Number) value).doubleValue();
    }
}
