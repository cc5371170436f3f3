// Stand-in for the Ballerina runtime's Type: a Ballerina type.
package io.ballerina.runtime.api.types;

public interface Type {
}
