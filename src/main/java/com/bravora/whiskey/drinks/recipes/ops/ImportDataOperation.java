/*
 * Imports recipes from a JSON array in an asset file named by the params. Each object becomes
 * ContentValues and is inserted as a recipe, and its new id links one inserted ingredient row per
 * ingredients entry. Any error ends the loop and becomes an error result; earlier inserts are not
 * undone here.
 */
package com.bravora.whiskey.drinks.recipes.ops;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bravora.whiskey.drinks.recipes.content.RecipesContract;
import com.bravora.whiskey.drinks.recipes.content.RecipesRecord;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Imports recipes and their ingredients from a JSON file in the assets.
 */
public final class ImportDataOperation extends FileOperation {

	@Override
	protected final OperationResult run(com.robotoworks.mechanoid.ops.d context, FileOperation.Params params) {
		try {
			String jsonContent = readAssetFile(context.a, params.fileName);
			JSONArray json = new JSONArray(jsonContent);
			for (int i = 0; i < json.length(); i++) {
				JSONObject obj = json.getJSONObject(i);
				RecipesContract.Recipes.RecipesBuilder recipeBuilder = RecipesContract.Recipes.newBuilder();
				recipeBuilder.getValues().putAll(toContentValues(obj));
				Uri uri = recipeBuilder.insert();
				// The id is the URI's last path segment, so a URI ending in /42 yields 42.
				long id = Long.parseLong(uri.getLastPathSegment());
				// A recipe object without an ingredients array makes getJSONArray throw, which
				// stops the whole import.
				insertIngredients(id, obj.getJSONArray("ingredients"));
			}
		} catch (Throwable e) {
			// Any failure, such as a missing asset or malformed JSON, becomes an error result
			// instead of propagating.
			e.printStackTrace();
			return OperationResult.a(e);
		}

		String message = "Total inserted: " + com.robotoworks.mechanoid.a.i.b().b(RecipesContract.Recipes.CONTENT_URI);
		
		return OperationResult.a();
	}

	private static void insertIngredients(long recipeId, JSONArray ingredients) throws JSONException {
		for (int i = 0; i < ingredients.length(); i++) {
			RecipesContract.Ingredients.IngredientsBuilder ingredientBuilder = RecipesContract.Ingredients.newBuilder();
			
			String ingredient = ingredients.getString(i);
			ingredientBuilder.withRecipeId(recipeId).withIngredient(ingredient);
			ingredientBuilder.insert();
		}
		
	}

	private static ContentValues toContentValues(JSONObject object) throws JSONException {
		ContentValues values = new ContentValues();
		// Only keys named in RecipesRecord.PROJECTION are copied, each as a string; any other JSON
		// key is ignored.
		for (String key : RecipesRecord.PROJECTION) {
			if(object.has(key)) {
				values.put(key, object.getString(key));
			}
		}
		if(values.containsKey("image")) {
			String image = values.getAsString("image");
			if(TextUtils.isEmpty(image)) {
				image = null;
			} else if(image.indexOf("://") == -1) {
				image = "assets://images/" + image;
			}
			values.put("image", image);
		}
		
		//calculate the total time
		if((values.containsKey("cook_time") || values.containsKey("prep_time")) && !values.containsKey("total_time")) {
			int totalTime = 0;
			totalTime += values.containsKey("cook_time") ? values.getAsInteger("cook_time") : 0;
			totalTime += values.containsKey("prep_time") ? values.getAsInteger("prep_time") : 0;
			values.put("total_time", totalTime);
		}
		
		return values;
	}

	private static String readAssetFile(Context context, String filename) throws IOException {
	    InputStream inputStream = null;  
	    BufferedReader reader = null;
	    String line = null;
	    StringBuilder content = new StringBuilder();  
	    try {
	        inputStream = context.getAssets().open(filename);  

	        reader = new BufferedReader(new InputStreamReader(inputStream));  
	        // Lines are joined without separators, which JSON tolerates because line breaks
	        // between tokens are only whitespace.
	        while ((line = reader.readLine()) != null) {  
	            content.append(line);
	        }  
	    } finally {  
	        if (reader != null) {  
	        	reader.close();  
	        }  
	        if (inputStream != null) {  
	        	inputStream.close();  
	        }  
	    }  
	    return content.toString();
	}
}
