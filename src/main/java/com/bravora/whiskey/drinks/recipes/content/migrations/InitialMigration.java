/*
 * Creates the first version of the recipe schema: two tables, a trigger that keeps them
 * consistent, and three views the provider serves read-only. The views are built on each other, so
 * search must exist before search_with_recipe.
 */
package com.bravora.whiskey.drinks.recipes.content.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.a.h;

public class InitialMigration extends h {

    @Override
    public void a(SQLiteDatabase db) {
        db.execSQL("create table recipes ("
                + "_id integer primary key autoincrement, "
                + "source text, "
                + "source_name text, "
                + "name text, "
                + "prep_time integer, "
                + "cook_time integer, "
                + "total_time integer, "
                + "serves integer, "
                + "directions text, "
                + "category text, "
                + "image text, "
                + "summary text, "
                + "favorite boolean not null default 0)");

        db.execSQL("create table ingredients ("
                + "_id integer primary key autoincrement, "
                + "recipe_id integer, "
                + "ingredient text, "
                + "quantity integer, "
                + "units text)");

        // Deleting a recipe, through the provider or otherwise, also removes the ingredient rows
        // that point to it.
        db.execSQL("create trigger recipes_delete_ingredients after delete on recipes "
                + "begin delete from ingredients where recipe_id = old._id; end");

        // min(_id) gives each distinct category, null included, an _id column that cursor adapters
        // need.
        db.execSQL("create view categories as "
                + "select min(_id) as _id, category from recipes "
                + "group by category order by category");

        // The text a search is matched against: the recipe's name and its ingredients.
        db.execSQL("create view search as "
                + "select r._id as _id, r.name || ' ' || ifnull(group_concat(i.ingredient, ' '), '') as string "
                + "from recipes r left join ingredients i on i.recipe_id = r._id "
                + "group by r._id");

        // search has one row per recipe, so the inner join also yields one row per recipe. The
        // string column lets the list filter with "string like ?", and the others feed the list
        // rows and their sort.
        db.execSQL("create view search_with_recipe as "
                + "select r._id as _id, r.name as name, r.image as image, r.prep_time as prep_time, "
                + "r.cook_time as cook_time, r.category as category, s.string as string, "
                + "r.favorite as favorite, r.total_time as total_time "
                + "from recipes r join search s on s._id = r._id");
    }
}
