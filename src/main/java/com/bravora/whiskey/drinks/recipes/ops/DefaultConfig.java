/*
 * Concrete config with no additions; it uses ConfigBase's DefaultRegistry unchanged.
 */
package com.bravora.whiskey.drinks.recipes.ops;

public final class DefaultConfig extends ConfigBase {
}
