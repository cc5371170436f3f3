// Stand-in for the Ballerina runtime's Module: a module's organization, name and major version.
package io.ballerina.runtime.api;

public record Module(String org, String name, String majorVersion) {
}
