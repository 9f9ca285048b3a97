/*
 * Concrete executor that only forwards the given service to ExecutorBase.
 */
package com.bravora.whiskey.drinks.recipes.ops;

public final class DefaultExecutor
	extends
		ExecutorBase {
	public DefaultExecutor(com.robotoworks.mechanoid.ops.g service) {
		super(service);
	}
}
