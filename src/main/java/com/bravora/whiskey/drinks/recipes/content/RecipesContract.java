/*
 * Defines the content URIs, column-value builders and change-notification links for five recipe
 * tables under one provider authority. The authority is resolved once at class load, and
 * BASE_CONTENT_URI and each nested table's CONTENT_URI are then built from it. Declaration order
 * matters, because AUTHORITY must be assigned before BASE_CONTENT_URI reads it. Each table class
 * lists related table URIs in its notifyUris, and the outer static block gathers these into
 * NOTIFY_MAP. Builders are obtained through each table's newBuilder and collect values keyed by
 * column name through chained with calls.
 */
package com.bravora.whiskey.drinks.recipes.content;

import android.net.Uri;

import com.robotoworks.mechanoid.a.a;
import com.robotoworks.mechanoid.a_2;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RecipesContract {

      public static final String AUTHORITY = loadAuthority();

      // Uses the authority from RecipesDBContentProviderAuthority when that class exists, else the default
      private static String loadAuthority() {
        String authority = "com.bravora.whiskey.drinks.recipes.content.recipesdb";
        // Each of the four caught reflection failures is swallowed and leaves the default in
        // place. The field is read with a null target, so CONTENT_AUTHORITY must be static for the
        // lookup to succeed.
        try {
          Class<?> authorityClass = RecipesContract.class.getClassLoader().loadClass("com.bravora.whiskey.drinks.recipes.content.RecipesDBContentProviderAuthority");
          Field authorityField = authorityClass.getDeclaredField("CONTENT_AUTHORITY");
          authority = authorityField.get(null).toString();
        } catch (ClassNotFoundException ignored) {

        } catch (NoSuchFieldException ignored) {

        } catch(IllegalArgumentException ignored) {

        } catch(IllegalAccessException ignored) {

        }

        return authority;
      }

      private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

      /**
       * Keyed by each table's CONTENT_URI. For example, the Recipes entry holds the Categories,
       * Search and SearchWithRecipe URIs, while the Categories, Search and SearchWithRecipe
       * entries hold empty sets.
       */
      static Map<Uri, Set<Uri>> NOTIFY_MAP;

      static {
        // Reading each nested class's CONTENT_URI here triggers that class's static
        // initialization. That initialization can already use BASE_CONTENT_URI, because
        // BASE_CONTENT_URI is declared above this block.
        Map<Uri, Set<Uri>> notifyMap = new HashMap<Uri, Set<Uri>>();
        notifyMap.put(Ingredients.CONTENT_URI, Ingredients.notifyUris);
        notifyMap.put(Recipes.CONTENT_URI, Recipes.notifyUris);
        notifyMap.put(Categories.CONTENT_URI, Categories.notifyUris);
        notifyMap.put(Search.CONTENT_URI, Search.notifyUris);
        notifyMap.put(SearchWithRecipe.CONTENT_URI, SearchWithRecipe.notifyUris);
        // The map is an unmodifiable wrapper, and each set inside it is also wrapped unmodifiable
        // by its own table class.
        NOTIFY_MAP = Collections.unmodifiableMap(notifyMap);
      }

      /**
       * Only static members are used, and this private constructor is never called.
       */
      private RecipesContract() {}

      public static final class Ingredients implements android.provider.BaseColumns {

              /**
               * Builder constructors are package-private, so code outside this package gets a
               * builder only through newBuilder.
               */
              public static IngredientsBuilder newBuilder() {
                  return new IngredientsBuilder();
              }
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("ingredients").build();

        static final Set<Uri> notifyUris;

        static {
          // Holds the Search and SearchWithRecipe URIs, which NOTIFY_MAP then returns for the
          // ingredients URI.
          Set<Uri> uris = new HashSet<Uri>();
          uris.add(Search.CONTENT_URI);
          uris.add(SearchWithRecipe.CONTENT_URI);
          notifyUris = Collections.unmodifiableSet(uris);
        }



            public static final class IngredientsBuilder extends a {
                IngredientsBuilder() {
                   // Every IngredientsBuilder is created with the ingredients URI; each builder
                   // below passes its own table's URI in the same way.
                   super(a_2.b().a, CONTENT_URI);
                }

                          /**
                           * Each with method stores one value in a_4 under its column name, here
                           * recipe_id, and returns the same builder so calls chain. For example,
                           * newBuilder().withRecipeId(3).withQuantity(2) puts 3 under recipe_id
                           * and 2 under quantity.
                           */
                          public IngredientsBuilder withRecipeId(long recipeId) {
                            a_4.put("recipe_id", recipeId);
                            return this;
                          }
                public IngredientsBuilder withIngredient(String ingredient) {
                  a_4.put("ingredient", ingredient);
                  return this;
                }
                public IngredientsBuilder withQuantity(long quantity) {
                  a_4.put("quantity", quantity);
                  return this;
                }
                public IngredientsBuilder withUnits(String units) {
                  a_4.put("units", units);
                  return this;
                }
            }
      }

      public static final class Recipes implements android.provider.BaseColumns {

              public static RecipesBuilder newBuilder() {
                  return new RecipesBuilder();
              }
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("recipes").build();

        static final Set<Uri> notifyUris;

        static {
          // Recipes is the only table that lists Categories, alongside both search URIs.
          Set<Uri> uris = new HashSet<Uri>();
          uris.add(Categories.CONTENT_URI);
          uris.add(Search.CONTENT_URI);
          uris.add(SearchWithRecipe.CONTENT_URI);
          notifyUris = Collections.unmodifiableSet(uris);
        }

        /**
         * Passes the recipes URI with a null selection and null selection arguments, and returns
         * the int that delete reports.
         */
        public static int deleteAll() {
          return a_2.a()
            .delete(CONTENT_URI
              , null
              , null
            );
        }


            public static final class RecipesBuilder extends a {
                RecipesBuilder() {
                   super(a_2.b().a, CONTENT_URI);
                }

                public RecipesBuilder withSource(String source) {
                  a_4.put("source", source);
                  return this;
                }
                /**
                 * Java camel-case names map to snake-case columns: sourceName goes to source_name,
                 * and prepTime below goes to prep_time.
                 */
                public RecipesBuilder withSourceName(String sourceName) {
                  a_4.put("source_name", sourceName);
                  return this;
                }
                public RecipesBuilder withName(String name) {
                  a_4.put("name", name);
                  return this;
                }
                public RecipesBuilder withPrepTime(long prepTime) {
                  a_4.put("prep_time", prepTime);
                  return this;
                }
                public RecipesBuilder withCookTime(long cookTime) {
                  a_4.put("cook_time", cookTime);
                  return this;
                }
                public RecipesBuilder withTotalTime(long totalTime) {
                  a_4.put("total_time", totalTime);
                  return this;
                }
                public RecipesBuilder withServes(long serves) {
                  a_4.put("serves", serves);
                  return this;
                }
                public RecipesBuilder withDirections(String directions) {
                  a_4.put("directions", directions);
                  return this;
                }
                public RecipesBuilder withCategory(String category) {
                  a_4.put("category", category);
                  return this;
                }
                public RecipesBuilder withImage(String image) {
                  a_4.put("image", image);
                  return this;
                }
                public RecipesBuilder withSummary(String summary) {
                  a_4.put("summary", summary);
                  return this;
                }
                /**
                 * Stored as a boolean value; SearchWithRecipeRecord later reads this column back
                 * as an int greater than zero.
                 */
                public RecipesBuilder withFavorite(boolean favorite) {
                  a_4.put("favorite", favorite);
                  return this;
                }
            }

      }

      public static final class Categories implements android.provider.BaseColumns {

              public static CategoriesBuilder newBuilder() {
                  return new CategoriesBuilder();
              }
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("categories").build();

        static final Set<Uri> notifyUris;

        static {
          // Left empty, so NOTIFY_MAP maps the categories URI to an empty set; Search and
          // SearchWithRecipe below do the same.
          Set<Uri> uris = new HashSet<Uri>();
          notifyUris = Collections.unmodifiableSet(uris);
        }



            public static final class CategoriesBuilder extends a {
                CategoriesBuilder() {
                   super(a_2.b().a, CONTENT_URI);
                }

                public CategoriesBuilder withCategory(String category) {
                  a_4.put("category", category);
                  return this;
                }
            }
      }

      public static final class Search implements android.provider.BaseColumns {

              public static SearchBuilder newBuilder() {
                  return new SearchBuilder();
              }
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("search").build();

        static final Set<Uri> notifyUris;

        static {
          Set<Uri> uris = new HashSet<Uri>();
          notifyUris = Collections.unmodifiableSet(uris);
        }



            public static final class SearchBuilder extends a {
                SearchBuilder() {
                   super(a_2.b().a, CONTENT_URI);
                }

                /**
                 * The search text goes into a column literally named string.
                 */
                public SearchBuilder withString(String string) {
                  a_4.put("string", string);
                  return this;
                }
            }
      }

      public static final class SearchWithRecipe implements android.provider.BaseColumns {

              public static SearchWithRecipeBuilder newBuilder() {
                  return new SearchWithRecipeBuilder();
              }
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("search_with_recipe").build();

        static final Set<Uri> notifyUris;

        static {
          Set<Uri> uris = new HashSet<Uri>();
          notifyUris = Collections.unmodifiableSet(uris);
        }



            public static final class SearchWithRecipeBuilder extends a {
                SearchWithRecipeBuilder() {
                   super(a_2.b().a, CONTENT_URI);
                }

                /**
                 * The columns written here are the same ones SearchWithRecipeRecord.PROJECTION
                 * lists after _id.
                 */
                public SearchWithRecipeBuilder withName(String name) {
                  a_4.put("name", name);
                  return this;
                }
                public SearchWithRecipeBuilder withImage(String image) {
                  a_4.put("image", image);
                  return this;
                }
                public SearchWithRecipeBuilder withPrepTime(long prepTime) {
                  a_4.put("prep_time", prepTime);
                  return this;
                }
                public SearchWithRecipeBuilder withCookTime(long cookTime) {
                  a_4.put("cook_time", cookTime);
                  return this;
                }
                public SearchWithRecipeBuilder withCategory(String category) {
                  a_4.put("category", category);
                  return this;
                }
                public SearchWithRecipeBuilder withString(String string) {
                  a_4.put("string", string);
                  return this;
                }
                public SearchWithRecipeBuilder withFavorite(boolean favorite) {
                  a_4.put("favorite", favorite);
                  return this;
                }
                public SearchWithRecipeBuilder withTotalTime(long totalTime) {
                  a_4.put("total_time", totalTime);
                  return this;
                }
            }
      }
}
