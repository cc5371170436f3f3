// Stand-in for the Ballerina runtime's ArrayValueImpl: a list value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

import java.util.ArrayList;

public class ArrayValueImpl extends ArrayList<Object> implements BArray {
}
