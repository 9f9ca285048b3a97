/*
 * Concrete registry adding nothing; its entries come from OperationRegistryBase's constructor.
 */
package com.bravora.whiskey.drinks.recipes.ops;

public final class DefaultRegistry extends OperationRegistryBase {
}
