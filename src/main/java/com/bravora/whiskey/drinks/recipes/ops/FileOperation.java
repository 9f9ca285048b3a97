package com.bravora.whiskey.drinks.recipes.ops;

import android.content.Intent;
import android.os.Bundle;

import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.Iterator;

/**
 * Base for operations that read their input from a file named in the intent extras.
 */
public abstract class FileOperation extends com.robotoworks.mechanoid.ops.a {
	static final class ImportIntentFactory extends com.robotoworks.mechanoid.ops.b {

		// Creates the operation that handles the import action.
		@Override
		public final com.robotoworks.mechanoid.ops.a a() {
			return new ImportDataOperation();
		}

		// Returns a pending import intent with the same extras as the given one, or null.
		@Override
		public final Intent a(com.robotoworks.mechanoid.ops.h executor, Intent sourceIntent) {
			Bundle sourceExtras = sourceIntent.getExtras();

			// Scans the queued intents for an import whose extras match the source intent.
			for(int i=0; i < executor.c.size(); i++) {
				Intent intent = executor.c.valueAt(i);
				if(intent.getAction().equals("com.bravora.whiskey.drinks.recipes.ops.RecipesService.actions.IMPORT_DATA_FROM_FILE")) {

					// check identity by comparing all extras
					Bundle intentExtras = intent.getExtras();
					boolean operationMatches = true;
					// Only the source's keys are checked, so a queued intent with additional keys
					// still matches.
					Iterator<String> it = sourceExtras.keySet().iterator();
					while(it.hasNext()) {
						String sourceKey = it.next();
						Object sourceExtra = sourceExtras.get(sourceKey);
						Object intentExtra = intentExtras.get(sourceKey);

						// A missing key counts as a mismatch, so a source extra whose value is
						// null never matches.
						if(intentExtra == null) {
							operationMatches = false;
							break;
						}
						if(!intentExtra.equals(sourceExtra)) {
							operationMatches = false;
							break;
						}
					}


					// The first match is returned and later duplicates are not examined.
					if(operationMatches) {
						return intent;
					}
				}
			}

			return null;
		}
	}

	static final class Params {
		public String fileName;
	}

	// Reads the file name from the intent extras and runs the operation with it.
	@Override
	public final OperationResult a(com.robotoworks.mechanoid.ops.d context) {
		final Params params = new Params();
		Bundle extras = context.c.getExtras();

		// Bundle.getString gives null when this extra is absent.
		params.fileName = extras.getString("com.bravora.whiskey.drinks.recipes.ops.RecipesService.extras.FILENAME");

		return run(context, params);
	}

	protected abstract OperationResult run(com.robotoworks.mechanoid.ops.d context, Params params);
 }
