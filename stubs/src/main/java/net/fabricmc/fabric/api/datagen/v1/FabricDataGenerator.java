// Stands in for Fabric API's data generator; no provider is called for.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
