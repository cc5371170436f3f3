// Stand-in for the Ballerina runtime's BUnionType: a union of member types.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public record BUnionType(Type... memberTypes) implements Type {
}
