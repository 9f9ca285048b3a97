package com.bravora.whiskey.drinks.recipes.ops;

public abstract class ExecutorBase
	extends
		com.robotoworks.mechanoid.ops.f {
	// Creates the operation for the given action through the registered factory.
	@Override
	protected final com.robotoworks.mechanoid.ops.a a(String tag) {
		// An action with no registered factory yields null here, so factory.a() then throws
		// NullPointerException.
		com.robotoworks.mechanoid.ops.b factory = ServiceBase.CONFIG.a().a(tag);
		return factory.a();
	}

	public ExecutorBase(com.robotoworks.mechanoid.ops.g service) {
		super(service, false);
	}
}
