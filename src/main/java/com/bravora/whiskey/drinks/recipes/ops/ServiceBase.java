/*
 * Holds the static CONFIG that ExecutorBase reads to look up factories, and builds a new
 * DefaultExecutor for this service in a().
 */
package com.bravora.whiskey.drinks.recipes.ops;

public abstract class ServiceBase
	extends
		com.robotoworks.mechanoid.ops.g {

	public static final com.robotoworks.mechanoid.ops.i CONFIG = new DefaultConfig();

	// Creates the executor that runs this service's operations.
	@Override
	protected final com.robotoworks.mechanoid.ops.f a() {
		return new DefaultExecutor(this);
	}

	public ServiceBase(boolean independent) {
		super(independent);
	}
}
