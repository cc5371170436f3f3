// Stand-in for the Ballerina runtime's BArrayType: element[].
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public record BArrayType(Type elementType) implements Type {
}
